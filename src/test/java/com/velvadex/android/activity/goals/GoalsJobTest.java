package com.velvadex.android.activity.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user opens Goals from the navigation drawer, sets a weekly goal of three workouts and saves it; the list shows
 * it with this week's workout counted, and its details open; a Run goal added then counts the week's run and not a walk.
 */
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
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"), "{\"name\":\"Morning run\",\"start_datetime\":\""
                + Instant.now() + "\",\"aggregates\":{\"distance_total\":5000.0,\"active_time_total\":1800.0},\"_links\":{\"activity_type\":[{\"id\":\"16\"}]}}");
        SignInSteps.goOnline();

        ActivityController<HostActivity> hostController = SignInSteps.signInToRecordScreenController("runner@example.org", "secret-1");
        HostActivity host = hostController.get();
        SignInSteps.openDrawerItem(host, R.string.goals);
        Fragment goalsList = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue(goalsList instanceof GoalsFragment);
        // With no goal yet, the list suggests first goals.
        RecyclerView list = (RecyclerView) ((ViewGroup) goalsList.requireView()).getChildAt(((ViewGroup) goalsList.requireView()).getChildCount() - 1);
        SignInSteps.waitUntil(() -> list.findViewById(R.id.list_item) != null);
        assertEquals(host.getString(R.string.first_goal_suggestion_title),
                ((TextView) list.findViewById(R.id.list_item).findViewById(R.id.title)).getText().toString());
        // Their section line is set small (12sp) under the large header.
        TextView section = (TextView) SignInSteps.shownText(list, host.getString(R.string.emptystate_recommended_goals));
        assertEquals(12 * host.getResources().getDisplayMetrics().scaledDensity, section.getTextSize(), 0.01);
        host.getFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HostActivity createScreen = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment create = createScreen.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the add button opened " + create, create instanceof CreateGoalFragment);
        // The user tries a run goal of some distance, then goes back to the rows' first values in the same popups.
        pick(create.requireView().findViewById(R.id.activityTypeRow), createScreen.getString(R.string.goal_activity_run));
        pick(create.requireView().findViewById(R.id.goalTypeRow), createScreen.getString(R.string.distance));
        assertEquals(createScreen.getString(R.string.goal_activity_run), ((TextView) create.requireView().findViewById(R.id.activityType)).getText().toString());
        pick(create.requireView().findViewById(R.id.activityTypeRow), createScreen.getString(R.string.all_activities));
        pick(create.requireView().findViewById(R.id.goalTypeRow), createScreen.getString(R.string.workouts));
        assertEquals(createScreen.getString(R.string.workouts), ((TextView) create.requireView().findViewById(R.id.goalType)).getText().toString());
        EditText target = create.requireView().findViewById(R.id.goalTarget);
        target.requestFocus();
        target.setText("3");
        TextView createButton = create.requireView().findViewById(R.id.buttonDone);
        assertEquals(createScreen.getString(R.string.create_goal), createButton.getText().toString());
        // From Thursday on a new goal starts next week; the user picks this week in the Start row's popup, its own window.
        pick(create.requireView().findViewById(R.id.startRow), "This week");
        assertEquals("This week", ((TextView) create.requireView().findViewById(R.id.start)).getText().toString());
        createButton.performClick();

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
        assertTrue("an all-activities goal has no tag", goals.getJSONObject(0).getJSONArray("criteria").getJSONObject(0).optJSONArray("tags") == null);

        // The create screen closes and the list, shown again, lists the new goal; tapping it opens its details.
        assertTrue(createScreen.isFinishing());
        hostController.pause().resume();
        SignInSteps.waitUntil(() -> list.findViewById(R.id.goal_status) != null && "1/3".contentEquals(((TextView) list.findViewById(R.id.goal_status)).getText()));
        TextView description = list.findViewById(R.id.goal_description_text);
        assertEquals("1/3", ((TextView) ((View) description.getParent()).findViewById(R.id.goal_status)).getText().toString());
        // The list names the goal in words and says how many days the week has left.
        assertEquals("Goal: Complete 3 workouts", description.getText().toString());
        assertTrue(SignInSteps.texts(goalsList.requireView()).toString(), SignInSteps.texts(goalsList.requireView()).stream().anyMatch(t -> t.matches("\\d days? left this week")));
        // Its bar is a third full; a finger on the row's middle, away from its star, opens the goal.
        assertEquals(33, ((ProgressBar) list.findViewById(R.id.goal_progress_bar)).getProgress());
        SignInSteps.tap((View) description.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity details = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Fragment detail = details.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the goal opened " + detail, detail instanceof GoalDetailFragment);
        // The details show this week's progress as the server counts it: one workout of the three.
        TextView done = detail.requireView().findViewById(R.id.workouts_number_header);
        SignInSteps.waitUntil(() -> "1".contentEquals(done.getText()));
        assertEquals("1", done.getText().toString());
        assertTrue(SignInSteps.texts(detail.requireView()).contains(description.getText().toString()));

        // A Run goal of 10 km this week counts the run; a walk the same week leaves it there, and the first goal counts the walk.
        host.getFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity runScreen = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View runForm = runScreen.getSupportFragmentManager().findFragmentByTag("contentFragment").requireView();
        pick(runForm.findViewById(R.id.activityTypeRow), runScreen.getString(R.string.goal_activity_run));
        pick(runForm.findViewById(R.id.goalTypeRow), runScreen.getString(R.string.distance));
        runForm.findViewById(R.id.goalTarget).requestFocus();
        ((EditText) runForm.findViewById(R.id.goalTarget)).setText("10");
        pick(runForm.findViewById(R.id.startRow), "This week");
        runForm.findViewById(R.id.buttonDone).performClick();
        SignInSteps.waitUntil(runScreen::isFinishing);
        hostController.pause().resume();
        SignInSteps.waitUntil(() -> SignInSteps.texts(list).contains("5.00/10.00"));
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"), "{\"name\":\"Walk\",\"start_datetime\":\""
                + Instant.now() + "\",\"aggregates\":{\"distance_total\":3000.0},\"_links\":{\"activity_type\":[{\"id\":\"9\"}]}}");
        hostController.pause().resume();
        SignInSteps.waitUntil(() -> SignInSteps.texts(list).contains("2/3"));
        assertTrue(SignInSteps.texts(list).toString(), SignInSteps.texts(list).containsAll(List.of("2/3", "5.00/10.00")));
    }

    /** Taps a create-goal row as a finger does and taps the item with the given words in its popup, the newest window. */
    private static void pick(View row, String item) {
        SignInSteps.tap(row);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        SignInSteps.tap(SignInSteps.shownText(windows.get(windows.size() - 1), item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the list takes the tap once the press has shown
    }
}
