/*
 * Runs a workout recording as an Android service whose state lives mostly in shared singleton
 * managers. On creation it either resumes a recording that RecordTimer still reports as active, or
 * enters pre-record, where GPS runs only for route-based activities. startRecording and
 * recoverRecording bring the GPS, Kalman filter, timer, stats, sensor, voice, social and
 * notification managers into recording state. stopRecording reports analytics, stops those
 * managers, dispatches a stopped event and ends the service. Other code reaches the service
 * through the static instance, which is null whenever the service is not created.
 */
package com.velvadex.android.record;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.NotificationManager;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.SensorDataManager;
import com.velvadex.android.common.StatsDataManager;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.routes.WorkoutRouteManager;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.dal.workouts.MetsSpeed;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.RecordStartedEvent;
import com.velvadex.android.event.type.RecordStoppedEvent;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.sensor.gps.KalmanFilter;
import com.velvadex.android.social.SocialRecordManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.voice.VoiceFeedbackManager;

import java.util.List;

public class RecordWorkoutService extends Service {
    /**
     * Every updateNotification call passes this same id to startForeground, so each new
     * notification replaces the ongoing one instead of adding another.
     */
    public static final int RECORD_NOTIFICATION_ID = 43521;

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before the service is
     * created and after it is destroyed.
     */
    private static RecordWorkoutService instance;

    public static RecordWorkoutService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // The choice rests on RecordTimer's state, not on the intent. After the process is killed
        // mid-workout and the service is recreated, this takes the recovery path instead of
        // starting afresh.
        if (RecordTimer.isRecordingWorkout()) {
            recoverRecording();
        } else {
            startPreRecord();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        instance = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after the process is killed, which
        // runs onCreate again and reaches the recovery branch. The intent's contents are ignored.
        return Service.START_STICKY;
    }

    /**
     * Start pre record.
     */
    public void startPreRecord() {
        WorkoutActivity workoutActivity = WorkoutManager.getSavedWorkoutActivity();
        // A null saved activity takes the else branch, so GPS is stopped rather than started.
        if (workoutActivity != null && workoutActivity.getForRoutes()) {
            GpsManager.getInstance().startService(this);
        } else {
            GpsManager.getInstance().stopService(this);
        }
    }

    public void cancelPreRecord() {
        // stopService is called without checking whether the location services are running, so
        // this also works when pre-record never started GPS.
        GpsManager.getInstance().stopService(this);

        stopSelf();
    }

    /**
     * Start recording.
     */
    public void startRecording() {
        MmfLogger.resetLogFile();

        Context c = MMFApplication.context;

        WorkoutActivity workoutActivity = WorkoutManager.getSavedWorkoutActivity();
        // The saved workout activity must be non-null here, because getId dereferences it before
        // any manager is touched.
        List<MetsSpeed> metsSpeed = WorkoutManager.getMetsSpeedByWorkoutActivityType(this, workoutActivity.getId());

        UserSummary userSummary = null;
        UserManager userManager = new UserManager();

        String userIdText = UserInfo.getUserId();
        // The user summary is only looked up when a user id is stored. A non-numeric id would make
        // Long.parseLong throw NumberFormatException and abort the start.
        if (!Utils.isEmpty(userIdText)) {
            Long userId = Long.parseLong(UserInfo.getUserId());
            userSummary = userManager.getUserSummaryCached(userId);
        }

        CalorieCalculator calorieCalculator = CalorieCalculator.getInstance();

        MmfLogger.info("START RECORDING: \n"
                + "  appVersion=" + AppConfig.getInstance().getVersionName() + " " + AppConfig.getVersionHash() + "\n"
                + "  workoutActivity=" + workoutActivity + "\n"
                + "  userSummary=" + userSummary + "\n"
                + "  ntpTime=" + NtpSystemTime.getInstance().hasNtpTime() + "\n"
                + "  liveTracking=" + UserInfo.getLiveTracking() + "\n"
                + "  autoPause=" + UserInfo.getUserInfoDataBoolean("useAutoPause"));

        // The local record id is created before GPS or any manager starts.
        SaveManager.createRecordLocalId();
        if (workoutActivity.getForRoutes()) {
            GpsManager.getInstance().startService(c);
        } else {
            GpsManager.getInstance().stopService(c);
        }

        // The filter is reset so that points from a previous session do not carry into the new
        // route.
        KalmanFilter.getInstance().reset();
        // The timer is started with the shared calorie calculator instance.
        RecordTimer.getInstance().onStartRoute(calorieCalculator);

        StatsDataManager.getInstance().onStartRoute();
        SensorDataManager.getInstance().onStartRoute();

        WorkoutRouteManager.resetRouteSnapping();

        VoiceFeedbackManager.getInstance().onStartWorkout();
        SocialRecordManager.getInstance().onStartWorkout();
        NotificationManager.getInstance().onStartWorkout(workoutActivity);

        // Analytics tracking
        AnalyticsManager analytics = AnalyticsManager.getInstance();
        analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "record_workout_start", workoutActivity.getLegacyName());
        if (UserInfo.getLiveTracking()) {
            analytics.trackEvent(AnalyticsManager.EventCategory.FEATURE, "record_workout_live_tracking");
        }
        if (UserInfo.getUserInfoDataBoolean("useAutoPause")) {
            analytics.trackEvent(AnalyticsManager.EventCategory.FEATURE, "record_workout_autopause");
        }

