/*
 * Gives typed get and set access to recording preferences kept in one private SharedPreferences
 * file. Each getter returns a fixed default (false or 0) when its key was never written. Each
 * setter saves its single value with apply, which updates memory at once and writes to disk in the
 * background. Some keys are local constants and others come from KeysHolder, and all of them share
 * this one file.
 */
package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.KeysHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The user's recording preferences, kept on the device.
 */
@Singleton
public class RecordSettingsStorage {
    /**
     * These local key names are what the saved values are stored under, so renaming one makes the
     * values users already saved unreadable.
     */
    private static final String PREFS_NAME = "RecordSettingsStorage";
    private static final String SPEED_OVERRIDE = "speedOverride";
    private static final String SCREEN_ON = "screenOn";
    private static final String GOOGLE_FIT_ENABLED = "googleFitEnabled";
    private static final String DELAY_START_MS = "delayStartMs";

    private final SharedPreferences prefs;

    @Inject
    public RecordSettingsStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Show speed instead of pace.
     */
    public boolean isSpeedOverride() {
        return prefs.getBoolean(SPEED_OVERRIDE, false);
    }

    public void setSpeedOverride(boolean speedOverride) {
        prefs.edit().putBoolean(SPEED_OVERRIDE, speedOverride).apply();
    }

    /**
     * Keep the screen on while recording.
     */
    public boolean isScreenOn() {
        return prefs.getBoolean(SCREEN_ON, false);
    }

    public void setScreenOn(boolean screenOn) {
        prefs.edit().putBoolean(SCREEN_ON, screenOn).apply();
    }

    public boolean getGoogleFitEnabled() {
        return prefs.getBoolean(GOOGLE_FIT_ENABLED, false);
    }

    public void setGoogleFitEnabled(boolean googleFitEnabled) {
        prefs.edit().putBoolean(GOOGLE_FIT_ENABLED, googleFitEnabled).apply();
    }

    /**
     * This flag, the skip-profile flag and the auto-pause override are stored under KeysHolder
     * keys, so those names must not clash with the local constants above.
     */
    public boolean isHideLearnMoreGps() {
        return prefs.getBoolean(KeysHolder.hideLearnMoreGps, false);
    }

    public void setHideLearnMoreGps(boolean hideLearnMoreGps) {
        prefs.edit().putBoolean(KeysHolder.hideLearnMoreGps, hideLearnMoreGps).apply();
    }

    /**
     * Countdown before a recording starts; 0 starts at once.
     */
    public long getDelayStartMs() {
        // The value is returned exactly as it was stored; nothing here checks its range, so
        // callers decide what a negative delay means.
        return prefs.getLong(DELAY_START_MS, 0L);
    }

    public void setDelayStartMs(long delayStartMs) {
        prefs.edit().putLong(DELAY_START_MS, delayStartMs).apply();
    }

    public boolean getSkipProfilePrompt() {
        return prefs.getBoolean(KeysHolder.skipProfilePrompt, false);
    }

    public void setSkipProfilePrompt(boolean skipProfilePrompt) {
        prefs.edit().putBoolean(KeysHolder.skipProfilePrompt, skipProfilePrompt).apply();
    }

    /**
     * When the user last resumed a workout the auto pause had paused, in epoch milliseconds.
     */
    public long getAutoPauseOverride() {
        // Returns 0 when no override was ever saved.
        return prefs.getLong(KeysHolder.autoPauseOverride, 0L);
    }

    public void setAutoPauseOverride(long autoPauseOverride) {
        prefs.edit().putLong(KeysHolder.autoPauseOverride, autoPauseOverride).apply();
    }
}
