package com.velvadex.android.activity.livetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user opens Live Tracking from the navigation drawer and sees the live session a friend is
 * recording (and not their own).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void listsAFriendsLiveSession() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        BackendSteps.register(server, "pat", "secret-2");
        String patToken = BackendSteps.token(server, "pat", "secret-2");
        String runnerToken = BackendSteps.token(server, "runner", "secret-1");
        String friendship = BackendSteps.post(server, "/v7.1/friendship/", patToken,
                "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/" + runnerId + "/\",\"id\":\"" + runnerId + "\"}]}}").getString("id");
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/" + friendship + "/")
                .header("Authorization", "Bearer " + runnerToken).patch(BackendSteps.json("{\"status\":\"active\"}")), 200);
        String session = "{\"start_datetime\":\"2026-12-15T08:00:00Z\",\"distance\":1500.0,\"speed_avg\":3.0}";
        BackendSteps.post(server, "/v7.2/live_tracker/", patToken, session);
        // The user's own live session is left out of the list.
        BackendSteps.post(server, "/v7.2/live_tracker/", runnerToken, session);
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.liveTracking);

        Fragment content = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + content, content instanceof LiveTrackingListFragment);
        RecyclerView list = content.requireView().findViewById(R.id.live_tracking_recycler);
        SignInSteps.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.liveFriendName)).getText().toString().contains("pat"));
    }
}