        // The started event is dispatched last, after every manager has been started, so listeners
        // see a recording that is already running.
        RecordStartedEvent event = new RecordStartedEvent();
        DataEventBus.getInstance().dispatch(event);
    }

    /**
     * Recover recording when the user was previously recording, but the app
     * was killed. Get back all the managers initialized to the recording state.
     */
    protected void recoverRecording() {
        // Unlike startRecording, this does not reset the log or create a new local record id. It
        // calls the reconnect and onRecoverRoute methods instead, so the interrupted record
        // continues.
        MmfLogger.info("RECOVER RECORDING");
        Context context = MMFApplication.context;

        WorkoutActivity workoutActivity = WorkoutManager.getSavedWorkoutActivity();
        List<MetsSpeed> metsSpeed = WorkoutManager.getMetsSpeedByWorkoutActivityType(context, workoutActivity.getId());

        UserSummary userSummary = null;
        UserManager userManager = new UserManager();

        String userIdText = UserInfo.getUserId();
        if (!Utils.isEmpty(userIdText)) {
            Long userId = Long.parseLong(UserInfo.getUserId());
            userSummary = userManager.getUserSummaryCached(userId);
        }

        CalorieCalculator calorieCalculator = CalorieCalculator.getInstance();

        if (workoutActivity.getForRoutes()) {
            GpsManager.getInstance().startService(context);
        } else {
            GpsManager.getInstance().stopService(context);
        }

        KalmanFilter.getInstance().reset();
        // onRecoverRoute is used rather than onStartRoute, so the existing timer state is resumed
        // instead of begun again.
        RecordTimer.getInstance().onRecoverRoute(calorieCalculator);

        StatsDataManager.getInstance().reconnectStats();
        SensorDataManager.getInstance().reconnectSensors(context);

        VoiceFeedbackManager.getInstance().reconnect();
        SocialRecordManager.getInstance().reconnect();
        NotificationManager.getInstance().reconnect(workoutActivity);

        // Analytics tracking
        AnalyticsManager analytics = AnalyticsManager.getInstance();
        // Only the recovery itself is tracked; the start and feature events from startRecording
        // are not sent again.
        analytics.trackEvent(AnalyticsManager.EventCategory.FEATURE, "death_recovery");
    }

    /**
     * Stop recording route and close out services.
     */
    public void stopRecording() {
        MmfLogger.info("STOP RECORDING");

        // Integer division truncates to whole seconds: 65,999 ms becomes 65.
        long totalSec = RecordTimer.getInstance().getTotalMsec() / 1000;
        WorkoutActivity workoutActivity = WorkoutManager.getSavedWorkoutActivity();

        // Analytics tracking
        AnalyticsManager analytics = AnalyticsManager.getInstance();
        analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "record_workout_stop", workoutActivity.getLegacyName(), totalSec);
        // The multiply runs before the cast, so the fraction is kept in the scaled value:
        // an average of 4.7 is sent as 4700.
        analytics.trackEvent(AnalyticsManager.EventCategory.FEATURE, "gps_accuracy", (long) (StatsDataManager.getInstance().getGpsAccuracyAverage() * 1000));
        // Unlike the accuracy value above, this is cast without scaling, so the fraction is
        // dropped: 12.6 is sent as 12.
        analytics.trackEvent(AnalyticsManager.EventCategory.FEATURE, "gps_pass_filter", (long) StatsDataManager.getInstance().getPointUsageAverage());

        SensorDataManager.getInstance().onStopRoute();
        RecordTimer.getInstance().onStopRoute();

        // The notification manager is told the workout stopped; this does not itself call
        // removeNotification.
        NotificationManager.getInstance().onStopWorkout();

        StatsDataManager.getInstance().onStopRoute();
        SensorDataManager.getInstance().onStopRoute();

        VoiceFeedbackManager.getInstance().onStopWorkout(null);

        // The stopped event goes out before stopSelf, while getInstance still returns this
        // service.
        RecordStoppedEvent event = new RecordStoppedEvent();
        DataEventBus.getInstance().dispatch(event);

        stopSelf();
    }

    public void updateNotification(Notification notification) {
        // The first call promotes the service to the foreground with this notification; later
        // calls with the same id replace what is shown.
        startForeground(RECORD_NOTIFICATION_ID, notification);
    }

    public void removeNotification() {
        // Passing true removes the notification as well as leaving the foreground state. The
        // service itself keeps running until stopSelf.
        stopForeground(true);
    }

    /**
     * Callbacks for a manager's lifecycle, covering recovery alongside start/stop and
     * pause/resume. This service does not call them itself.
     */
    public interface IRecordManager {

        void onCreate();

        void onDestroy();

        void onStart();

        void onStop();

        void onPause();

        void onResume();

        void onRecover();

    }
}
