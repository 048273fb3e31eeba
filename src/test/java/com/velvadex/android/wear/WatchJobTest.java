package com.velvadex.android.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.BaseApplication;
import com.velvadex.android.R;
import com.velvadex.android.ResourceIds;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.data.Formatter;
import com.velvadex.android.record.RecordStatsManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.RecordWorkoutJobTest;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.remote.WearListenerService;
import com.velvadex.android.remote.wear.WearRemoteService;
import com.velvadex.android.view.MainActivity;
import com.velvadex.android.view.fragment.ActivityPickerFragment;
import com.velvadex.android.view.fragment.ConfirmationFragment;
import com.velvadex.android.view.fragment.ErrorScreenFragment;
import com.velvadex.android.view.fragment.HeartRateFragment;
import com.velvadex.android.view.fragment.RecordFragment;
import com.velvadex.android.view.fragment.StartFragment;
import com.velvadex.android.view.fragment.StatsFragment;
import com.velvadex.android.view.fragment.StatsTwoFragment;
import com.velvadex.android.view.fragment.WkoSummaryFragment;
import com.velvadex.stubserver.StubServer;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The watch app beside the phone app, one process, linked by the Wearable stand-in: the watch asks the phone for
 * the app state from its splash screen and shows the not-logged-in error while no one is signed in on the phone,
 * and its start screen once a user is; an activity type picked on the watch becomes the phone's record activity type.
 * A workout started on the phone shows on the watch, which discards it (the phone leaves its save screen); one started
 * and finished on the phone and saved there shows its summary on the watch; one started on the watch is recorded by the
 * phone, whose stats (and the average and maximum of the watch's heart-rate readings) the watch's pages show, and the
 * watch pauses, resumes, finishes and saves it: its summary shows the workout with its pace and heart rate, which
 * reach the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WearableStandIn.class)
public class WatchJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void watchFollowsThePhone() throws Exception {
        WearableStandIn.pair(WearRemoteService.class, WearListenerService.class);

        MainActivity watch = startWatch();
        SignInSteps.waitUntil(() -> shown(watch) instanceof ErrorScreenFragment);
        assertTrue("the watch shows " + shown(watch), shown(watch) instanceof ErrorScreenFragment);
        TextView message = shown(watch).requireView().findViewById(ResourceIds.ViewIds.message);
        assertEquals(watch.getString(R.string.not_logged_in), message.getText().toString());

