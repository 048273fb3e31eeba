package com.velvadex.android.common;

import android.location.Location;

import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

/**
 * Base of the managers that turn recorded data into the workout's stats: total distance, current
 * (smoothed) and top speed. Subclasses also read the connected devices (deviceManagerWrapper).
 */
public abstract class DataManager {

    /** Weight of the newest speed in the smoothed speed; the rest is the previous value. */
    private static final float SPEED_SMOOTHING = 0.3f;

    @Inject protected EventBus eventBus;
    @Inject protected RecordTimer recordTimer;
    @Inject protected WorkoutManager workoutManager;
    @Inject protected RecordStatsStorage recordStatsStorage;
    @Inject protected DeviceManagerWrapper deviceManagerWrapper;

    /** Current speed in m/s, smoothed over the last readings; 0 after a reset. */
    protected float currentSpeedSmooth;

    protected void resetStats() {
        currentSpeedSmooth = 0f;
    }

    /**
     * Adds the distance between two route points to the total; without a previous point nothing is
     * added.
     */
    protected void updateDistanceStatFromLocation(Location previous, Location next) {
        if (previous == null || next == null) {
            return;
        }
        float total = recordStatsStorage.getTotalDistanceMeters() + previous.distanceTo(next);
        recordStatsStorage.setTotalDistanceMeters(total);
    }

    /**
     * Takes a speed reading from a distance covered in a time span (ms) into the smoothed speed and
     * the top speed. Spans of zero or less are ignored.
     */
    protected void updateSpeedStat(float distanceMeters, long timeMs) {
        if (timeMs <= 0) {
            return;
        }
        float speed = distanceMeters * 1000f / timeMs;
        if (Float.isNaN(speed) || Float.isInfinite(speed)) {
            return;
        }
        currentSpeedSmooth = currentSpeedSmooth == 0f
                ? speed
                : SPEED_SMOOTHING * speed + (1f - SPEED_SMOOTHING) * currentSpeedSmooth;
        if (currentSpeedSmooth > recordStatsStorage.getMaxSpeedMetersPerSec()) {
            recordStatsStorage.setMaxSpeedMetersPerSec(currentSpeedSmooth);
        }
    }

    /**
     * True while a sensor (e.g. a foot pod) measures the distance, so GPS points only draw the route.
     */
    protected boolean shouldUseSensorDistance() {
        return UserInfo.getUserInfoDataBoolean(KeysHolder.usedNonRouteDistance);
    }

    /**
     * True while a sensor measures the speed; it goes with the sensor distance.
     */
    protected boolean shouldUseSensorSpeed() {
        return shouldUseSensorDistance();
    }
}
