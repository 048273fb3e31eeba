package com.velvadex.android.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.graph.IntensityBarGraph;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.friend.FriendListFragment;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.databinding.ModuleIntensityBinding;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.PremiumUpsellFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.start.MapsStandIn;
import com.velvadex.android.ui.widget.VerticalProgressView;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.workout.WorkoutAnalysisFragment;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.adapter.WorkoutDetailHorizontalAdapter;
import com.velvadex.android.workout.coaching.FormCoachingFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.velvadex.stubserver.StubServer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user opens Workouts from the navigation drawer: the list shows the workouts the user has at the server;
 * a workout's details show its stats and open form coaching, and a workout deleted from the list is gone at the server.
 */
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
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/user/" + runnerId + "/")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")).patch(BackendSteps.json("{\"height\":1.75}")), 200);
        JSONObject notification = BackendSteps.post(server, "/users/" + runnerId + "/notifications", BackendSteps.clientToken(server),
                "{\"body_text\":\"Pat sent you a friend request\",\"body_deep_link\":\"mmapps://friends\"}");
        String run = BackendSteps.post(server, "/v7.1/activity_type/", BackendSteps.clientToken(server), "{\"id\":\"16\",\"name\":\"Run\"}").getString("id");
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"),
                "{\"name\":\"River path\",\"is_default_name\":false,\"start_datetime\":\"" + Instant.now() + "\",\"start_locale_timezone\":\"UTC\","
                        + "\"aggregates\":{\"distance_total\":8000.0,\"elapsed_time_total\":2700.0,\"active_time_total\":2700.0,\"cadence_avg\":170.0,\"stride_length_avg\":1.25},"
                        + "\"source\":\"Garmin Connect\",\"time_series\":" + evenRun(8000, 2700, 10) + ",\"insights\":[{\"data_type_id\":\"stride_cadence\",\"actual_value\":170.0,\"values\":[170.0],\"target_min\":160.0,\"interaction_id\":\"cadence\",\"workout_sequence_number\":1,\"target_max\":180.0}],"
                        + "\"_links\":{\"activity_type\":[{\"href\":\"/v7.1/activity_type/" + run + "/\",\"id\":\"" + run + "\"}]}}");
        // The coaching texts of the cadence insight, as the insights service holds them for the app.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v1/insights/config/cadence")
                .header("Authorization", "Bearer " + BackendSteps.clientToken(server))
                .put(BackendSteps.json("{\"headline\":\"Keep your cadence\",\"descriptions\":[\"Quick, light steps\"]}")), 200);
        SignInSteps.goOnline();

        ActivityController<HostActivity> hostScreen = SignInSteps.signInToRecordScreenController("runner@example.org", "secret-1");
        HostActivity host = hostScreen.get();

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
        TextView setGoal = dashboard.requireView().findViewById(R.id.set_goal);
        assertTrue("no Set goal button", setGoal.isShown() && host.getString(R.string.set_goal).contentEquals(setGoal.getText()));
        // Its weekly bars are labelled with a letter a day.
        List<String> days = new ArrayList<>();
        SignInSteps.waitUntil(() -> {
            View bars = find(dashboard.requireView().findViewById(R.id.training_dashboard_list), R.id.dailyProgressContainer);
            days.clear();
            if (bars != null && ((ViewGroup) bars).getChildAt(0) instanceof VerticalProgressView progress && progress.getBarData() != null) {
                progress.getBarData().forEach(bar -> days.add(bar.getLabel()));
            }
            return !days.isEmpty();
        });
        assertTrue(days.toString(), days.size() == 7 && days.stream().allMatch(day -> day.length() == 1));
        intensityUpsellOpensThePremiumOffer(host, dashboard);
        intensityGraphDrawsTheWeeksBarsOnItsSunday(host);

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
        // The server works out the run's average speed from its distance and time, which the row shows as its pace.
        RecyclerView workouts = list;
        SignInSteps.waitUntil(() -> SignInSteps.texts(workouts.getChildAt(0)).toString().contains("5:38 min/km"));
        assertTrue("no pace " + SignInSteps.texts(list.getChildAt(0)), SignInSteps.texts(list.getChildAt(0)).toString().contains("5:38 min/km"));
        row = list.getChildAt(0);

        // The workout's details: its name and stats, a menu with edit and share, and the form coaching row of a
        // workout with form data, which opens form coaching.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        tappable(row).performClick();
        HostActivity details = follow(host);
        assertTrue("the row opened " + details.getContentFragment(), details.getContentFragment() instanceof WorkoutDetailsFragment);
        RecyclerView modules = details.getContentFragment().requireView().findViewById(R.id.workout_detail_recycler);
        SignInSteps.waitUntil(() -> modules.getAdapter() != null && hasText(modules, "River path") && hasText(modules, "0:45:00"));
        assertTrue("the workout's name", hasText(modules, "River path"));
        assertTrue("its distance", hasText(modules, "8.00"));
        assertTrue("its duration", hasText(modules, "0:45:00"));
        // Its form summary gives the foot strike angle in degrees.
        SignInSteps.waitUntil(() -> hasText(modules, "12\u00b0"));
        assertTrue("its foot strike angle " + SignInSteps.texts(modules), hasText(modules, "12\u00b0"));
        // The splits the app works out from the time series: a column a kilometre, the first closing at the first
        // sample past 1 km (340 s into the run).
        SignInSteps.waitUntil(() -> splitsChart(modules, R.id.splits_graph_header_dist) != null);
        BarChart distances = splitsChart(modules, R.id.splits_graph_header_dist);
        assertNotNull("no splits", distances);
        assertEquals("one split a kilometre", 8, distances.getBarData().getEntryCount());
        BarChart times = splitsChart(modules, R.id.splits_graph_header);
        assertNotNull("no split times", times);
        assertEquals(340f, times.getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        // The pace row's average line is labelled with the run's average pace, as the chart draws it.
        BarChart pace = splitsChart(modules, R.id.chart_container);
        Canvas canvas = new Canvas(Bitmap.createBitmap(pace.getWidth(), pace.getHeight(), Bitmap.Config.ARGB_8888));
        pace.draw(canvas);
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            drawn.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        assertTrue("the splits' average " + drawn, drawn.contains("Avg 5:38"));
        // The charts show five splits at a time; a finger dragging the pace row to the left moves every row on.
        dragPaceRowLeft(modules, modules.getChildAdapterPosition(modules.findContainingItemView(distances)));
        BarChart shownDistances = modules.findViewById(R.id.splits_graph_header_dist);
        assertEquals("five splits shown", 5f, shownDistances.getHighestVisibleX() - shownDistances.getLowestVisibleX(), 0.01f);
        assertTrue("the rows stayed at the first splits", shownDistances.getLowestVisibleX() > 1f
                && ((BarChart) modules.findViewById(R.id.splits_graph_header)).getLowestVisibleX() > 1f);
        modules.scrollToPosition(0);
        analysisShowsThePaceStats(details, modules);
        SignInSteps.waitUntil(() -> details.getToolbar().getMenu().findItem(R.id.menu_edit) != null);
        assertNotNull("share", details.getToolbar().getMenu().findItem(R.id.menu_item_share_action_provider_action_bar));
        shareFromDetails(details);
        View coaching = find(modules, R.id.gait_coaching_bar_title);
        assertNotNull("no form coaching row", coaching);
        modules.findContainingItemView(coaching).performClick();
        Fragment formCoaching = follow(details).getContentFragment();
        assertTrue("the coaching row opened " + formCoaching, formCoaching instanceof FormCoachingFragment);
        RecyclerView coachingModules = formCoaching.requireView().findViewById(R.id.gait_coaching_recycler);
        SignInSteps.waitUntil(() -> coachingModules.getAdapter().getItemCount() > 0 && coachingModules.isShown());
        assertTrue("form coaching shows nothing", coachingModules.getAdapter().getItemCount() > 0 && coachingModules.isShown());
        // With the user's height, its cadence calculator works out the target range for a pace.
        String calculator = host.getString(R.string.cadence_calculator_card_header);
        SignInSteps.waitUntil(() -> find(coachingModules, R.id.calculator_card_header) != null
                && calculator.contentEquals(((TextView) find(coachingModules, R.id.calculator_card_header)).getText()));
        assertEquals(calculator, ((TextView) find(coachingModules, R.id.calculator_card_header)).getText().toString());
        assertTrue(SignInSteps.texts(coachingModules).toString(), hasText(coachingModules, host.getString(R.string.calculator_try_a_pace))
                && hasText(coachingModules, host.getString(R.string.learn_more)));
        // The tip card lists the insight's coaching texts.
        SignInSteps.waitUntil(() -> SignInSteps.texts(coachingModules).toString().contains("Quick, light steps"));
        assertTrue(SignInSteps.texts(coachingModules).toString(), SignInSteps.texts(coachingModules).toString().contains("Quick, light steps"));
        details.getToolbar().getMenu().performIdentifierAction(R.id.menu_edit, 0);
        Fragment edit = follow(details).getContentFragment();
        assertTrue("the edit screen " + edit, edit instanceof WorkoutEditFragment || edit instanceof WorkoutEditFragmentOld);
        // Renamed and saved (the tick): the run keeps its average stride length at the server.
        View info = edit.requireView().findViewById(R.id.workoutInfo);
        SignInSteps.waitUntil(() -> info.findViewById(R.id.input_name) != null);
        ((TextView) info.findViewById(R.id.input_name)).setText("River loop");
        SignInSteps.tap(edit.requireActivity().findViewById(R.id.saveMenuItem));
        for (int minute = 0; minute < 20 && !"River loop".equals(workoutsAtServer().getJSONObject(0).getString("name")); minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));   // the app's foreground sync comes every 15 minutes
            Thread.sleep(100);
        }
        assertEquals("River loop", workoutsAtServer().getJSONObject(0).getString("name"));
        assertEquals("the edit saved a second workout", 1, workoutsAtServer().length());
        assertEquals(1.25, workoutsAtServer().getJSONObject(0).getJSONObject("aggregates").optDouble("stride_length_avg"), 0.001);
        details.finish();
        // Opened again from the list, the edited run's analysis gives the average stride length it had.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        tappable(list.getChildAt(0)).performClick();
        HostActivity edited = follow(host);
        RecyclerView editedModules = edited.getContentFragment().requireView().findViewById(R.id.workout_detail_recycler);
        SignInSteps.waitUntil(() -> hasText(editedModules, "River loop") && find(editedModules, R.id.showAllData) != null);
        List<String> analysis = analysisShowsThePaceStats(edited, editedModules);
        String strideLength = edited.getString(R.string.workout_analysis_avg_stride_length_label, "m");
        assertEquals(analysis.toString(), "1.25", analysis.get(analysis.indexOf(strideLength) + 1).trim());
        edited.finish();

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

        // Deleted from the list (long press, the delete item, yes): gone at the server.
        tappable(list.getChildAt(0)).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.getToolbar().getMenu().performIdentifierAction(3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity turned = deleteAskedAgainAfterATurn(hostScreen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignInSteps.waitUntil(() -> workoutsAtServer().length() == 0);
        assertEquals(0, workoutsAtServer().length());
        recentlyDeletedListsIt(turned);

        detailsMapShowsTheTrack(turned, run);
        typeChangeRenamesAGeneratedName(turned);
    }

    /**
     * A run named by the app from its distance and type is edited: a Walk picked as its type renames it after the walk.
     */
    private static void typeChangeRenamesAGeneratedName(HostActivity host) throws Exception {
        BackendSteps.post(server, "/v7.1/activity_type/", BackendSteps.clientToken(server), "{\"id\":\"9\",\"name\":\"Walk\"}");
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"),
                "{\"name\":\"5.00 km Run\",\"is_default_name\":true,\"start_datetime\":\"" + Instant.now() + "\",\"start_locale_timezone\":\"UTC\","
                        + "\"aggregates\":{\"distance_total\":5000.0,\"elapsed_time_total\":1800.0,\"active_time_total\":1800.0},"
                        + "\"_links\":{\"activity_type\":[{\"href\":\"/v7.1/activity_type/16/\",\"id\":\"16\"}]}}");
        RecyclerView list = workoutsListing(host, "5.00 km Run");
        assertTrue("the run is not listed", hasText(list, "5.00 km Run"));
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        tappable(list.getChildAt(0)).performClick();
        HostActivity details = follow(host);
        SignInSteps.waitUntil(() -> details.getToolbar().getMenu().findItem(R.id.menu_edit) != null);
        details.getToolbar().getMenu().performIdentifierAction(R.id.menu_edit, 0);
        ActivityController<HostActivity> editScreen = followScreen(details);
        HostActivity edit = editScreen.get();
        assertTrue("the edit screen " + edit.getContentFragment(), edit.getContentFragment() instanceof WorkoutEditFragmentOld);
        View info = edit.getContentFragment().requireView().findViewById(R.id.workoutInfo);
        SignInSteps.waitUntil(() -> info.findViewById(R.id.input_name) != null && SignInSteps.shownText(info, edit.getString(R.string.type)) != null);
        assertEquals("5.00 km Run", ((TextView) info.findViewById(R.id.input_name)).getText().toString());
        SignInSteps.tap(SignInSteps.shownText(info, edit.getString(R.string.type)));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        SignInSteps.waitUntil(() -> (request[0] = shadowOf(edit).getNextStartedActivityForResult()) != null);
        assertNotNull("the type row opened nothing", request[0]);
        HostActivity picker = Robolectric.buildActivity(HostActivity.class, request[0].intent).setup().get();
        SignInSteps.waitUntil(() -> SignInSteps.shownText(picker.getContentFragment().requireView(), "Walk") != null);
        SignInSteps.tap(SignInSteps.shownText(picker.getContentFragment().requireView(), "Walk"));
        SignInSteps.waitUntil(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(edit).receiveResult(request[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5.00 km Walk", ((TextView) info.findViewById(R.id.input_name)).getText().toString());
        editKeptAfterATurn(editScreen);
        details.finish();
    }

    /**
     * The phone turned while the walk is edited: the screen still edits it, under its name; renamed and saved, the walk
     * is renamed at the server, and no second workout is there.
     */
    private static void editKeptAfterATurn(ActivityController<HostActivity> editScreen) throws Exception {
        int workouts = workoutsAtServer().length();
        editScreen.recreate();   // as a rotation does
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity turned = editScreen.get();
        Fragment edit = turned.getContentFragment();
        assertTrue("after turning, the edit screen is " + edit, edit instanceof WorkoutEditFragmentOld);
        View info = edit.requireView().findViewById(R.id.workoutInfo);
        SignInSteps.waitUntil(() -> info.findViewById(R.id.input_name) != null);
        assertEquals("after turning, the screen's title", turned.getString(R.string.editWorkout),
                ((TextView) turned.getToolbar().findViewById(R.id.toolbarMainTitle)).getText().toString());
        assertEquals("5.00 km Walk", ((TextView) info.findViewById(R.id.input_name)).getText().toString());
        ((TextView) info.findViewById(R.id.input_name)).setText("Evening walk");
        SignInSteps.tap(turned.findViewById(R.id.saveMenuItem));
        List<String> names = new ArrayList<>();
        for (int minute = 0; minute < 20 && !names.contains("Evening walk"); minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));   // the app's foreground sync comes every 15 minutes
            Thread.sleep(100);
            JSONArray atServer = workoutsAtServer();
            names.clear();
            for (int i = 0; i < atServer.length(); i++) {
                names.add(atServer.getJSONObject(i).getString("name"));
            }
        }
        assertTrue("the walk is not renamed at the server " + names, names.contains("Evening walk") && !names.contains("5.00 km Walk"));
        assertEquals("the edit saved a second workout " + names, workouts, names.size());
        turned.finish();
    }

    /**
     * The phone turned while the delete dialog shows: the app keeps running, and Workouts, opened again from the drawer,
     * lists the workout, whose long press and delete item ask again. Gives the turned screen.
     */
    private static HostActivity deleteAskedAgainAfterATurn(ActivityController<HostActivity> hostScreen) throws Exception {
        hostScreen.recreate();   // as a rotation does
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity turned = hostScreen.get();
        RecyclerView list = workoutsListing(turned, "River loop");
        assertTrue("after turning, Workouts lists no workout", hasText(list, "River loop"));
        tappable(list.getChildAt(0)).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        turned.getToolbar().getMenu().performIdentifierAction(3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return turned;
    }

    /** The workout deleted from the list is kept restorable: Settings' Recently deleted lists it. */
    private static void recentlyDeletedListsIt(HostActivity host) throws Exception {
        SignInSteps.openDrawerItem(host, R.string.settings);
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        host.getSupportFragmentManager().findFragmentByTag("contentFragment").requireView().findViewById(R.id.recently_deleted_workouts).performClick();
        HostActivity deleted = follow(host);
        View list = deleted.getContentFragment().requireView().findViewById(R.id.deleted_workout_list);
        SignInSteps.waitUntil(() -> hasText(list, "River loop"));
        assertTrue("the deleted workout is not in Recently deleted", hasText(list, "River loop"));
        ((RecyclerView) list).getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView restore = deleted.findViewById(R.id.restore_button);
        assertTrue("a selected workout offers no Restore", restore.isShown() && deleted.getString(R.string.restore).contentEquals(restore.getText()));
    }

    /**
     * A workout recorded with GPS, uploaded without the default-name flag (as a Samsung Health import is), with a photo
     * uploaded as the app uploads it and another user's like and comment on its story, is listed; its details show the
     * photo (drawn, opening in the photo viewer) before the track on the map, the like and the comment, no sync pending,
     * and its share screen opens with the route.
     */
    private static void detailsMapShowsTheTrack(HostActivity host, String run) throws Exception {
        // A position every 10 seconds, 20 m on, climbing from 40 m to 70 m in the middle five minutes.
        JSONArray distance = new JSONArray();
        JSONArray positions = new JSONArray();
        List<LatLng> track = new ArrayList<>();
        for (int t = 0; t <= 600; t += 10) {
            track.add(new LatLng(52.52 + t / 60000.0, 13.40 + t / 60000.0));
            distance.put(new JSONArray().put(t).put(2.0 * t));
            positions.put(new JSONArray().put(t).put(new JSONObject().put("lat", 52.52 + t / 60000.0).put("lng", 13.40 + t / 60000.0)
                    .put("elevation", Math.min(70, Math.max(40, 25 + t / 10.0)))));
        }
        JSONObject workout = BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"),
                "{\"name\":\"Park loop\",\"start_datetime\":\"" + Instant.now().minusSeconds(30) + "\",\"start_locale_timezone\":\"UTC\","
                        + "\"aggregates\":{\"distance_total\":1200.0,\"elapsed_time_total\":600.0,\"active_time_total\":600.0},"
                        + "\"time_series\":" + new JSONObject().put("distance", distance).put("position", positions) + ","
                        + "\"_links\":{\"activity_type\":[{\"href\":\"/v7.1/activity_type/" + run + "/\",\"id\":\"" + run + "\"}]}}");
        String parkLoop = workout.getString("id");
        // The photo goes up as the app's media upload sends it: where it goes ("href#attachments[0]") and the image.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.2/image/")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1"))
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("data", "/v7.1/workout/" + parkLoop + "/#attachments[0]")
                        .addFormDataPart("image", "park.png", RequestBody.create(png(), MediaType.get("image/png")))
                        .build()), 201);
        BackendSteps.register(server, "pat", "secret-2");
        String story = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/activity_story/?feed_id=" + parkLoop)
                .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200))
                .getJSONObject("_embedded").getJSONArray("activity_stories").getJSONObject(0).getString("id");
        for (String reply : new String[] {"{\"verb\":\"like\"", "{\"verb\":\"comment\",\"object\":{\"type\":\"comment\",\"text\":\"Nice loop\"}"}) {
            BackendSteps.post(server, "/v7.1/activity_story/", BackendSteps.token(server, "pat", "secret-2"),
                    reply + ",\"target\":{\"type\":\"activity_story\",\"id\":\"" + story + "\"}}");
        }
        RecyclerView list = workoutsListing(host, "Park loop");
        assertTrue("the new workout is not listed", hasText(list, "Park loop"));
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        tappable(list.getChildAt(0)).performClick();
        HostActivity details = follow(host);
        RecyclerView modules = details.getContentFragment().requireView().findViewById(R.id.workout_detail_recycler);
        String oneLike = "1 " + details.getString(R.string.like);
        SignInSteps.waitUntil(() -> hasText(modules, "Park loop") && photoFirst(modules) && hasText(modules, oneLike) && hasText(modules, "Nice loop"));
        assertTrue("the photo does not show before the map", photoFirst(modules));
        assertTrue("the like " + SignInSteps.texts(modules), hasText(modules, oneLike));
        assertTrue("the comment", hasText(modules, "Nice loop"));
        // A Run without insights whose upload named no source: the server gives it one, so it shows as synced, and the
        // photo's image comes back from its address and is drawn.
        assertEquals("a synced workout shows sync pending", View.GONE, find(modules, R.id.syncNote).getVisibility());
        SignInSteps.waitUntil(() -> photoDrawn(modules));
        assertTrue("the photo is not drawn", photoDrawn(modules));
        // Tapped, the photo opens in the photo viewer, shown without the navigation, with its close button.
        View photo = pagesIn(modules).findViewById(R.id.image_content);
        while (!photo.hasOnClickListeners()) {
            photo = (View) photo.getParent();
        }
        while (shadowOf(details).getNextStartedActivity() != null) {
            // what the details started before is not the viewer
        }
        photo.performClick();
        HostActivity viewer = follow(details);
        assertTrue("the photo opened " + viewer.getRootFragment(), viewer.getRootFragment() instanceof PhotoViewerFragment);
        assertTrue("the viewer shows no close button", viewer.findViewById(R.id.close_button).isShown());
        viewer.finish();
        SignInSteps.waitUntil(() -> {
            pagesIn(modules).scrollToPosition(1);
            return MapsStandIn.linesIn(modules).contains(track);
        });
        assertTrue(MapsStandIn.linesIn(modules).toString(), MapsStandIn.linesIn(modules).contains(track));
        // Its splits' last row draws the elevation as a line across the splits, on an axis from 40 m to 70 m.
        SignInSteps.waitUntil(() -> splitsChart(modules, R.id.chart_container) != null);
        ViewGroup rows = (ViewGroup) splitsChart(modules, R.id.chart_container).getParent().getParent().getParent();
        View elevationRow = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("Elevation", ((TextView) elevationRow.findViewById(R.id.title)).getText().toString());
        View elevation = ((ViewGroup) elevationRow.findViewById(R.id.chart_container)).getChildAt(0);
        List<float[]> lines = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(elevation.getWidth(), elevation.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLines(float[] points, Paint paint) {
                lines.add(points);
            }
        };
        elevation.draw(canvas);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            labels.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        assertTrue("no elevation line", !lines.isEmpty() && lines.get(0).length >= 8);
        assertTrue("the elevation axis " + labels, labels.containsAll(List.of("40", "70")));

        while (shadowOf(details).getNextStartedActivity() != null) {
            // what the details started before is not the share screen
        }
        details.getToolbar().getMenu().performIdentifierAction(R.id.menu_item_share_action_provider_action_bar, 0);
        HostActivity share = follow(details);
        assertTrue("the share item opened " + share.getContentFragment(), share.getContentFragment() instanceof SocialShareFragment);
        SignInSteps.waitUntil(() -> share.findViewById(R.id.shareProgressBar).getVisibility() == View.GONE);
        assertTrue("no share pages", ((ViewGroup) share.findViewById(R.id.socialSharePager)).getChildCount() > 0);
        share.finish();
    }

    /** The photo and map pager of the details holds the uploaded photo first, then the map. */
    private static boolean photoFirst(RecyclerView modules) {
        find(modules, View.NO_ID);
        RecyclerView.Adapter<?> pages = pagesIn(modules) == null ? null : pagesIn(modules).getAdapter();
        return pages != null && pages.getItemCount() == 2 && pages.getItemViewType(0) == 1 && pages.getItemViewType(1) == 2;
    }

    private static boolean photoDrawn(RecyclerView modules) {
        find(modules, View.NO_ID);
        View photo = pagesIn(modules) == null ? null : pagesIn(modules).findViewById(R.id.image_content);
        return photo != null && ((ImageView) photo).getDrawable() instanceof BitmapDrawable;
    }

    private static byte[] png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static RecyclerView pagesIn(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof WorkoutDetailHorizontalAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = pagesIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The details' share item opens the share screen: a workout without route or photos shows the card to add a photo,
     * and its share option (the workout made public first, as the screen asks) sends the link to the workout through
     * the system's share sheet. A photo added on the card shows the workout's stats over it and is shared as an image.
     */
    private static void shareFromDetails(HostActivity details) throws Exception {
        while (shadowOf(details).getNextStartedActivity() != null) {
            // what the details started before is not the share screen
        }
        details.getToolbar().getMenu().performIdentifierAction(R.id.menu_item_share_action_provider_action_bar, 0);
        HostActivity share = follow(details);
        Fragment shareScreen = share.getContentFragment();
        assertTrue("the share item opened " + shareScreen, shareScreen instanceof SocialShareFragment);
        SignInSteps.waitUntil(() -> share.findViewById(R.id.shareProgressBar).getVisibility() == View.GONE
                && share.findViewById(R.id.shareEmptyPhoto) != null);
        assertEquals(View.VISIBLE, share.findViewById(R.id.shareEmptyPhoto).getVisibility());

        View option = withText(share.findViewById(R.id.shareOptionsPager), share.getString(R.string.share));
        assertNotNull("no share option " + SignInSteps.texts(share.findViewById(R.id.shareOptionsPager)), option);
        option.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] chooser = new Intent[1];
        SignInSteps.waitUntil(() -> (chooser[0] = shadowOf(share).getNextStartedActivity()) != null);
        assertNotNull("sharing sent nothing", chooser[0]);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent shared = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).contains("/workout/"));

        // A photo picked from the gallery on the card becomes the first page, with the workout's stats over it (its
        // story's highlights, the distance and pace, first), and the share option then sends that page as an image.
        File photo = new File(share.getCacheDir(), "river.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ViewGroup pages = share.findViewById(R.id.socialSharePager);
        pages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_background_view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(share).getNextStartedActivityForResult();
        assertNotNull("no photo picker", pick);
        shadowOf(share).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SignInSteps.waitUntil(() -> SignInSteps.texts(pages).contains("5:38"));
        List<String> stats = SignInSteps.texts(pages);
        assertTrue("its distance and pace " + stats, stats.containsAll(List.of("8.00", "5:38")));
        while (shadowOf(share).getNextStartedActivity() != null) {
            // the gallery picked from
        }
        withText(share.findViewById(R.id.shareOptionsPager), share.getString(R.string.share)).performClick();
        SignInSteps.waitUntil(() -> (chooser[0] = shadowOf(share).getNextStartedActivity()) != null);
        assertNotNull("sharing the photo sent nothing", chooser[0]);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent sharedImage = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, sharedImage.getAction());
        assertNotNull(sharedImage.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        share.finish();
    }

    /**
     * A free user's intensity card on the dashboard offers premium with a title and a text; its Upgrade opens the
     * premium upsell (the user stays free).
     */
    private static void intensityUpsellOpensThePremiumOffer(HostActivity host, Fragment dashboard) throws Exception {
        RecyclerView cards = dashboard.requireView().findViewById(R.id.training_dashboard_list);
        // The card comes last: the list is scrolled to it.
        SignInSteps.waitUntil(() -> {
            cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
            return find(cards, R.id.upsell) != null && find(cards, R.id.upsell).isShown();
        });
        View upsell = find(cards, R.id.upsell);
        assertTrue("no intensity upsell", upsell != null && upsell.isShown());
        assertTrue(SignInSteps.texts(upsell).toString(), ((TextView) upsell.findViewById(R.id.upsell_title)).getText().length() > 0
                && ((TextView) upsell.findViewById(R.id.upsell_description)).getText().length() > 0);
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        upsell.findViewById(R.id.upsell_upgrade).performClick();
        Fragment offer = follow(host).getContentFragment();
        assertTrue("Upgrade opened " + offer, offer instanceof PremiumUpsellFragment || offer instanceof PremiumUpgradeFragment);
    }

    /**
     * A premium user's intensity card (this user is free: its graph is built here as the card builds it from the week's
     * stats), in a week that starts on Monday, on its Sunday: the card draws a bar for each day of the week with
     * training, Sunday's included, and the top gridline, the scale's maximum, at the top of the tallest bar.
     */
    private static void intensityGraphDrawsTheWeeksBarsOnItsSunday(HostActivity host) {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.UK); // weeks start on Monday
        try {
            ModuleIntensityBinding card = ModuleIntensityBinding.inflate(LayoutInflater.from(host));
            Calendar today = Calendar.getInstance();
            today.set(2024, Calendar.JUNE, 16); // a Sunday
            IntensityBarGraph graph = card.weeklyHeartRateDistributionGraph;
            graph.clear().startOfWeek(today.getFirstDayOfWeek() - 1);
            // 30, 45 and 60 minutes of training on Monday, Wednesday and Sunday
            graph.add(Calendar.MONDAY - 1, 30f).add(Calendar.WEDNESDAY - 1, 45f).add(Calendar.SUNDAY - 1, 60f);
            graph.showDaysTo(today.get(Calendar.DAY_OF_WEEK) - 1).scale();

            View root = card.getRoot();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            int barColor = ContextCompat.getColor(host, R.color.intensity_graph_legend_high_intensity);
            List<Float> bars = new ArrayList<>();
            List<Float> barTops = new ArrayList<>();
            List<Float> gridlines = new ArrayList<>();
            root.draw(new Canvas(Bitmap.createBitmap(1080, root.getMeasuredHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                    if (paint.getColor() == barColor) {
                        bars.add(left);
                        barTops.add(top);
                    }
                    super.drawRect(left, top, right, bottom, paint);
                }

                @Override
                public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                    if (paint.getPathEffect() != null) {   // the scale's dashed gridlines
                        gridlines.add(startY);
                    }
                    super.drawLine(startX, startY, stopX, stopY, paint);
                }
            });
            assertEquals("bars drawn at " + bars, 3, bars.size());
            // The scale shrinks to Sunday's 60 minutes: its top gridline, labelled 60 min, runs along that bar's top.
            assertEquals("gridlines at " + gridlines + ", bars' tops at " + barTops,
                    Collections.min(barTops), Collections.min(gridlines), 1f);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * The details' analysis link opens the analysis, whose pace graph shows its average and maximum; gives the analysis'
     * texts once its stride length graph shows too.
     */
    private static List<String> analysisShowsThePaceStats(HostActivity details, RecyclerView modules) throws Exception {
        while (shadowOf(details).getNextStartedActivity() != null) {
            // what the details started before is not the analysis
        }
        View link = find(modules, R.id.showAllData);
        assertNotNull("no link to the analysis", link);
        assertTrue("the analysis links' words", hasText(link, details.getString(R.string.show_all_data)) && hasText(modules, details.getString(R.string.viewAnalysis)));
        link.performClick();
        HostActivity analysis = follow(details);
        assertTrue("the link opened " + analysis.getContentFragment(), analysis.getContentFragment() instanceof WorkoutAnalysisFragment);
        String average = analysis.getString(R.string.progress_graph_avg_pace);
        String strideLength = analysis.getString(R.string.workout_analysis_avg_stride_length_label, "m");
        SignInSteps.waitUntil(() -> SignInSteps.texts(analysis.getContentFragment().requireView()).containsAll(List.of(average, strideLength)));
        List<String> texts = SignInSteps.texts(analysis.getContentFragment().requireView());
        assertTrue("no pace stats " + texts, texts.contains(average) && texts.contains(analysis.getString(R.string.workout_analysis_maxPace)));
        // The graphs' x axis reads the minutes of the run: 40 minutes in is "40".
        LineChart graph = lineChart(analysis.getContentFragment().requireView());
        assertEquals("40", graph.getXAxis().getValueFormatter().getFormattedValue(2400, graph.getXAxis()));
        analysis.finish();
        return texts;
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

    /**
     * The time series of a run at one pace as the app uploads them, a sample every step seconds: distance, speed,
     * heart rate, and the ground contact time, foot strike angle (12 degrees) and stride length that a connected shoe
     * sends together, each as [offset, value] pairs (no positions: those bring in the route map).
     */
    private static String evenRun(double meters, int seconds, int step) {
        JSONArray distance = new JSONArray();
        JSONArray speed = new JSONArray();
        JSONArray heartRate = new JSONArray();
        JSONArray groundContactTime = new JSONArray();
        JSONArray footStrikeAngle = new JSONArray();
        JSONArray strideLength = new JSONArray();
        try {
            for (int t = 0; t <= seconds; t += step) {
                double covered = meters * t / seconds;
                distance.put(new JSONArray().put(t).put(covered));
                speed.put(new JSONArray().put(t).put(meters / seconds));
                heartRate.put(new JSONArray().put(t).put(140 + t / 100));
                groundContactTime.put(new JSONArray().put(t).put(250.0));
                footStrikeAngle.put(new JSONArray().put(t).put(12.0));
                strideLength.put(new JSONArray().put(t).put(1.25));
            }
            return new JSONObject().put("distance", distance).put("speed", speed)
                    .put("heartrate", heartRate)
                    .put("ground_contact_time", groundContactTime).put("foot_strike_angle", footStrikeAngle).put("stride_length", strideLength).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lays the list out on the window again with the given module at its top, and drags a finger leftwards over half
     * the pace row's chart below it, on the window.
     */
    private static void dragPaceRowLeft(RecyclerView modules, int position) {
        modules.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        ((LinearLayoutManager) modules.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View chart = ((ViewGroup) modules.findViewById(R.id.chart_container)).getChildAt(0);
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        View window = chart.getRootView();
        float x = at[0] + chart.getWidth() * 0.75f;
        float y = at[1] + chart.getHeight() / 2f;
        assertTrue("the pace row is not on the window", chart.isShown() && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x - chart.getWidth() * 0.1f * i, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x - chart.getWidth() * 0.5f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The splits chart of the given id (or in the row's chart container) shown in the workout details, once it holds bars. */
    private static BarChart splitsChart(RecyclerView modules, int id) {
        View chart = find(modules, id);
        if (chart == null) {
            for (int i = 0; i < modules.getChildCount() && chart == null; i++) {
                View inner = modules.getChildAt(i).findViewById(R.id.content);
                chart = inner != null ? find(inner, id) : null;
            }
        }
        chart = id == R.id.chart_container && chart != null ? ((ViewGroup) chart).getChildAt(0) : chart;
        return chart instanceof BarChart && ((BarChart) chart).getBarData() != null && chart.isShown() ? (BarChart) chart : null;
    }

    private static JSONArray workoutsAtServer() {
        try {
            return new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/workout/")
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200))
                    .getJSONObject("_embedded").getJSONArray("workouts");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host activity the given one started, as the system would start it. */
    private static HostActivity follow(HostActivity from) throws Exception {
        return followScreen(from).get();
    }

    /** Opens Workouts from the drawer and waits until its list shows the named workout. */
    private static RecyclerView workoutsListing(HostActivity host, String name) throws Exception {
        SignInSteps.openDrawerItem(host, R.string.workouts);
        RecyclerView[] list = new RecyclerView[1];
        SignInSteps.waitUntil(() -> (list[0] = host.getSupportFragmentManager().findFragmentByTag("contentFragment").requireView()
                .findViewById(R.id.training_workouts_list)) != null && hasText(list[0], name));
        return list[0];
    }

    /** The controller of the host activity the given one started, as the system would start it. */
    private static ActivityController<HostActivity> followScreen(HostActivity from) throws Exception {
        Intent[] next = new Intent[1];
        SignInSteps.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("nothing started", next[0]);
        ActivityController<HostActivity> screen = Robolectric.buildActivity(HostActivity.class, next[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The view of a row that takes the user's tap (the card inside the row). */
    private static View tappable(View view) {
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    private static View find(View view, int id) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        return view.findViewById(id);
    }

    private static LineChart lineChart(View view) {
        for (int i = 0; !(view instanceof LineChart) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            LineChart found = lineChart(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof LineChart ? (LineChart) view : null;
    }

    private static boolean hasText(View view, String text) {
        find(view, View.NO_ID);
        return SignInSteps.texts(view).contains(text);
    }
}
