/*
 * Saves the recording clock as separate epoch-millisecond times and flags in one private
 * SharedPreferences file, each read with a default of 0 or false. The class never relates the
 * values to one another. A caller that pauses or resumes writes the pause time, the pause flags
 * and the shifted moving start with separate calls, and each call applies on its own.
 */
package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.KeysHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The recording clock's state, kept on the device so a recording survives the process being
 * killed. Times are epoch milliseconds.
 */
@Singleton
public class RecordTimerStorage {
    /**
     * Only the file name is local; every value key comes from KeysHolder.
     */
    private static final String PREFS_NAME = "RecordTimerStorage";

    private final SharedPreferences prefs;

    @Inject
    public RecordTimerStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * When the recording really started.
     */
    public long getActualStartTime() {
        return prefs.getLong(KeysHolder.actualStartTimeMsec, 0L);
    }

    public void setActualStartTime(long actualStartTime) {
        prefs.edit().putLong(KeysHolder.actualStartTimeMsec, actualStartTime).apply();
    }

    /**
     * The start time shifted forward by every pause, so now minus it is the moving time.
     */
    public long getMovingStartTime() {
        // Example: a recording starts at 0 and is paused from 60_000 to 90_000, so the moving
        // start becomes 30_000; at 120_000 the moving time is 120_000 minus 30_000, that is
        // 90_000.
        return prefs.getLong(KeysHolder.movingStartTimeMsec, 0L);
    }

    public void setMovingStartTime(long movingStartTime) {
        prefs.edit().putLong(KeysHolder.movingStartTimeMsec, movingStartTime).apply();
    }

    /**
     * Returns 0 when no pause time was stored.
     */
    public long getPauseTime() {
        return prefs.getLong(KeysHolder.pauseTime, 0L);
    }

    public void setPauseTime(long pauseTime) {
        prefs.edit().putLong(KeysHolder.pauseTime, pauseTime).apply();
    }

    public boolean getIsRecordingWorkout() {
        return prefs.getBoolean(KeysHolder.isRecordingWorkout, false);
    }

    public void setIsRecordingWorkout(boolean isRecordingWorkout) {
        prefs.edit().putBoolean(KeysHolder.isRecordingWorkout, isRecordingWorkout).apply();
    }

    /**
     * The auto and user pauses are separate flags, so both can be stored as true at the same time.
     */
    public boolean isAutoPaused() {
        return prefs.getBoolean(KeysHolder.isAutoPaused, false);
    }

    public void setIsAutoPaused(boolean isAutoPaused) {
        prefs.edit().putBoolean(KeysHolder.isAutoPaused, isAutoPaused).apply();
    }

    public boolean isUserPaused() {
        return prefs.getBoolean(KeysHolder.isUserPaused, false);
    }

    public void setIsUserPaused(boolean isUserPaused) {
        prefs.edit().putBoolean(KeysHolder.isUserPaused, isUserPaused).apply();
    }
}
