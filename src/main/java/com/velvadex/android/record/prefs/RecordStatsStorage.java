/*
 * Keeps the running statistics and the connected-shoe disconnection tallies of the current
 * recording in one private SharedPreferences file. Plain stats are overwritten through their
 * setters, while the disconnection counters are accumulated through add. Disconnected time is
 * measured by pairing updateLastDisconnectionTimeStamp, which opens a disconnection, with
 * updateTotalTimeDisconnected, which closes it; the stored start is 0 or absent while the shoe is
 * connected. clearStats and clearDisconnections each reset one group, clear resets the whole file,
 * and only clear removes the photo URLs.
 */
package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.KeysHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Statistics of the workout being recorded, and how often the connected shoe dropped out during
 * it, kept on the device so they survive the process being killed.
 */
@Singleton
public class RecordStatsStorage {
    /**
     * Local key names sit beside KeysHolder keys in the same file, so clear() removes both kinds.
     */
    private static final String PREFS_NAME = "RecordStatsStorage";
    private static final String TOTAL_CALORIES = "totalCalories";
    private static final String WILL_POWER = "willPower";
    private static final String MIN_SPEED = "minSpeedMetersPerSec";
    private static final String MAX_SPEED = "maxSpeedMetersPerSec";
    private static final String WORKOUT_PHOTO_URLS = "workoutPhotoUrls";
    private static final String CONNECTION_ATTEMPTS_FAILED = "connectionAttemptsFailed";
    private static final String OUT_OF_RANGE_DISCONNECTIONS = "outOfRangeDisconnections";
    private static final String DEVICE_ASLEEP_DISCONNECTIONS = "deviceAsleepDisconnections";
    private static final String CONNECTION_LIMIT_DISCONNECTIONS = "connectionLimitDisconnections";
    private static final String UNKNOWN_DISCONNECTIONS = "unknownDisconnections";
    private static final String LAST_DISCONNECTION_TIMESTAMP = "lastDisconnectionTimestamp";
    private static final String TOTAL_TIME_DISCONNECTED = "totalTimeDisconnected";

    private final SharedPreferences prefs;

    @Inject
    public RecordStatsStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Number getters default to 0 or 0f when a stat was never written, so a fresh recording reads
     * as zero.
     */
    public float getTotalDistanceMeters() {
        return prefs.getFloat(KeysHolder.totalDistanceMeters, 0f);
    }

    public void setTotalDistanceMeters(float meters) {
        prefs.edit().putFloat(KeysHolder.totalDistanceMeters, meters).apply();
    }

    public int getTotalSteps() {
        return prefs.getInt(KeysHolder.totalSteps, 0);
    }

    public void setTotalSteps(int steps) {
        prefs.edit().putInt(KeysHolder.totalSteps, steps).apply();
    }

    public int getTotalCalories() {
        return prefs.getInt(TOTAL_CALORIES, 0);
    }

    public void setTotalCalories(int calories) {
        prefs.edit().putInt(TOTAL_CALORIES, calories).apply();
    }

    /**
     * Heart rate values are kept as the text the recording formatted; null when none was measured.
     */
    public String getHeartRateAvg() {
        // Defaults to null rather than an empty string, so callers can tell a value never saved
        // from a saved one.
        return prefs.getString(KeysHolder.avgHeartRate, null);
    }

    public String getHeartRateMin() {
        return prefs.getString(KeysHolder.minHeartRate, null);
    }

    public String getHeartRateMax() {
        return prefs.getString(KeysHolder.maxHeartRate, null);
    }

    public void setHeartRateAvg(String heartRate) {
        prefs.edit().putString(KeysHolder.avgHeartRate, heartRate).apply();
    }

    public void setHeartRateMin(String heartRate) {
        prefs.edit().putString(KeysHolder.minHeartRate, heartRate).apply();
    }

    public void setHeartRateMax(String heartRate) {
        prefs.edit().putString(KeysHolder.maxHeartRate, heartRate).apply();
    }

