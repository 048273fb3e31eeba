package com.velvadex.android.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user opens Workouts from the navigation drawer: the list shows the workouts the user has at the server. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void workoutsListShowsTheUsersWorkouts() throws Exception {
        BackendSteps.register(server, "runner", "secret-1");
        String run = BackendSteps.post(server, "/v7.1/activity_type/", BackendSteps.clientToken(server), "{\"name\":\"Run\"}").getString("id");
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"),
                "{\"name\":\"River path\",\"is_default_name\":false,\"start_datetime\":\"2026-12-12T07:00:00Z\",\"start_locale_timezone\":\"UTC\","
                        + "\"aggregates\":{\"distance_total\":8000.0,\"elapsed_time_total\":2700.0,\"active_time_total\":2700.0},"
                        + "\"_links\":{\"activity_type\":[{\"href\":\"/v7.1/activity_type/" + run + "/\",\"id\":\"" + run + "\"}]}}");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.workouts);

        Fragment content = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + content, content instanceof DashboardFragment);
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list = content.requireView().findViewById(R.id.training_workouts_list);
        }
        assertNotNull("no workouts list", list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("River path", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }
}
