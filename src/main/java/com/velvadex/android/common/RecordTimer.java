package com.velvadex.android.common;

import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.DurationEvent;
import com.velvadex.android.event.type.RecordPausedEvent;
import com.velvadex.android.event.type.RecordResumedEvent;
import com.velvadex.android.event.type.TimeEvent;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Workout clock of the first recording screens. The state (recording, paused by the user or by auto
 * pause, start and pause times) is kept in the user's data, so every instance and a restarted process
 * see the same clock. While running it ticks once a second on the main thread and sends a TimeEvent
 * and a DurationEvent on the data bus.
 */
@Singleton
public class RecordTimer {

    private static final long PULSE_MS = 1000L;
    /** Below this speed (m/s, about 1.8 km/h) the workout counts as stopped for auto pause. */
    private static final float AUTO_PAUSE_SPEED_MPS = 0.5f;
    /** After the user overrides auto pause, it stays off for this long. */
    private static final long AUTO_PAUSE_OVERRIDE_MS = 60_000L;

    private static RecordTimer instance;

    private static final Handler pulseHandler = new Handler(Looper.getMainLooper());
    private static final Runnable pulse = new Runnable() {
        @Override
        public void run() {
            DataEventBus.getInstance().dispatch(new TimeEvent());
            DataEventBus.getInstance().dispatch(new DurationEvent());
            pulseHandler.postDelayed(this, PULSE_MS);
        }
    };

    @Inject
    public RecordTimer() {
    }

    public static synchronized RecordTimer getInstance() {
        if (instance == null) {
            instance = new RecordTimer();
        }
        return instance;
    }

    public static boolean isRecordingWorkout() {
        return UserInfo.getUserInfoDataBoolean(KeysHolder.isRecordingWorkout);
    }

    /**
     * True while a workout records and its clock stands, by the user or by auto pause.
     */
    public static boolean isRecordingPaused() {
        return isRecordingWorkout()
                && (UserInfo.getUserInfoDataBoolean(KeysHolder.isUserPaused)
                || UserInfo.getUserInfoDataBoolean(KeysHolder.isAutoPaused));
    }

    public boolean isPausedByUser() {
        return UserInfo.getUserInfoDataBoolean(KeysHolder.isUserPaused);
    }

    public boolean isAutoPaused() {
        return UserInfo.getUserInfoDataBoolean(KeysHolder.isAutoPaused);
    }

    public boolean isPaused() {
        return isPausedByUser() || isAutoPaused();
    }

    /**
     * Starts a new workout clock at zero. The calculator is that of the recording; calories are
     * worked out by the stats, not by the clock.
     */
    public void onStartRoute(CalorieCalculator calorieCalculator) {
        long now = System.currentTimeMillis();
        UserInfo.setUserInfoDataBoolean(KeysHolder.isRecordingWorkout, true);
        UserInfo.setUserInfoDataBoolean(KeysHolder.isUserPaused, false);
        UserInfo.setUserInfoDataBoolean(KeysHolder.isAutoPaused, false);
        UserInfo.setUserInfoDataLong(KeysHolder.actualStartTimeMsec, now);
        UserInfo.setUserInfoDataLong(KeysHolder.movingStartTimeMsec, now);
        UserInfo.setUserInfoDataLong(KeysHolder.pauseTime, 0L);
        startPulse();
    }

    /**
     * Picks the clock up again after the process was restarted during a workout; a paused workout
     * stays paused.
     */
    public void onRecoverRoute(CalorieCalculator calorieCalculator) {
        if (isRecordingWorkout() && !isPaused()) {
            startPulse();
        }
    }

    /**
     * Ends the workout; the total stays at its value at this moment.
     */
    public void onStopRoute() {
        if (isRecordingWorkout() && !isPaused()) {
            UserInfo.setUserInfoDataLong(KeysHolder.pauseTime, System.currentTimeMillis());
            UserInfo.setUserInfoDataBoolean(KeysHolder.isUserPaused, true);
        }
        UserInfo.setUserInfoDataBoolean(KeysHolder.isRecordingWorkout, false);
        stopPulse();
    }