    public String getWillPower() {
        return prefs.getString(WILL_POWER, null);
    }

    public float getCadenceMin() {
        return prefs.getFloat(KeysHolder.minCadenceRate, 0f);
    }

    public float getCadenceMax() {
        return prefs.getFloat(KeysHolder.maxCadenceRate, 0f);
    }

    public float getCadenceAvg() {
        return prefs.getFloat(KeysHolder.avgCadenceRate, 0f);
    }

    public void setCadenceMin(float cadence) {
        prefs.edit().putFloat(KeysHolder.minCadenceRate, cadence).apply();
    }

    public void setCadenceMax(float cadence) {
        prefs.edit().putFloat(KeysHolder.maxCadenceRate, cadence).apply();
    }

    public void setCadenceAvg(float cadence) {
        prefs.edit().putFloat(KeysHolder.avgCadenceRate, cadence).apply();
    }

    public float getMinSpeedMetersPerSec() {
        return prefs.getFloat(MIN_SPEED, 0f);
    }

    public float getMaxSpeedMetersPerSec() {
        return prefs.getFloat(MAX_SPEED, 0f);
    }

    public void setMaxSpeedMetersPerSec(float speed) {
        prefs.edit().putFloat(MAX_SPEED, speed).apply();
    }

    /**
     * Comma separated locations of the photos taken during the workout; empty when none.
     */
    public String getWorkoutPhotoUrls() {
        return prefs.getString(WORKOUT_PHOTO_URLS, "");
    }

    public void setWorkoutPhotoUrls(String urls) {
        prefs.edit().putString(WORKOUT_PHOTO_URLS, urls).apply();
    }

    public int getConnectionAttemptsFailed() {
        return prefs.getInt(CONNECTION_ATTEMPTS_FAILED, 0);
    }

    public int getOutOfRangeDisconnections() {
        return prefs.getInt(OUT_OF_RANGE_DISCONNECTIONS, 0);
    }

    public int getDeviceAsleepDisconnections() {
        return prefs.getInt(DEVICE_ASLEEP_DISCONNECTIONS, 0);
    }

    public int getConnectionLimitDisconnections() {
        return prefs.getInt(CONNECTION_LIMIT_DISCONNECTIONS, 0);
    }

    public int getUnknownDisconnections() {
        return prefs.getInt(UNKNOWN_DISCONNECTIONS, 0);
    }

    /**
     * The sum of the five counters, each read separately. Example: 2 failed attempts, 1 out of
     * range, 0 asleep, 0 at the limit and 3 unknown gives 6.
     */
    public int getTotalDisconnections() {
        return getConnectionAttemptsFailed() + getOutOfRangeDisconnections() + getDeviceAsleepDisconnections()
                + getConnectionLimitDisconnections() + getUnknownDisconnections();
    }

    /**
     * Adds count to the stored tally rather than replacing it; a negative count lowers the tally.
     */
    public void updateConnectionAttemptsFailed(int count) {
        add(CONNECTION_ATTEMPTS_FAILED, count);
    }

    public void updateOutOfRangeDisconnections(int count) {
        add(OUT_OF_RANGE_DISCONNECTIONS, count);
    }

    public void updateDeviceAsleepDisconnections(int count) {
        add(DEVICE_ASLEEP_DISCONNECTIONS, count);
    }

    public void updateConnectionLimitDisconnections(int count) {
        add(CONNECTION_LIMIT_DISCONNECTIONS, count);
    }

    public void updateUnknownDisconnections(int count) {
        add(UNKNOWN_DISCONNECTIONS, count);
    }

    /**
     * Marks the shoe as disconnected from now on, unless it already is.
     */
    public void updateLastDisconnectionTimeStamp() {
        // Only the first disconnect sets the start, so repeated disconnect events before a
        // reconnect do not move the start later and shrink the measured gap.
        if (prefs.getLong(LAST_DISCONNECTION_TIMESTAMP, 0L) == 0L) {
            prefs.edit().putLong(LAST_DISCONNECTION_TIMESTAMP, System.currentTimeMillis()).apply();
        }
    }

