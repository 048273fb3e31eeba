package com.velvadex.android.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.friend.FriendListFragment;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import java.time.Instant;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        JSONObject notification = BackendSteps.post(server, "/users/" + runnerId + "/notifications", BackendSteps.clientToken(server),
                "{\"body_text\":\"Pat sent you a friend request\",\"body_deep_link\":\"mmapps://friends\"}");
        String run = BackendSteps.post(server, "/v7.1/activity_type/", BackendSteps.clientToken(server), "{\"name\":\"Run\"}").getString("id");
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"),
                "{\"name\":\"River path\",\"is_default_name\":false,\"start_datetime\":\"" + Instant.now().minusSeconds(60) + "\",\"start_locale_timezone\":\"UTC\","
                        + "\"aggregates\":{\"distance_total\":8000.0,\"elapsed_time_total\":2700.0,\"active_time_total\":2700.0},"
                        + "\"_links\":{\"activity_type\":[{\"href\":\"/v7.1/activity_type/" + run + "/\",\"id\":\"" + run + "\"}]}}");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");

        // The record screen has no tab of its own: the bar's Dashboard tab opens the dashboard, whose weekly summary
        // adds up this week's workouts.
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tabbar_tab_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dashboard = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the Dashboard tab opened " + dashboard, dashboard instanceof DashboardFragment);
        SignInSteps.waitUntil(() -> dashboard.getView() != null && dashboard.requireView().findViewById(R.id.workouts_number_header) != null
                && "8.0".contentEquals(((TextView) dashboard.requireView().findViewById(R.id.workouts_number_header)).getText()));
        assertEquals("8.0", ((TextView) dashboard.requireView().findViewById(R.id.workouts_number_header)).getText().toString());
        assertEquals("Kilometers", ((TextView) dashboard.requireView().findViewById(R.id.workouts_number_subheader)).getText().toString());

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

        shareFromWorkoutDetails(host, row);

        // The bell in the toolbar shows the unread count; it opens the inbox, whose item leads through its deep link.
        SignInSteps.waitUntil(() -> host.findViewById(R.id.notifications_bell_icon_textview) != null
                && "1".contentEquals(((TextView) host.findViewById(R.id.notifications_bell_icon_textview)).getText()));
        assertEquals("1", ((TextView) host.findViewById(R.id.notifications_bell_icon_textview)).getText().toString());
        ((View) host.findViewById(R.id.notifications_bell_icon_imageview).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent inboxIntent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the bell opened nothing", inboxIntent);
        HostActivity inbox = Robolectric.buildActivity(HostActivity.class, inboxIntent).setup().get();
        assertTrue(inbox.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof NotificationInboxFragment);
        RecyclerView items = inbox.findViewById(R.id.notification_recycler);
        SignInSteps.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1 && items.getChildCount() == 1);
        View item = items.getChildAt(0);
        assertEquals("Pat sent you a friend request", ((TextView) item.findViewById(R.id.notifications_list_item_desc)).getText().toString());
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent linked = shadowOf(inbox).getNextStartedActivity();
        assertNotNull("the notification led nowhere", linked);
        HostActivity friends = Robolectric.buildActivity(HostActivity.class, linked).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment friendsScreen = friends.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the notification opened " + friendsScreen, friendsScreen instanceof FriendListFragment);
        Request.Builder unread = new Request.Builder().url(server.baseUrl() + "/users/" + runnerId + "/notifications?include_read=false")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1"));
        SignInSteps.waitUntil(() -> {
            try {
                return new JSONArray(BackendSteps.send(unread, 200)).length() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("the tapped notification is not read", 0, new JSONArray(BackendSteps.send(unread, 200)).length());
        assertEquals(notification.getString("engagement_id"), new JSONArray(BackendSteps.send(new Request.Builder()
                .url(server.baseUrl() + "/users/" + runnerId + "/notifications?include_read=true")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200)).getJSONObject(0).getString("engagement_id"));
    }

    /**
     * The row opens the workout's details, whose share item opens the share screen with the workout's stats; its
     * share option (the workout made public first, as the screen asks) sends the link to the workout through the
     * system's share sheet.
     */
    private static void shareFromWorkoutDetails(HostActivity host, View row) throws Exception {
        while (shadowOf(host).getNextStartedActivity() != null) {
            // Leaves out what the screen started before.
        }
        row.findViewById(R.id.card_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detailsIntent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the row opened nothing", detailsIntent);
        HostActivity details = Robolectric.buildActivity(HostActivity.class, detailsIntent).setup().get();
        Fragment detailsScreen = details.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the row opened " + detailsScreen, detailsScreen instanceof WorkoutDetailsFragment);
        SignInSteps.waitUntil(() -> SignInSteps.texts(detailsScreen.requireView()).contains("River path"));
        assertTrue(shadowOf(details).clickMenuItem(R.id.menu_item_share_action_provider_action_bar));
        shadowOf(Looper.getMainLooper()).idle();
        Intent shareIntent = shadowOf(details).getNextStartedActivity();
        assertNotNull("the share item opened nothing", shareIntent);
        HostActivity share = Robolectric.buildActivity(HostActivity.class, shareIntent).setup().get();
        Fragment shareScreen = share.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the share item opened " + shareScreen, shareScreen instanceof SocialShareFragment);
        SignInSteps.waitUntil(() -> share.findViewById(R.id.shareProgressBar).getVisibility() == View.GONE);
        List<String> shown = SignInSteps.texts(shareScreen.requireView());
        assertTrue(shown.toString(), shown.contains(share.getString(R.string.share)));

        View more = withText(share.findViewById(R.id.shareOptionsPager), share.getString(R.string.share));
        assertNotNull("no share option", more);
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] chooser = new Intent[1];
        SignInSteps.waitUntil(() -> (chooser[0] = shadowOf(share).getNextStartedActivity()) != null);
        assertNotNull("sharing sent nothing", chooser[0]);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent shared = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertNotNull(shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
