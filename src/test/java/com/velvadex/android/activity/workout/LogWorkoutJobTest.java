package com.velvadex.android.activity.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.stubserver.StubServer;

import java.time.Duration;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user logs a workout by hand from the navigation drawer, with its average speed; its details open from Workouts
 * before the sync, and the app's next sync uploads it.
 */
@RunWith(RobolectricTestRunner.class)
public class LogWorkoutJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void loggedWorkoutReachesTheServer() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        BackendSteps.post(server, "/v7.1/activity_type/", BackendSteps.clientToken(server), "{\"id\":\"16\",\"name\":\"Run\"}");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.logWorkoutNav);
        Fragment edit = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + edit, edit instanceof WorkoutEditFragmentOld);
        ViewGroup info = edit.requireView().findViewById(R.id.workoutInfo);
        SignInSteps.waitUntil(() -> info.getChildCount() > 0);   // the rows come once the activity type is loaded
        EditText name = field(info, host.getString(R.string.name));
        assertNotNull("no name field", name);
        name.setText("Evening stretch");
        // The user, metric, types the run's average speed in km/h.
        EditText speed = field(edit.requireView().findViewById(R.id.moreStats), host.getString(R.string.speed));
        assertNotNull("no speed field", speed);
        speed.setText("10");
        // A finger on the Duration row opens the duration wheels under their title; Cancel closes them.
        SignInSteps.tap(SignInSteps.shownText(edit.requireView().findViewById(R.id.basicInfo), host.getString(R.string.duration)));
        SignInSteps.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull("no title Set duration", SignInSteps.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Set duration"));
        SignInSteps.tap(SignInSteps.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getString(R.string.cancel)));
        // A finger on the privacy row opens the privacy choice; the workout is shared with everyone.
        SignInSteps.tap(edit.requireView().findViewById(R.id.privacyRow));
        SignInSteps.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        SignInSteps.tap(SignInSteps.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getString(R.string.privacyPublic)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the list takes the tap once the press has shown
        assertEquals(host.getString(R.string.privacyPublic), ((TextView) edit.requireView().findViewById(R.id.workoutPrivacy)).getText().toString());
        assertTrue(shadowOf(host).clickMenuItem(R.id.saveMenuItem));

        // Before the sync, the workout's row in Workouts opens its details, which show it and stay.
        SignInSteps.openDrawerItem(host, R.string.workouts);
        SignInSteps.waitUntil(() -> host.findViewById(R.id.training_workouts_list) != null
                && ((RecyclerView) host.findViewById(R.id.training_workouts_list)).getChildCount() > 0);
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        SignInSteps.tap(((RecyclerView) host.findViewById(R.id.training_workouts_list)).getChildAt(0).findViewById(R.id.title));
        HostActivity details = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        SignInSteps.waitUntil(() -> SignInSteps.texts(details.findViewById(R.id.workout_detail_recycler)).contains("Evening stretch"));
        assertTrue(SignInSteps.texts(details.findViewById(R.id.workout_detail_recycler)).toString(),
                SignInSteps.texts(details.findViewById(R.id.workout_detail_recycler)).contains("Evening stretch"));
        assertFalse("the details closed", details.isFinishing());
        details.finish();

        JSONArray workouts = new JSONArray();
        for (int minute = 0; minute < 20 && workouts.length() == 0; minute++) {   // the app's foreground sync comes every 15 minutes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Thread.sleep(100);
            workouts = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/workout/?user=" + runnerId)
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200))
                    .getJSONObject("_embedded").getJSONArray("workouts");
        }
        assertEquals(1, workouts.length());
        assertEquals("Evening stretch", workouts.getJSONObject(0).getString("name"));
        assertEquals(3, workouts.getJSONObject(0).getInt("privacy"));   // shared with everyone
        assertEquals("10 km/h in metres a second", 2.778, workouts.getJSONObject(0).getJSONObject("aggregates").getDouble("speed_avg"), 0.01);
    }

    /** The input of the row whose label starts with the given words. */
    private static EditText field(ViewGroup rows, String label) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextInputLayout layout = rows.getChildAt(i).findViewById(R.id.input_layout_name);
            if (layout != null && layout.getHint() != null && layout.getHint().toString().startsWith(label)) {
                return rows.getChildAt(i).findViewById(R.id.input_name);
            }
        }
        return null;
    }
}
