/*
 * Seeds two users and a friend request from pat to runner straight on the server, signs runner in,
 * opens Friends from the navigation drawer and taps Accept on the only row. The acceptance is
 * checked through the server, not the screen: the test polls the friendship until its status reads
 * "active".
 */
package com.velvadex.android.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user opens Friends from the navigation drawer and accepts the friend request waiting there. */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void friendsListAcceptsAWaitingRequest() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        BackendSteps.register(server, "pat", "secret-2");
        // The friendship id is kept so that the loop below can read this request's status.
        String friendship = BackendSteps.post(server, "/v7.1/friendship/", BackendSteps.token(server, "pat", "secret-2"),
                "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/" + runnerId + "/\",\"id\":\"" + runnerId + "\"}]}}").getString("id");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.friends);

        Fragment content = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + content, content instanceof FriendListFragment);
        RecyclerView list = content.requireView().findViewById(R.id.friend_list);
        // The list fills asynchronously; waiting for a laid-out child also makes getChildAt(0)
        // below valid.
        SignInSteps.waitUntil(() -> list.getChildCount() > 0);
        // Exactly one row, the single request waiting for runner.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.name)).getText().toString().contains("pat"));
        assertEquals(host.getString(R.string.accept), ((TextView) row.findViewById(R.id.accept)).getText().toString());
        row.findViewById(R.id.accept).performClick();

        String status = null;
        // Up to 100 polls of 100 ms, about 10 s; each idles the main looper so the click's
        // callbacks run, then reads the status with runner's token, and optString yields an empty
        // string while the field is missing.
        for (int i = 0; i < 100 && !"active".equals(status); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            status = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/" + friendship + "/")
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200)).optString("status");
        }
        // On timeout, status holds the last value read, and the assertion message shows it.
        assertEquals("active", status);
    }
}