        // A user who chose metric units at sign-up, with a complete profile: the watch asks the phone for the units.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/user/").post(BackendSteps.json("{\"email\":"
                + "\"runner@example.org\",\"username\":\"runner\",\"password\":\"secret-1\",\"first_name\":\"runner\","
                + "\"last_name\":\"Doe\",\"birthdate\":\"1990-01-01\",\"gender\":\"F\",\"height\":1.7,\"weight\":60.0,"
                + "\"display_measurement_system\":\"METRIC\"}")), 201);
        String client = BackendSteps.clientToken(server);
        BackendSteps.post(server, "/v7.1/activity_type/", client, "{\"id\":\"16\",\"name\":\"Run\",\"location_aware\":true}");
        BackendSteps.post(server, "/v7.1/activity_type/", client, "{\"id\":\"9\",\"name\":\"Walk\",\"location_aware\":true}");
        SignInSteps.goOnline();
        shadowOf(phoneApp()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) phoneApp().getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HostActivity phone = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");

        MainActivity again = startWatch();
        SignInSteps.waitUntil(() -> shown(again) instanceof StartFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof StartFragment);
        assertTrue(shown(again).requireView().findViewById(ResourceIds.ViewIds.button_start).isShown());

        // Picks the second activity type of the list: the phone records with it from then on, and its name comes
        // back to the start screen.
        shown(again).requireView().findViewById(ResourceIds.ViewIds.select_exercise).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof ActivityPickerFragment);
        RecyclerView picker = shown(again).requireView().findViewById(ResourceIds.ViewIds.activity_picker_recycler_view);
        SignInSteps.waitUntil(() -> picker.getChildCount() > 1);
        picker.getChildAt(1).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof StartFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof StartFragment);
        String picked = again.getResources().getStringArray(R.array.top_activities)[1];
        SharedPreferences phonePrefs = RuntimeEnvironment.getApplication().getSharedPreferences("MMFPreferences", Context.MODE_PRIVATE);
        SignInSteps.waitUntil(() -> Integer.parseInt(picked) == phonePrefs.getInt("recordActivityType", 0));
        assertEquals(Integer.parseInt(picked), phonePrefs.getInt("recordActivityType", 0));
        TextView activity = shown(again).requireView().findViewById(ResourceIds.ViewIds.tv_activity);
        SignInSteps.waitUntil(() -> activity.getText().toString().equals("Walk"));
        assertEquals("Walk", activity.getText().toString());

        // Recording started on the phone's own record screen shows on the watch, which leaves its start screen for
        // the record screen; the watch finishes it and discards it from the confirmation's dialog: the phone drops
        // it, and the watch returns to its start screen.
        for (int i = 0; i < 3; i++) {
            RecordWorkoutJobTest.fix(gps, i);
        }
        RecordTimer timer = ((com.velvadex.android.activity.record.RecordFragment) phone.getSupportFragmentManager()
                .findFragmentByTag("contentFragment")).getRecordButtonsController().getRecordManager().getRecordTimer();
        RemoteManager remote = ReflectionHelpers.callInstanceMethod(
                ((GeneratedComponentManagerHolder) phoneApp()).generatedComponent(), "remoteManager");
        phone.findViewById(R.id.recordActionButton).performClick();
        SignInSteps.waitUntil(() -> timer.isRecordingWorkout() && shown(again) instanceof RecordFragment);
        assertTrue("the phone records", timer.isRecordingWorkout());
        assertTrue("the watch shows " + shown(again), shown(again) instanceof RecordFragment);
        shown(again).requireView().findViewById(ResourceIds.ViewIds.button_pause).performClick();
        SignInSteps.waitUntil(timer::isPausedByUser);
        shown(again).requireView().findViewById(ResourceIds.ViewIds.button_finish).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof ConfirmationFragment && remote.getPendingWorkout() != null
                && phoneScreen(phone) instanceof RecordSaveFragment);
        assertTrue("the phone stopped", !timer.isRecordingWorkout() && remote.getPendingWorkout() != null);
        assertTrue("the phone shows " + phoneScreen(phone), phoneScreen(phone) instanceof RecordSaveFragment);
        shown(again).requireView().findViewById(ResourceIds.ViewIds.button_cancel).performClick();
        ImageButton discard = ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.button_ok);
        assertEquals(again.getString(R.string.ok), String.valueOf(discard.getContentDescription()));
        assertNotNull("the discard button shows no image", discard.getDrawable());
        assertTrue(SignInSteps.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .containsAll(List.of(again.getString(R.string.ok), again.getString(R.string.cancel))));
        discard.performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof StartFragment
                && phoneScreen(phone) instanceof com.velvadex.android.activity.record.RecordFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof StartFragment);
        assertTrue("the phone dropped the workout", remote.getPendingWorkout() == null && !timer.isRecordingWorkout());
        // its save screen went with it, back to the record screen
        assertTrue("the phone shows " + phoneScreen(phone), phoneScreen(phone) instanceof com.velvadex.android.activity.record.RecordFragment);

        // A workout started and finished on the phone (Finish held, then Save on its save screen): the watch follows
        // it from its confirmation to the summary of that workout.
        TextView phoneStart = phone.findViewById(R.id.recordActionButton);
        phoneStart.performClick();
        SignInSteps.waitUntil(() -> timer.isRecordingWorkout() && shown(again) instanceof RecordFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof RecordFragment);
        for (int i = 3; i < 13; i++) {
            RecordWorkoutJobTest.fix(gps, i);
        }
        SignInSteps.waitUntil(() -> timer.getRecordStatsManager().getTotalDistanceMeters() > 0);
        phoneStart.performClick();
        View hold = phone.findViewById(R.id.holdToFinishButton);
        SignInSteps.waitUntil(() -> timer.isPausedByUser() && hold.isShown());
        hold.dispatchTouchEvent(RecordWorkoutJobTest.touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        hold.dispatchTouchEvent(RecordWorkoutJobTest.touch(MotionEvent.ACTION_UP));
        SignInSteps.waitUntil(() -> phoneScreen(phone) instanceof RecordSaveFragment && shown(again) instanceof ConfirmationFragment
                && remote.getPendingWorkout() != null
                && SignInSteps.texts(phone.findViewById(R.id.privacy_type_picker)).contains(phone.getString(R.string.privacyPrivate)));
        assertTrue("the watch shows " + shown(again), shown(again) instanceof ConfirmationFragment);
        // the summary shows the workout as the phone stored it: fixes the studio took in before the pause can still
        // reach its total after the pause, so the distance read at the pause may fall short of it
        WorkoutInfo saved = remote.getPendingWorkout().getWorkoutInfo();
        assertTrue("the phone stored no distance", saved.getDistanceMeters() > 0);
        String phoneDuration = Formatter.INSTANCE.formatDuration(saved.getTimeTaken());
        String phoneDistance = Formatter.INSTANCE.formatDistancePrecise(saved.getDistanceMeters().floatValue());
        phone.findViewById(R.id.save_workout_button).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof WkoSummaryFragment
                && SignInSteps.texts(shown(again).requireView()).containsAll(List.of(phoneDuration, phoneDistance)));
        assertTrue("the watch shows " + shown(again), shown(again) instanceof WkoSummaryFragment);
        assertTrue(SignInSteps.texts(shown(again).requireView()) + " has " + phoneDuration + ", " + phoneDistance + " and its OK",
                SignInSteps.texts(shown(again).requireView()).containsAll(List.of(phoneDuration, phoneDistance, again.getString(R.string.ok))));
        shown(again).requireView().findViewById(ResourceIds.ViewIds.ok_button).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof StartFragment);

        // Starts a workout from the watch, with GPS fixes arriving on the phone as RecordWorkoutJobTest feeds them: the
        // phone records, and the watch's record pages show the duration, distance and pace that the phone computed.
        SensorManager watchSensors = (SensorManager) again.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(watchSensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE));
        shown(again).requireView().findViewById(ResourceIds.ViewIds.button_start).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof RecordFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof RecordFragment);
        SignInSteps.waitUntil(timer::isRecordingWorkout);
        assertTrue("the phone records", timer.isRecordingWorkout());
        for (int i = 13; i < 43; i++) {
            RecordWorkoutJobTest.fix(gps, i);
        }
        View stats = page(again, StatsFragment.class);
        View pace = page(again, StatsTwoFragment.class);
        RecordStatsManager phoneStats = timer.getRecordStatsManager();
        // The phone may still be taking the fixes in: its distance has to hold still between two looks.
        float[] settledDistance = {-1f};
        for (int i = 0; i < 3; i++) {
            SignInSteps.waitUntil(() -> {
                float now = phoneStats.getTotalDistanceMeters();
                boolean settled = now == settledDistance[0];
                settledDistance[0] = now;
                return settled && now > 150f
                        && text(stats, ResourceIds.ViewIds.left_stat_data).equals(Formatter.INSTANCE.formatDistancePrecise(now))
                        && text(stats, ResourceIds.ViewIds.main_stat_data).equals(Formatter.INSTANCE.formatDuration(timer.getTotalMsec() / 1000));
            });
        }
        assertEquals(Formatter.INSTANCE.formatDistancePrecise(phoneStats.getTotalDistanceMeters()), text(stats, ResourceIds.ViewIds.left_stat_data));
        assertTrue(text(stats, ResourceIds.ViewIds.main_stat_data).matches("\\d+:\\d\\d"));
        assertEquals(Formatter.INSTANCE.formatPace(phoneStats.getCurSpeedMetersPerSec()), text(pace, ResourceIds.ViewIds.main_stat_data));
        assertTrue(text(pace, ResourceIds.ViewIds.main_stat_data).matches("\\d\\d:\\d\\d"));
        assertEquals(again.getString(R.string.pace, again.getString(R.string.min_per_km)), text(pace, ResourceIds.ViewIds.main_stat_label));

        // The watch's heart-rate sensor measures: its readings go to the phone, and the watch's heart-rate page shows
        // the reading and the average and maximum that the phone's studio keeps.
        ((ViewPager) shown(again).requireView().findViewById(ResourceIds.ViewIds.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View heart = page(again, HeartRateFragment.class);
        for (int i = 0; i < 5; i++) {
            shadowOf(watchSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    watchSensors.getDefaultSensor(Sensor.TYPE_HEART_RATE), new float[] {150f}).build());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        SignInSteps.waitUntil(() -> text(heart, ResourceIds.ViewIds.avg_hr_data).equals("150")
                && text(heart, ResourceIds.ViewIds.max_hr_data).equals("150"));
        assertEquals(List.of("150", "150", "150"), List.of(text(heart, ResourceIds.ViewIds.curr_hr_data),
                text(heart, ResourceIds.ViewIds.avg_hr_data), text(heart, ResourceIds.ViewIds.max_hr_data)));
        assertTrue(SignInSteps.texts(heart).containsAll(List.of(again.getString(R.string.curHeartRate),
                again.getString(R.string.avgHeartRate), again.getString(R.string.maxHeartRate))));

        // Pauses and resumes from the watch's control drawer: the phone's recording follows, and the watch shows
        // the paused state with its resume and finish buttons, then the pause button again.
        View record = shown(again).requireView();
        record.findViewById(ResourceIds.ViewIds.button_pause).performClick();
        SignInSteps.waitUntil(timer::isPausedByUser);
        assertTrue("the phone paused", timer.isPausedByUser());
        assertTrue(record.findViewById(ResourceIds.ViewIds.paused_indicator).isShown());
        assertTrue(record.findViewById(ResourceIds.ViewIds.button_resume).getVisibility() == View.VISIBLE
                && record.findViewById(ResourceIds.ViewIds.button_finish).getVisibility() == View.VISIBLE);
        record.findViewById(ResourceIds.ViewIds.button_resume).performClick();
        SignInSteps.waitUntil(() -> !timer.isPausedByUser());
        assertTrue("the phone resumed", timer.isRecordingWorkout() && !timer.isPausedByUser());
        assertEquals(View.GONE, record.findViewById(ResourceIds.ViewIds.paused_indicator).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(ResourceIds.ViewIds.button_pause).getVisibility());

        // Finishes and saves from the watch: the phone stops and keeps the workout until the watch's save, the watch's
        // summary screen shows the stopped workout's stats, and the app's next foreground sync posts it to the server.
        record.findViewById(ResourceIds.ViewIds.button_pause).performClick();
        SignInSteps.waitUntil(timer::isPausedByUser);
        record.findViewById(ResourceIds.ViewIds.button_finish).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof ConfirmationFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof ConfirmationFragment);
        SignInSteps.waitUntil(() -> remote.getPendingWorkout() != null && phoneScreen(phone) instanceof RecordSaveFragment);
        assertTrue("the phone stopped", !timer.isRecordingWorkout() && remote.getPendingWorkout() != null);
        assertTrue("the phone shows " + phoneScreen(phone), phoneScreen(phone) instanceof RecordSaveFragment);
        WorkoutInfo stopped = remote.getPendingWorkout().getWorkoutInfo();
        String duration = Formatter.INSTANCE.formatDuration(stopped.getTimeTaken());
        String distance = Formatter.INSTANCE.formatDistancePrecise(stopped.getDistanceMeters().floatValue());
        shown(again).requireView().findViewById(ResourceIds.ViewIds.button_ok).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof WkoSummaryFragment
                && SignInSteps.texts(shown(again).requireView()).containsAll(List.of(duration, distance)));
        assertTrue("the watch shows " + shown(again), shown(again) instanceof WkoSummaryFragment);
        assertTrue(SignInSteps.texts(shown(again).requireView()) + " has " + duration + ", " + distance,
                SignInSteps.texts(shown(again).requireView()).containsAll(List.of(duration, distance)));
        // the watch's save takes the phone's save screen away, back to the record screen
        SignInSteps.waitUntil(() -> phoneScreen(phone) instanceof com.velvadex.android.activity.record.RecordFragment);
        assertTrue("the phone shows " + phoneScreen(phone), phoneScreen(phone) instanceof com.velvadex.android.activity.record.RecordFragment);
        for (int minute = 0; minute < 16; minute++) {   // the app's foreground sync comes every 15 minutes
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
            Thread.sleep(100);
        }
        SignInSteps.waitUntil(() -> workouts().length() == 2);
        assertEquals(2, workouts().length());
        JSONObject aggregates = workouts().getJSONObject(0).getJSONObject("aggregates");
        assertEquals(stopped.getDistanceMeters(), aggregates.getDouble("distance_total"), 0.5);
        assertEquals(saved.getDistanceMeters(), workouts().getJSONObject(1).getJSONObject("aggregates").getDouble("distance_total"), 0.5);
        // unnamed on the watch, it has the default name a phone save gives (distance, unit and activity)
        assertTrue(workouts().getJSONObject(0).toString(), workouts().getJSONObject(0).getString("name").matches("\\d+\\.\\d\\d \\S+ Walk")
                && workouts().getJSONObject(0).getBoolean("is_default_name"));

        // The summary and the server have what was recorded: the average pace (minutes per mile in the workout) and
        // the heart rate measured, and an active time within the elapsed time.
        assertEquals(stopped.getTimeTaken() / 60.0 / (stopped.getDistanceMeters() / 1609.344), stopped.getAvgPace(), 0.01);
        // the round screen shows a few of the summary's rows at a time: they are read laid out whole, as scrolled through
        RecyclerView rows = shown(again).requireView().findViewById(ResourceIds.ViewIds.stats_recyclerview);
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, rows.getWidth(), rows.getMeasuredHeight());
        List<String> summary = SignInSteps.texts(rows);
        assertTrue(summary + " has the average pace", summary.contains(Formatter.INSTANCE.formatMinSec(stopped.getAvgPace())));
        assertEquals(summary + " has the average and maximum heart rate", 2, java.util.Collections.frequency(summary, "150"));
        assertEquals(150, aggregates.getInt("heartrate_avg"));
        assertEquals(150, aggregates.getInt("heartrate_max"));
        assertTrue(aggregates.toString(), aggregates.getDouble("active_time_total") <= aggregates.getDouble("elapsed_time_total"));
    }

    /** The signed-in user's workouts at the server stand-in. */
    private static JSONArray workouts() {
        try {
            return new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/workout/")
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200))
                    .getJSONObject("_embedded").getJSONArray("workouts");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view of one page of the watch's record screen. */
    private static View page(MainActivity watch, Class<? extends Fragment> type) {
        for (Fragment page : shown(watch).getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.requireView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static Fragment phoneScreen(HostActivity phone) {
        return phone.getSupportFragmentManager().findFragmentByTag("contentFragment");
    }

    private static String text(View page, int id) {
        return String.valueOf(((TextView) page.findViewById(id)).getText());
    }

    private static Application phoneApp() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the watch app as its launcher would: its own application (whose context is itself) and MainActivity
     * attached to it, beside the phone app that Robolectric runs; its resources are those of a watch (the watch
     * UI mode), so its screens get their watch layouts.
     */
    private static MainActivity startWatch() {
        Application phone = RuntimeEnvironment.getApplication();
        BaseApplication watchApp = new BaseApplication();
        Configuration watch = new Configuration(phone.getResources().getConfiguration());
        watch.uiMode = Configuration.UI_MODE_TYPE_WATCH | (watch.uiMode & ~Configuration.UI_MODE_TYPE_MASK);
        ReflectionHelpers.callInstanceMethod(Application.class, watchApp, "attach",
                ClassParameter.from(Context.class, new ContextWrapper(phone.getBaseContext().createConfigurationContext(watch)) {
                    @Override
                    public Context getApplicationContext() {
                        return watchApp;
                    }
                }));
        watchApp.onCreate();
        RuntimeEnvironment.application = watchApp;
        try {
            return Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            RuntimeEnvironment.application = phone;
        }
    }

    private static Fragment shown(MainActivity watch) {
        shadowOf(Looper.getMainLooper()).idle();
        return watch.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

}
