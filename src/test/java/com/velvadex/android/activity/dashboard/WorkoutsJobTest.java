package com.velvadex.android.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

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

        // the workout's details: its stats and map area, a menu with edit and share
        row.performClick();
        HostActivity details = follow(host);
        assertTrue(details.getContentFragment() instanceof WorkoutDetailsFragment);
        RecyclerView modules = details.getContentFragment().requireView().findViewById(R.id.workout_detail_recycler);
        SignInSteps.waitUntil(() -> modules.getAdapter().getItemCount() > 2 && hasText(modules, "River path"));
        assertTrue("the workout's name", hasText(modules, "River path"));
        assertTrue("the map area", details.getContentFragment().requireView().findViewById(R.id.map_view) != null);
        SignInSteps.waitUntil(() -> details.getToolbar().getMenu().findItem(R.id.menu_edit) != null);
        assertNotNull("share", details.getToolbar().getMenu().findItem(R.id.menu_item_share_action_provider_action_bar));
        details.getToolbar().getMenu().performIdentifierAction(R.id.menu_edit, 0);
        Fragment edit = follow(details).getContentFragment();
        assertTrue("the edit screen " + edit, edit instanceof WorkoutEditFragment || edit instanceof WorkoutEditFragmentOld);
        details.finish();

        // deleted from the list (long press, the delete item, yes): gone at the server
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.getToolbar().getMenu().performIdentifierAction(3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignInSteps.waitUntil(() -> workoutsAtServer() == 0);
        assertEquals(0, workoutsAtServer());
    }

    private static int workoutsAtServer() {
        try {
            return new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/workout/")
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200))
                    .getJSONObject("_embedded").getJSONArray("workouts").length();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host activity the given one started, as the system would start it. */
    private static HostActivity follow(HostActivity from) throws Exception {
        Intent[] next = new Intent[1];
        SignInSteps.waitUntil(() -> {
            ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
            next[0] = forResult != null ? forResult.intent : shadowOf(from).getNextStartedActivity();
            while (next[0] != null && next[0].getComponent() == null) {   // a permission request, not a screen
                next[0] = shadowOf(from).getNextStartedActivity();
            }
            return next[0] != null;
        });
        assertNotNull("nothing started", next[0]);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
