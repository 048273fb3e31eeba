package com.velvadex.android.gymworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import io.uacf.fitnesssession.internal.persistence.FitnessSessionActivityDatabase;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchActivity;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity;

import java.util.concurrent.CompletableFuture;

import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * A signed-in user opens Workout routines from the navigation drawer: the list shows the user's routine; its details open,
 * and editing it, Add exercise opens the exercise search, where a search finds an exercise of the server's catalogue;
 * then the user deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class GymWorkoutsJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void routinesListShowsAndDeletesTheUsersRoutine() throws Exception {
        String userId = BackendSteps.register(server, "lifter", "secret-1");
        String token = BackendSteps.token(server, "lifter", "secret-1");
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/fitness/session-templates/underarmour:fitness-session-template:1")
                .header("Authorization", "Bearer " + token).put(BackendSteps.json("{\"fitness_session_template\":{\"owner_id\":\"" + userId
                        + "\",\"privacy\":\"private\",\"segment_tree\":{\"id\":\"underarmour:fitness-session-segment-group-template:1\","
                        + "\"name\":\"Leg day\",\"children\":[]}}}")), 200);
        // The app's client adds the exercise to the catalogue.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/fitness/activities/underarmour:fitness-activity:101")
                .header("Authorization", "Bearer " + BackendSteps.clientToken(server))
                .put(BackendSteps.json("{\"rank\":\"1\",\"names\":[{\"name\":\"Goblet squat\",\"primary\":true}]}")), 200);
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("lifter@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.title_workout_routines);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GymWorkoutsTabsActivity.class.getName(), next.getComponent().getClassName());
        Activity routines = Robolectric.buildActivity(GymWorkoutsTabsActivity.class, next).setup().get();
        RecyclerView list = routines.findViewById(io.uacf.gymworkouts.ui.R.id.routines);
        SignInSteps.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());   // the routine and the footer
        View row = list.getChildAt(0);
        assertEquals("Leg day", ((TextView) row.findViewById(io.uacf.gymworkouts.ui.R.id.txtRoutineRowItemTitle)).getText().toString());
        assertNotNull("the options button shows nothing", ((ImageView) row.findViewById(io.uacf.gymworkouts.ui.R.id.optionsButton)).getDrawable());

        // The routine's details open; editing it, Add exercise opens the exercise search.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detailsIntent = shadowOf(routines).getNextStartedActivity();
        assertEquals(RoutineDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(RoutineDetailsActivity.class, detailsIntent).setup().get();
        SignInSteps.waitUntil(() -> SignInSteps.texts(details.getWindow().getDecorView()).contains("Leg day"));
        assertTrue("the details show no routine", SignInSteps.texts(details.getWindow().getDecorView()).contains("Leg day"));
        row.findViewById(io.uacf.gymworkouts.ui.R.id.optionsButton).performClick();
        PopupMenu editOption = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(editOption).getOnMenuItemClickListener().onMenuItemClick(editOption.getMenu().getItem(1));   // Edit
        shadowOf(Looper.getMainLooper()).idle();
        Activity edit = Robolectric.buildActivity(RoutineDetailsActivity.class, shadowOf(routines).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(io.uacf.gymworkouts.ui.R.id.addExerciseButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent searchIntent = shadowOf(edit).getNextStartedActivity();
        assertEquals(ActivitySearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ActivitySearchActivity.class, searchIntent).setup().get();
        // The search keeps the catalogue that the app fetches in the background on the device; the user types once it is there.
        SignInSteps.waitUntil(() -> storedExercises(search) > 0);
        TextView searchField = search.findViewById(io.uacf.gymworkouts.ui.R.id.search_field);
        searchField.setText("squat");
        RecyclerView exercises = search.findViewById(io.uacf.gymworkouts.ui.R.id.exercises_recycler_adapter);
        SignInSteps.waitUntil(() -> found(exercises, "Goblet squat"));
        assertTrue("the search did not find the exercise", found(exercises, "Goblet squat"));

        row.findViewById(io.uacf.gymworkouts.ui.R.id.optionsButton).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no options menu", options);
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(4));   // Delete, the last option
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        View empty = routines.findViewById(io.uacf.gymworkouts.ui.R.id.empty_routines_container);
        SignInSteps.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/fitness/session-templates/by-owner/" + userId)
                .header("Authorization", "Bearer " + token), 200)).getJSONArray("fitness_session_templates").length());
    }

    private static int storedExercises(Activity activity) {
        return CompletableFuture.supplyAsync(   // the database takes no queries on the main thread
                () -> FitnessSessionActivityDatabase.getInstance(activity).fitnessSessionActivityDao().getAll().size()).join();
    }

    private static boolean found(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(io.uacf.gymworkouts.ui.R.id.txtExercisesRowItemTitle);
            if (row != null && title.equals(row.getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