    public void onPauseRoute() {
        if (!isPaused()) {
            pauseClock();
        }
        UserInfo.setUserInfoDataBoolean(KeysHolder.isUserPaused, true);
    }

    /**
     * Resumes a user pause; the clock keeps standing while auto pause still holds it.
     */
    public void onResumeRoute() {
        if (isPausedByUser() && !isAutoPaused()) {
            resumeClock();
        }
        UserInfo.setUserInfoDataBoolean(KeysHolder.isUserPaused, false);
    }

    /**
     * Pauses when the speed falls below walking pace and resumes when it rises again, if the user
     * turned auto pause on and has not overridden it in the last minute.
     */
    public void updateAutoPause(float speedMetersPerSecond) {
        if (!isRecordingWorkout() || !UserInfo.getUserInfoDataBoolean(KeysHolder.useAutoPause)) {
            return;
        }
        boolean stopped = speedMetersPerSecond < AUTO_PAUSE_SPEED_MPS;
        if (stopped && !isAutoPaused()) {
            long overriddenAt = UserInfo.getUserInfoDataLong(KeysHolder.autoPauseOverride);
            if (System.currentTimeMillis() - overriddenAt < AUTO_PAUSE_OVERRIDE_MS) {
                return;
            }
            if (!isPausedByUser()) {
                pauseClock();
            }
            UserInfo.setUserInfoDataBoolean(KeysHolder.isAutoPaused, true);
        } else if (!stopped && isAutoPaused()) {
            if (!isPausedByUser()) {
                resumeClock();
            }
            UserInfo.setUserInfoDataBoolean(KeysHolder.isAutoPaused, false);
        }
    }

    /**
     * Ends an auto pause at the user's request and keeps auto pause off for a minute.
     */
    public void autoPauseOverride() {
        if (isAutoPaused()) {
            UserInfo.setUserInfoDataLong(KeysHolder.autoPauseOverride, System.currentTimeMillis());
            if (!isPausedByUser()) {
                resumeClock();
            }
            UserInfo.setUserInfoDataBoolean(KeysHolder.isAutoPaused, false);
        }
    }

    /**
     * Time recorded without the pauses, in ms; after a stop it keeps its value at the stop, 0 when no
     * workout is recording or stopped.
     */
    public long getTotalMsec() {
        if (!isRecordingWorkout() && !isPaused()) {
            return 0L;
        }
        long movingStart = UserInfo.getUserInfoDataLong(KeysHolder.movingStartTimeMsec);
        long end = isPaused() ? UserInfo.getUserInfoDataLong(KeysHolder.pauseTime) : System.currentTimeMillis();
        return Math.max(0L, end - movingStart);
    }

    /**
     * The total as H:MM:SS, e.g. "1:02:05".
     */
    public String getDisplayTime() {
        long totalSec = getTotalMsec() / 1000;
        long hours = totalSec / 3600;
        long minutes = (totalSec / 60) % 60;
        long seconds = totalSec % 60;
        return hours + (minutes < 10 ? ":0" : ":") + minutes + (seconds < 10 ? ":0" : ":") + seconds;
    }

    private void pauseClock() {
        UserInfo.setUserInfoDataLong(KeysHolder.pauseTime, System.currentTimeMillis());
        stopPulse();
        DataEventBus.getInstance().dispatch(new RecordPausedEvent());
    }

    /**
     * Moves the start forward by the paused span, so the pause does not count.
     */
    private void resumeClock() {
        long now = System.currentTimeMillis();
        long movingStart = UserInfo.getUserInfoDataLong(KeysHolder.movingStartTimeMsec);
        long pausedAt = UserInfo.getUserInfoDataLong(KeysHolder.pauseTime);
        UserInfo.setUserInfoDataLong(KeysHolder.movingStartTimeMsec, movingStart + (now - pausedAt));
        startPulse();
        DataEventBus.getInstance().dispatch(new RecordResumedEvent());
    }

    private static void startPulse() {
        pulseHandler.removeCallbacks(pulse);
        pulseHandler.post(pulse);
    }

    private static void stopPulse() {
        pulseHandler.removeCallbacks(pulse);
    }
}
