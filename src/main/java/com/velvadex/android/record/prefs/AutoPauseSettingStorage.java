package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ua.zenvenix.activitytype.ActivityType;
import com.velvadex.android.common.KeysHolder;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The user's auto-pause choice, and whether auto pause can work for an activity type at all.
 */
@Singleton
public class AutoPauseSettingStorage {
    private static final String PREFS_NAME = "AutoPauseSettingStorage";

    private final SharedPreferences prefs;
    private final ActivityTypeManagerHelper activityTypeManagerHelper;
    private final DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    public AutoPauseSettingStorage(@ApplicationContext Context context,
            ActivityTypeManagerHelper activityTypeManagerHelper,
            DeviceManagerWrapper deviceManagerWrapper) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.activityTypeManagerHelper = activityTypeManagerHelper;
        this.deviceManagerWrapper = deviceManagerWrapper;
    }

    public boolean getAutoPauseUserSetting() {
        return prefs.getBoolean(KeysHolder.useAutoPause, false);
    }

    public void setAutoPauseUserSetting(boolean useAutoPause) {
        prefs.edit().putBoolean(KeysHolder.useAutoPause, useAutoPause).apply();
    }

    /**
     * Auto pause needs movement to watch: GPS for a location-aware activity outdoors, or a
     * connected shoe for a run.
     */
    public boolean shouldAllowPause(ActivityType activityType) {
        if (activityType == null) {
            return false;
        }
        if (Boolean.TRUE.equals(activityType.isLocationAware())
                && !activityTypeManagerHelper.isIndoorWorkout(activityType)) {
            return true;
        }
        return deviceManagerWrapper.isAtlasConnected() && activityTypeManagerHelper.isRun(activityType);
    }

    /**
     * For the activity type selected for recording.
     */
    public boolean shouldAllowPause() {
        return shouldAllowPause(activityTypeManagerHelper.getSelectedRecordActivityType());
    }

    /**
     * Whether the recording workout pauses itself: the user turned it on and it can work for the
     * selected activity type.
     */
    public boolean shouldUseAutoPause() {
        return getAutoPauseUserSetting() && shouldAllowPause();
    }
}
