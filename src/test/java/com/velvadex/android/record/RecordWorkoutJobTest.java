package com.velvadex.android.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.stubserver.StubServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Recording a workout as a signed-in user does: on the record screen, with location granted and GPS fixes
 * arriving along a line, the start button starts the recording and the distance grows; the pause button
 * pauses it, holding the finish button ends it and opens the save screen; saving stores the workout, which
 * the app's next foreground sync posts to the server stand-in with its distance, time and track.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordWorkoutJobTest {

    private static final long FIX_TIME = System.currentTimeMillis();
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void userRecordsAWorkoutAlongAGpsTrackPausesHoldsToFinishAndTheSavedWorkoutReachesTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ActivityController<HostActivity> recordController = signInToRecordScreen();
        HostActivity record = recordController.get();
        RecordFragment screen = (RecordFragment) record.getSupportFragmentManager().findFragmentByTag("contentFragment");
        record.findViewById(R.id.gpsIcon).performClick();
        HostActivity gpsHelp = follow(record, null);
        assertTrue("shown: " + content(gpsHelp) + " " + gpsHelp.getIntent().getExtras(), content(gpsHelp) instanceof GpsOverviewFragment);
        assertTrue(content(gpsHelp).requireView().findViewById(R.id.gps_strong_title).isShown());
        gpsHelp.finish();
        recordController.pause().stop();
        chooseActivityTypeInSettings(record, "Walk");
        recordController.start().resume();
        waitFor(() -> "Walk".contentEquals(((TextView) record.findViewById(R.id.header_title)).getText()),
                "the chosen activity type on the record screen");
        RecordManager recordManager = screen.getRecordButtonsController().getRecordManager();
        TextView start = record.findViewById(R.id.recordActionButton);
        assertEquals(record.getString(R.string.startWorkout), String.valueOf(start.getText()));
        for (int i = 0; i < 3; i++) {
            fix(gps, i);
        }
        start.performClick();
        waitFor(() -> record.getString(R.string.pause).contentEquals(start.getText()), "recording started");
        for (int i = 3; i < 30; i++) {
            fix(gps, i);
        }
        waitFor(() -> recordManager.getRecordStatsStorage().getTotalDistanceMeters() > 150f, "distance from the GPS track");

        start.performClick();
        View hold = record.findViewById(R.id.holdToFinishButton);
        waitFor(() -> record.getString(R.string.resume).contentEquals(start.getText()) && hold.isShown(), "paused, hold to finish");
        float distance = recordManager.getRecordStatsStorage().getTotalDistanceMeters();
        hold.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        hold.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        waitFor(() -> record.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordSaveFragment,
                "the save screen");

        View paceStat = record.findViewById(R.id.paceStat);
        waitFor(() -> paceStat.isShown() && ((TextView) paceStat.findViewById(R.id.statValue)).length() > 0, "the save screen's stats");
        ((SingleLineInputField) record.findViewById(R.id.workout_header)).getTextInputEditText().setText("Evening walk");
        record.findViewById(R.id.save_workout_button).performClick();
        for (int minute = 0; minute < 16; minute++) {   // the app's foreground sync comes every 15 minutes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Thread.sleep(100);
        }
        waitFor(() -> workouts().size() == 1, "the workout at the server");
        JsonObject workout = workouts().get(0).getAsJsonObject();
        JsonObject aggregates = workout.getAsJsonObject("aggregates");
        assertEquals("the distance recorded", distance, aggregates.get("distance_total").getAsDouble(), 0.5);
        assertTrue(aggregates.get("active_time_total").getAsDouble() >= 60);
        JsonObject firstPosition = workout.getAsJsonObject("time_series").getAsJsonArray("position")
                .get(0).getAsJsonArray().get(1).getAsJsonObject();
        assertEquals(38.9, firstPosition.get("lat").getAsDouble(), 0.01);
        assertEquals(-77.03, firstPosition.get("lng").getAsDouble(), 0.01);
        assertEquals("Evening walk", workout.get("name").getAsString());
        assertEquals("9", workout.getAsJsonObject("_links").getAsJsonArray("activity_type").get(0).getAsJsonObject().get("id").getAsString());

        // a second workout, discarded from the save screen: nothing more reaches the server, the record screen is clear
        waitFor(() -> content(record) instanceof RecordFragment, "the record screen after saving");
        TextView startAgain = record.findViewById(R.id.recordActionButton);
        startAgain.performClick();
        waitFor(() -> record.getString(R.string.pause).contentEquals(startAgain.getText()), "the second recording");
        for (int i = 30; i < 40; i++) {
            fix(gps, i);
        }
        startAgain.performClick();
        View holdAgain = record.findViewById(R.id.holdToFinishButton);
        waitFor(holdAgain::isShown, "paused again");
        holdAgain.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        holdAgain.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        waitFor(() -> content(record) instanceof RecordSaveFragment, "the save screen again");
        record.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> content(record) instanceof RecordFragment, "the record screen after discarding");
        TextView startClear = record.findViewById(R.id.recordActionButton);
        waitFor(() -> record.getString(R.string.startWorkout).contentEquals(startClear.getText()), "a clear record screen");
        for (int minute = 0; minute < 16; minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Thread.sleep(50);
        }
        assertEquals("only the saved workout", 1, workouts().size());
    }

    /**
     * Opens the record settings (their rows load the coaching settings), picks Run from the activity type picker's
     * list, then the given type by searching for it, and goes back to the record screen.
     */
    private static void chooseActivityTypeInSettings(HostActivity record, String name) throws Exception {
        record.findViewById(R.id.setting_icon).performClick();
        HostActivity settings = follow(record, null);
        assertTrue(content(settings) instanceof WorkoutSettingsFragment);
        waitFor(() -> rowWithText(rows(settings), record.getString(R.string.activity)) != null, "the settings' activity row");
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        rowWithText(rows(settings), record.getString(R.string.activity)).performClick();
        HostActivity picker = follow(settings, request);
        assertTrue(content(picker) instanceof ActivityTypesFragment);
        waitFor(() -> rowWithText(pickerPage(picker), "Run") != null, "Run in the picker's list");
        rowWithText(pickerPage(picker), "Run").performClick();
        waitFor(picker::isFinishing, "Run picked");
        shadowOf(settings).receiveResult(request[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> rowWithText(rows(settings), "Run") != null, "Run chosen in the settings");

        rowWithText(rows(settings), record.getString(R.string.activity)).performClick();
        HostActivity search = follow(settings, request);
        waitFor(() -> rowWithText(pickerPage(search), "Run") != null, "the picker again");
        search.getToolbar().getMenu().performIdentifierAction(R.id.search, 0);
        shadowOf(Looper.getMainLooper()).idle();
        SearchView field = null;
        for (int i = 0; i < search.getToolbar().getMenu().size() && field == null; i++) {
            if (search.getToolbar().getMenu().getItem(i).getActionView() instanceof SearchView) {
                field = (SearchView) search.getToolbar().getMenu().getItem(i).getActionView();
            }
        }
        assertNotNull("no search field", field);
        field.setQuery(name.substring(0, 3), false);
        RecyclerView results = content(search).requireView().findViewById(R.id.search_results_list);
        waitFor(() -> rowWithText(results, name) != null, name + " found by search");
        rowWithText(results, name).performClick();
        waitFor(search::isFinishing, name + " picked");
        shadowOf(settings).receiveResult(request[0].intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> rowWithText(rows(settings), name) != null, name + " chosen in the settings");
        settings.finish();
    }

    /** The host activity that the given one started (for a result, when asked), as the system would start it. */
    private static HostActivity follow(HostActivity from, ShadowActivity.IntentForResult[] forResult) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            if (forResult != null) {
                forResult[0] = shadowOf(from).getNextStartedActivityForResult();
                next[0] = forResult[0] == null ? null : forResult[0].intent;
            } else {
                next[0] = shadowOf(from).getNextStartedActivity();
                while (next[0] != null && next[0].getComponent() == null) {   // a permission request, not a screen
                    next[0] = shadowOf(from).getNextStartedActivity();
                }
            }
            return next[0] != null;
        }, "the next screen");
        HostActivity host = Robolectric.buildActivity(HostActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static Fragment content(HostActivity host) {
        return host.getContentFragment();
    }

    private static RecyclerView rows(HostActivity settings) {
        return content(settings).requireView().findViewById(R.id.workout_settings_recycler);
    }

    /** The list on the picker's current page. */
    private static RecyclerView pickerPage(HostActivity record) {
        ViewPager pager = content(record).requireView().findViewById(R.id.pager);
        return pager.getAdapter() == null || pager.getChildCount() == 0 ? null
                : firstOf(pager.getChildAt(pager.getCurrentItem()), RecyclerView.class);
    }

    /** The row of the list that shows the text, laid out. */
    private static View rowWithText(RecyclerView list, String text) {
        if (list == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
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

    private static <T> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A fix 3 s after the last one, 10 m further north, accurate to 5 m. */
    private static void fix(ShadowLocationManager gps, int i) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(38.9 + i * 0.00009);
        location.setLongitude(-77.03);
        location.setAccuracy(5f);
        location.setSpeed(3.3f);
        location.setTime(FIX_TIME + i * 3000L);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        gps.simulateLocation(location);
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent touch(int action) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
    }

    private static void waitFor(BooleanSupplier done, String what) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("never reached: " + what, done.getAsBoolean());
    }

    /** The signed-in user's workouts at the server stand-in, asked for with a token of their own. */
    private static JsonArray workouts() {
        OkHttpClient http = new OkHttpClient();
        RequestBody login = new FormBody.Builder().add("grant_type", "password").add("username", "walker")
                .add("password", "secret-1").build();
        try (Response token = http.newCall(new Request.Builder().url(server.baseUrl() + "/oauth/token").post(login).build()).execute();
             Response list = http.newCall(new Request.Builder().url(server.baseUrl() + "/v7.1/workout/").header("Authorization",
                     "Bearer " + JsonParser.parseString(token.body().string()).getAsJsonObject().get("access_token").getAsString())
                     .build()).execute()) {
            return JsonParser.parseString(list.body().string()).getAsJsonObject().getAsJsonObject("_embedded")
                    .getAsJsonArray("workouts");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in from the intro as LoginJobTest does, as a user whose profile has a height and weight. */
    private static ActivityController<HostActivity> signInToRecordScreen() throws Exception {
        String account = "{\"email\":\"walker@example.org\",\"username\":\"walker\",\"password\":\"secret-1\","
                + "\"first_name\":\"Wa\",\"last_name\":\"Lker\",\"birthdate\":\"1990-01-01\",\"gender\":\"F\","
                + "\"height\":1.7,\"weight\":60.0}";
        try (Response created = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/v7.1/user/")
                .post(RequestBody.create(account, MediaType.get("application/json"))).build()).execute()) {
            assertEquals(201, created.code());
        }
        String client = BackendSteps.clientToken(server);
        for (String type : new String[] {"16 Run true", "9 Walk true", "11 Bike true", "36 Yoga false", "208 Treadmill_Run false 16"}) {
            String[] t = type.split(" ");
            String root = t.length > 3 ? "\"_links\":{\"root\":[{\"href\":\"/v7.1/activity_type/" + t[3] + "/\",\"id\":\"" + t[3]
                    + "\"}],\"parent\":[{\"href\":\"/v7.1/activity_type/" + t[3] + "/\",\"id\":\"" + t[3] + "\"}]}," : "";
            BackendSteps.post(server, "/v7.1/activity_type/", client, "{" + root + "\"id\":\"" + t[0] + "\",\"name\":\""
                    + t[1].replace('_', ' ') + "\",\"location_aware\":" + t[2] + ",\"has_children\":" + t[0].equals("16") + "}");
        }
        ActivityController<HostActivity> record = SignInSteps.signInToRecordController("walker@example.org", "secret-1");
        assertTrue(record.get().getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordFragment);
        return record;
    }
}
