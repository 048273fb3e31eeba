package com.velvadex.android.activity.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user opens Goals from the navigation drawer, sets a weekly goal of three workouts and saves it. */
@RunWith(RobolectricTestRunner.class)
public class GoalsJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void createsAWeeklyWorkoutsGoal() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.goals);
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof GoalsFragment);
        host.getFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HostActivity createScreen = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment create = createScreen.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the add button opened " + create, create instanceof CreateGoalFragment);
        EditText target = create.requireView().findViewById(R.id.goalTarget);
        target.requestFocus();
        target.setText("3");
        create.requireView().findViewById(R.id.buttonDone).performClick();

        JSONArray goals = new JSONArray();
        for (int i = 0; i < 100 && goals.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            goals = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.2/user_goal/?user=" + runnerId)
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200))
                    .getJSONObject("_embedded").getJSONArray("user_goals");
        }
        assertEquals(1, goals.length());
        JSONObject threshold = goals.getJSONObject(0).getJSONArray("criteria").getJSONObject(0).getJSONArray("thresholds").getJSONArray(0).getJSONObject(0);
        assertEquals("sessions_sum", threshold.getString("data_field"));
        assertEquals(3, threshold.getInt("value"));
    }
}
