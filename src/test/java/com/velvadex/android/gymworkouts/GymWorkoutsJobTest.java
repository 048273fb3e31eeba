/*
 * Drives the routine screens of the gym workouts module under Robolectric against a stub backend,
 * from a routine seeded over HTTP to its deletion. Robolectric only records an activity start, so
 * each next screen is built from the intent the previous one recorded, and results are handed back
 * with receiveResult. Most steps are asynchronous, so the test polls with SignInSteps.waitUntil
 * and then asserts the same condition. The small helpers at the end read only the rows a
 * RecyclerView has attached, and the saved routine is checked by reading its template back from
 * the server.
 */
package com.velvadex.android.gymworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;
import com.xwray.groupie.GroupieViewHolder;

import io.uacf.fitnesssession.internal.persistence.FitnessSessionActivityDatabase;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchActivity;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsPrivacyCoachmarkDialogActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ActiveStatRowItem;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ActivityHeaderItem;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.AddSetItem;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * A signed-in user opens Workout routines from the navigation drawer: the list shows the user's routine; its details open
 * (and keep its privacy dialog when the phone turns), and editing it, Add exercise opens the exercise search, where a search finds two exercises of the server's catalogue
 * (and one that matches none says so); the user adds both to the routine, moves the second above the first, deletes a set and saves the routine at the
 * server; then the user deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class GymWorkoutsJobTest {

    /**
     * Shared by every test in the class; it is started once, before any test runs.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        // All seeding requests and every later read of the saved routine go to this server's base
        // URL.
        server = StubServer.startAsBackend();
    }

    @Test
    public void routinesListShowsAndDeletesTheUsersRoutine() throws Exception {
        // The returned id is the seeded routine's owner_id and the key of the by-owner query that
        // ends the test.
        String userId = BackendSteps.register(server, "lifter", "secret-1");
        // The user's own token is needed to write and read the routine's template; the catalogue
        // entries below use the client token instead.
        String token = BackendSteps.token(server, "lifter", "secret-1");
        // Seeds one routine, "Leg day", with an empty segment tree, so the routine starts with no
        // exercises; template() later reads this same template id back.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/fitness/session-templates/underarmour:fitness-session-template:1")
                .header("Authorization", "Bearer " + token).put(BackendSteps.json("{\"fitness_session_template\":{\"owner_id\":\"" + userId
                        + "\",\"privacy\":\"private\",\"segment_tree\":{\"id\":\"underarmour:fitness-session-segment-group-template:1\","
                        + "\"name\":\"Leg day\",\"children\":[]}}}")), 200);
        // The app's client adds the exercise to the catalogue.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/fitness/activities/underarmour:fitness-activity:101")
                .header("Authorization", "Bearer " + BackendSteps.clientToken(server))
                .put(BackendSteps.json("{\"rank\":\"1\",\"names\":[{\"name\":\"Goblet squat\",\"primary\":true}]}")), 200);
        // A second catalogue entry, ranked 2; both names contain "squat", so one search term finds
        // both.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/fitness/activities/underarmour:fitness-activity:102")
                .header("Authorization", "Bearer " + BackendSteps.clientToken(server))
                .put(BackendSteps.json("{\"rank\":\"2\",\"names\":[{\"name\":\"Split squat\",\"primary\":true}]}")), 200);
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("lifter@example.org", "secret-1");
        // The drawer item only records the start of the routines screen, which the next lines
        // build from the recorded intent.
        SignInSteps.openDrawerItem(host, R.string.title_workout_routines);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GymWorkoutsTabsActivity.class.getName(), next.getComponent().getClassName());
        Activity routines = Robolectric.buildActivity(GymWorkoutsTabsActivity.class, next).setup().get();
        RecyclerView list = routines.findViewById(io.uacf.gymworkouts.ui.R.id.routines);
        SignInSteps.waitUntil(() -> list.getChildCount() > 0);
        // Two items with one seeded routine, so a second routine or a missing footer would change
        // this count.
        assertEquals(2, list.getAdapter().getItemCount());   // the routine and the footer
        // This row is used again for Edit and for Delete, so the routines activity and its list
        // have to stay alive for the whole test.
        View row = list.getChildAt(0);
        assertEquals("Leg day", ((TextView) row.findViewById(io.uacf.gymworkouts.ui.R.id.txtRoutineRowItemTitle)).getText().toString());
        assertNotNull("the options button shows nothing", ((ImageView) row.findViewById(io.uacf.gymworkouts.ui.R.id.optionsButton)).getDrawable());
        assertEquals(routines.getString(R.string.routines_build), ((TextView) routines.findViewById(io.uacf.gymworkouts.ui.R.id.btnBuild)).getText().toString());

        // The routine's details open; editing it, Add exercise opens the exercise search.
        row.performClick();
        // Runs the work the click posted to the main looper; without it the started intent would
        // not be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detailsIntent = shadowOf(routines).getNextStartedActivity();
        assertEquals(RoutineDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        ActivityController<RoutineDetailsActivity> detailsScreen = Robolectric.buildActivity(RoutineDetailsActivity.class, detailsIntent).setup();
        Activity details = detailsScreen.get();
        SignInSteps.waitUntil(() -> SignInSteps.texts(details.getWindow().getDecorView()).contains("Leg day"));
        assertTrue("the details show no routine", SignInSteps.texts(details.getWindow().getDecorView()).contains("Leg day"));
        // Runs on the details screen before editing, and it recreates that screen through the same
        // controller.
        privacyAskedAgainAfterATurn(detailsScreen);
        row.findViewById(io.uacf.gymworkouts.ui.R.id.optionsButton).performClick();
        PopupMenu editOption = ShadowPopupMenu.getLatestPopupMenu();
        // Menu items are picked by position, 1 here and 4 for Delete below, so a reordered options
        // menu would trigger other actions.
        shadowOf(editOption).getOnMenuItemClickListener().onMenuItemClick(editOption.getMenu().getItem(1));   // Edit
        shadowOf(Looper.getMainLooper()).idle();
        // Edit starts another RoutineDetailsActivity from the routines list, separate from the
        // details screen built above.
        Activity edit = Robolectric.buildActivity(RoutineDetailsActivity.class, shadowOf(routines).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView addExercise = edit.findViewById(io.uacf.gymworkouts.ui.R.id.addExerciseButton);
        assertEquals(edit.getString(R.string.add_exercise), addExercise.getText().toString());
        addExercise.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent searchIntent = shadowOf(edit).getNextStartedActivity();
        assertEquals(ActivitySearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ActivitySearchActivity.class, searchIntent).setup().get();
        // The search keeps the catalogue that the app fetches in the background on the device; the user types once it is there.
        SignInSteps.waitUntil(() -> storedExercises(search) > 0);
        TextView searchField = search.findViewById(io.uacf.gymworkouts.ui.R.id.search_field);
        // Setting the text is enough to start the search; no key or button press is simulated.
        searchField.setText("squat");
        RecyclerView exercises = search.findViewById(io.uacf.gymworkouts.ui.R.id.exercises_recycler_adapter);
        // Each title is awaited on its own, since matching rows can be attached at different
        // times.
        SignInSteps.waitUntil(() -> found(exercises, "Goblet squat"));
        assertTrue("the search did not find the exercise", found(exercises, "Goblet squat"));

        // The user ticks both exercises and adds them; the routine lists them with their sets.
        SignInSteps.waitUntil(() -> found(exercises, "Split squat"));
        // row() throws when the title is not attached, so both exercises must be shown before they
        // are ticked; two ticks turn the Add button's label into the count "2".
        row(exercises, "Goblet squat").performClick();
        row(exercises, "Split squat").performClick();
        assertEquals(search.getString(R.string.add_size, "2"), ((TextView) search.findViewById(io.uacf.gymworkouts.ui.R.id.add_button)).getText().toString());
        // A search that finds nothing says so; the ticked exercises stay ticked.
        searchField.setText("zzz");
        TextView notFound = search.findViewById(io.uacf.gymworkouts.ui.R.id.txt_exercises_not_found);
        String noHit = search.getString(R.string.exercises_search_not_found, "zzz");
        SignInSteps.waitUntil(() -> noHit.contentEquals(notFound.getText()));
        assertEquals(noHit, notFound.getText().toString());
        search.findViewById(io.uacf.gymworkouts.ui.R.id.btnComplete).performClick();
        assertTrue(search.isFinishing());
        // Hands the search's result intent to the edit screen by hand, as Robolectric does not
        // route results between activities built separately.
        shadowOf(edit).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        RecyclerView routine = edit.findViewById(io.uacf.gymworkouts.ui.R.id.routineDetailsRecyclerView);
        // One header per added exercise; its sets show as ActiveStatRowItem rows under it.
        SignInSteps.waitUntil(() -> holders(routine, ActivityHeaderItem.class).size() == 2);
        assertTrue(SignInSteps.texts(routine).containsAll(Arrays.asList("Goblet squat", "Split squat")));

        // Dragging the second exercise above the first, and swiping a set away, as the list's touch helper offers.
        ItemTouchHelper.Callback touch = touchCallback(routine);
        List<RecyclerView.ViewHolder> headers = holders(routine, ActivityHeaderItem.class);
        assertTrue("the exercise cannot be dragged", (touch.getMovementFlags(routine, headers.get(1))
                & ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP)) != 0);
        touch.onSelectedChanged(headers.get(1), ItemTouchHelper.ACTION_STATE_DRAG);   // the drag folds the exercises' sets
        shadowOf(Looper.getMainLooper()).idle();
        // Headers are read again because the drag folds the sets, which changes the attached rows.
        headers = holders(routine, ActivityHeaderItem.class);
        // Moves the second header, Split squat, to position 0; the idle state and clearView then
        // end the drag.
        touch.onMove(routine, headers.get(1), headers.get(0));
        touch.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        touch.clearView(routine, headers.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        SignInSteps.waitUntil(() -> holders(routine, ActiveStatRowItem.class).size() > 0);
        // Counts the set rows attached after the drag, the baseline for the added set below.
        int shown = holders(routine, ActiveStatRowItem.class).size();
        assertTrue(SignInSteps.texts(holders(routine, ActivityHeaderItem.class).get(0).itemView).contains("Split squat"));
        // Split squat gets a second set, and the user swipes its first set away.
        TextView addSet = holders(routine, AddSetItem.class).get(0).itemView.findViewById(io.uacf.gymworkouts.ui.R.id.add_set_button);
        assertEquals(edit.getString(R.string.add_set), addSet.getText().toString());
        addSet.performClick();
        // Adding a set shows exactly one more set row.
        SignInSteps.waitUntil(() -> holders(routine, ActiveStatRowItem.class).size() == shown + 1);
        assertEquals(shown + 1, holders(routine, ActiveStatRowItem.class).size());
        List<RecyclerView.ViewHolder> sets = holders(routine, ActiveStatRowItem.class);
        int setsBefore = sets.size();
        assertTrue("the set cannot be swiped away", (touch.getMovementFlags(routine, sets.get(0))
                & ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT)) != 0);
        // The first attached set row is Split squat's first set; with its added set left, the
        // saved Split squat group below has one child.
        touch.onSwiped(sets.get(0), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
        SignInSteps.waitUntil(() -> holders(routine, ActiveStatRowItem.class).size() == setsBefore - 1);
        assertEquals(setsBefore - 1, holders(routine, ActiveStatRowItem.class).size());
        shadowOf(edit).clickMenuItem(64002);   // Done
        // Advances the clock rather than only idling, so the delayed coachmark start is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the list scrolls to the top, then the coachmark opens
        Intent coachmark = shadowOf(edit).getNextStartedActivity();
        // A first save shows the privacy coachmark; the user goes on, and the routine is saved at the server.
        assertEquals(GymWorkoutsPrivacyCoachmarkDialogActivity.class.getName(), coachmark.getComponent().getClassName());
        Activity privacy = Robolectric.buildActivity(GymWorkoutsPrivacyCoachmarkDialogActivity.class, coachmark).setup().get();
        privacy.findViewById(io.uacf.gymworkouts.ui.R.id.gym_workouts_privacy_coachmark_continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The coachmark's result is what lets the edit screen go on to save the routine.
        shadowOf(edit).receiveResult(coachmark, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        // The save is asynchronous, so the server's template is polled until it names the second
        // exercise.
        SignInSteps.waitUntil(() -> template(server, token).toString().contains("fitness-activity:102"));
        JSONArray groups = template(server, token).getJSONObject("fitness_session_template").getJSONObject("segment_tree").getJSONArray("children");
        // Two groups, Split squat (102) first and Goblet squat (101) second, show that the drag's
        // new order was saved.
        assertEquals(2, groups.length());
        assertEquals("underarmour:fitness-activity:102", groups.getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("activity_id"));
        assertEquals(1, groups.getJSONObject(0).getJSONArray("children").length());
        assertEquals("underarmour:fitness-activity:101", groups.getJSONObject(1).getJSONArray("children").getJSONObject(0).getString("activity_id"));

        // The options come from the routines list's row again, not from the edit screen.
        row.findViewById(io.uacf.gymworkouts.ui.R.id.optionsButton).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no options menu", options);
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(4));   // Delete, the last option
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the delete should empty the list, which then shows its empty container.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        View empty = routines.findViewById(io.uacf.gymworkouts.ui.R.id.empty_routines_container);
        SignInSteps.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Zero templates for the owner confirms the delete reached the server, not only the list
        // on screen.
        assertEquals(0, new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/fitness/session-templates/by-owner/" + userId)
                .header("Authorization", "Bearer " + token), 200)).getJSONArray("fitness_session_templates").length());
    }

    /**
     * The user taps the routine's privacy control and the phone turns while its dialog shows: the routine's details come
     * back, still asking who may see the routine, and Cancel closes the dialog.
     */
    private static void privacyAskedAgainAfterATurn(ActivityController<RoutineDetailsActivity> detailsScreen) throws Exception {
        // Reads the activity through the controller, whose get() returns the new instance after
        // recreate().
        View privacyControl = detailsScreen.get().findViewById(io.uacf.gymworkouts.ui.R.id.privacyDropButton);
        assertEquals("the details show no privacy control", View.VISIBLE, privacyControl.getVisibility());
        privacyControl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the privacy control opens no dialog", privacyDialog(detailsScreen.get()));
        // recreate() destroys the activity and builds a new one with its saved state, as a
        // configuration change does.
        detailsScreen.recreate();   // as a rotation does
        shadowOf(Looper.getMainLooper()).idle();
        RoutineDetailsActivity turned = detailsScreen.get();
        SignInSteps.waitUntil(() -> SignInSteps.texts(turned.getWindow().getDecorView()).contains("Leg day"));
        assertTrue("after turning, the details show no routine", SignInSteps.texts(turned.getWindow().getDecorView()).contains("Leg day"));
        // The dialog is found by tag in the new activity's fragment manager, so it must have been
        // restored from saved state.
        DialogFragment privacy = privacyDialog(turned);
        assertNotNull("after turning, the privacy dialog is gone", privacy);
        AlertDialog asked = (AlertDialog) privacy.getDialog();
        assertTrue("after turning, the privacy dialog does not show", asked != null && asked.isShowing());
        // The dialog's list offers exactly three privacy levels; a level added or removed fails
        // here.
        assertEquals("the privacy levels offered", 3, asked.getListView().getAdapter().getCount());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("Cancel leaves the privacy dialog open", asked.isShowing());
    }

    private static DialogFragment privacyDialog(Activity details) {
        // Returns null when no fragment has this tag, which the callers turn into a failed
        // assertion.
        return (DialogFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("RoutineDetailsPrivacyDialog");
    }

    private static JSONObject template(StubServer server, String token) {
        // Wraps the checked exceptions in an AssertionError so that the method can be called from
        // the lambda given to waitUntil.
        try {
            return new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl()
                    + "/fitness/session-templates/underarmour:fitness-session-template:1").header("Authorization", "Bearer " + token), 200));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The touch helper's callback that the routine list's drag and swipe go through. */
    private static ItemTouchHelper.Callback touchCallback(RecyclerView list) throws Exception {
        // ItemTouchHelper attaches itself to its list as an item decoration, so the decorations
        // are scanned for it.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper helper) {
                // The callback sits in ItemTouchHelper's private mCallback field and is read by
                // reflection; if the library renames that field, this lookup throws
                // NoSuchFieldException.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(helper);
            }
        }
        // Reached when no decoration is an ItemTouchHelper, which means the list offers no drag or
        // swipe.
        throw new AssertionError("the routine list has no touch helper");
    }

    /** The list's shown rows of the given Groupie item type, top first. */
    private static List<RecyclerView.ViewHolder> holders(RecyclerView list, Class<?> itemType) {
        // Only rows attached as children count, so every size checked above is the number of rows
        // on screen, not the adapter's item count.
        List<RecyclerView.ViewHolder> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Rows whose holders are not Groupie holders are skipped, and so are Groupie rows of
            // any other item type.
            if (holder instanceof GroupieViewHolder groupie && itemType.isInstance(groupie.getItem())) {
                found.add(holder);
            }
        }
        return found;
    }

    /**
     * Returns the first attached row with this exact title and throws when none has it, so it
     * suits actions rather than polling.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(io.uacf.gymworkouts.ui.R.id.txtExercisesRowItemTitle);
            if (name != null && title.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static int storedExercises(Activity activity) {
        // join() blocks the caller until the count comes back from a pool thread; getAll() loads
        // every stored exercise just to count them.
        return CompletableFuture.supplyAsync(   // the database takes no queries on the main thread
                () -> FitnessSessionActivityDatabase.getInstance(activity).fitnessSessionActivityDao().getAll().size()).join();
    }

    /**
     * Same match as row(), but it returns false instead of throwing, so it can be polled inside
     * waitUntil.
     */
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