    /**
     * Drops an open disconnection without adding its time to the total, unlike
     * updateTotalTimeDisconnected.
     */
    public void clearLastDisconnectionTimestamp() {
        prefs.edit().remove(LAST_DISCONNECTION_TIMESTAMP).apply();
    }

    /**
     * Milliseconds the shoe was disconnected during the workout.
     */
    public long getTotalTimeDisconnected() {
        return prefs.getLong(TOTAL_TIME_DISCONNECTED, 0L);
    }

    public void updateTotalTimeDisconnected() {
        // Closes the open disconnection at the current wall-clock time.
        updateTotalTimeDisconnected(System.currentTimeMillis());
    }

    /**
     * Adds the time from the last disconnection until {@code endTime} to the total and ends that
     * disconnection; does nothing while the shoe is connected.
     */
    public synchronized void updateTotalTimeDisconnected(long endTime) {
        long lastDisconnection = prefs.getLong(LAST_DISCONNECTION_TIMESTAMP, 0L);
        // Returns early when no disconnection is open or when the end is not after the start, for
        // example after the clock moved back. Example: a start of 10_000 and an end of 25_000 add
        // 15_000 ms and remove the start, so a second call with the same end does nothing.
        if (lastDisconnection == 0L || endTime <= lastDisconnection) {
            return;
        }
        // The new total and the removal of the start go through one editor, so they are applied
        // together.
        prefs.edit()
                .putLong(TOTAL_TIME_DISCONNECTED, getTotalTimeDisconnected() + (endTime - lastDisconnection))
                .remove(LAST_DISCONNECTION_TIMESTAMP)
                .apply();
    }

    /**
     * Also drops an open disconnection, so the next disconnect starts a fresh measurement.
     */
    public void clearDisconnections() {
        prefs.edit()
                .remove(CONNECTION_ATTEMPTS_FAILED)
                .remove(OUT_OF_RANGE_DISCONNECTIONS)
                .remove(DEVICE_ASLEEP_DISCONNECTIONS)
                .remove(CONNECTION_LIMIT_DISCONNECTIONS)
                .remove(UNKNOWN_DISCONNECTIONS)
                .remove(LAST_DISCONNECTION_TIMESTAMP)
                .remove(TOTAL_TIME_DISCONNECTED)
                .apply();
    }

    /**
     * Forgets the statistics of the recorded workout; photos and disconnections are kept.
     */
    public void clearStats() {
        // The photo URLs and the disconnection data stay in place; clear() removes those as well.
        prefs.edit()
                .remove(KeysHolder.totalDistanceMeters)
                .remove(KeysHolder.totalSteps)
                .remove(TOTAL_CALORIES)
                .remove(KeysHolder.avgHeartRate)
                .remove(KeysHolder.minHeartRate)
                .remove(KeysHolder.maxHeartRate)
                .remove(WILL_POWER)
                .remove(KeysHolder.minCadenceRate)
                .remove(KeysHolder.maxCadenceRate)
                .remove(KeysHolder.avgCadenceRate)
                .remove(MIN_SPEED)
                .remove(MAX_SPEED)
                .apply();
    }

    /**
     * Forgets everything of the recorded workout.
     */
    public void clear() {
        // Empties the whole file, including the photo URLs and every disconnection counter.
        prefs.edit().clear().apply();
    }

    /**
     * A read-modify-write done under this object's lock, which updateTotalTimeDisconnected also
     * holds, so concurrent adds on this instance are each counted. Example: a stored 2 plus a
     * count of 3 saves 5; an int sum past Integer.MAX_VALUE wraps negative.
     */
    private synchronized void add(String key, int count) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + count).apply();
    }
}
