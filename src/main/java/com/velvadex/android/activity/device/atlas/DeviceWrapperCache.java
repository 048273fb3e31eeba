/*
 * Caches one shoe's values in a single private shared preferences file, with every key prefixed by
 * the address last passed to init, so one instance serves one device at a time and calling init
 * again switches devices. Integer and double getters that go through the helpers return null for
 * an absent key, while the others fall back to 0, 0.0, false or null. Doubles are stored as raw
 * long bits. Writers that change several values at once (life stats, today's steps, user gear,
 * reset counters) put them in one editor, so they are applied together.
 */
package com.velvadex.android.activity.device.atlas;

import android.content.Context;
import android.content.SharedPreferences;

import com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats;
import com.ua.zenvenix.gear.user.UserGear;

import java.util.Date;

/**
 * Values last read from a shoe pod (or its user gear), kept in shared preferences under the
 * device address so they survive restarts and can be shown while the shoe is not connected.
 * {@link #init(String)} must be called before any value is read or written.
 */
public class DeviceWrapperCache {
    /**
     * Values for every device live in this one file, kept apart only by the address prefix.
     */
    private static final String PREFS_NAME = "device_wrapper_cache";

    /**
     * Suffixes for key(); the data source key also gets a serial number appended.
     */
    private static final String KEY_BATTERY_LEVEL = "battery_level";
    private static final String KEY_FIRMWARE = "firmware";
    private static final String KEY_HARDWARE_VERSION = "hardware_version";
    private static final String KEY_SOFTWARE_REVISION = "software_revision";
    private static final String KEY_HAS_UPDATE = "has_update";
    private static final String KEY_CALIBRATION_FACTOR = "calibration_factor";
    private static final String KEY_USER_GEAR_ID = "user_gear_id";
    private static final String KEY_MODEL_NUMBER = "model_number";
    private static final String KEY_CURRENT_DISTANCE = "current_distance";
    private static final String KEY_TARGET_DISTANCE = "target_distance";
    private static final String KEY_TOTAL_DISTANCE = "total_distance";
    private static final String KEY_WORKOUT_DURATION = "workout_duration";
    private static final String KEY_LAST_SYNC_DATE = "last_sync_date";
    private static final String KEY_LAST_WORKOUT_READ_DATE = "last_workout_read_date";
    private static final String KEY_LIFETIME_STEPS = "lifetime_steps";
    private static final String KEY_LIFETIME_ACTIVE_TIME = "lifetime_active_time";
    private static final String KEY_LIFETIME_WORKOUT_TIME = "lifetime_workout_time";
    private static final String KEY_WORKOUT_STEPS = "workout_steps";
    private static final String KEY_WORKOUT_DISTANCE = "workout_distance";
    private static final String KEY_TODAYS_STEPS = "todays_steps";
    private static final String KEY_TODAYS_STEPS_SYNC_DATE = "todays_steps_sync_date";
    private static final String KEY_FIRMWARE_IN_DATA_SOURCE = "firmware_in_data_source";
    private static final String KEY_HARD_RESET_COUNT = "hard_reset_count";
    private static final String KEY_SOFT_RESET_COUNT = "soft_reset_count";
    private static final String KEY_FAILED_WRITE_TRANSACTIONS = "failed_write_transactions";
    private static final String KEY_FORCE_AUTO_START = "force_auto_start";
    private static final String KEY_UPDATE_SETUP_DATA = "update_setup_data";
    private static final String KEY_LAST_FOOTPOD_STATE_DATE = "last_footpod_state_date";

    /**
     * The footpod state is reported again once a day at most.
     */
    private static final long FOOTPOD_STATE_INTERVAL_MILLIS = 24L * 60L * 60L * 1000L;

    /**
     * Opened once in the constructor; apply() updates its in-memory values at once and writes to
     * disk in the background, so a read right after a write sees the new value.
     */
    private final SharedPreferences prefs;
    /**
     * Set by init; every key built later uses its current value.
     */
    private String deviceAddress;

    public DeviceWrapperCache(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void init(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    private String key(String name) {
        // For example, address AA:BB:CC and battery_level give the key AA:BB:CC_battery_level.
        return deviceAddress + "_" + name;
    }

    private Integer getInteger(String name) {
        // The contains check tells an absent value (null) from a stored 0, which a plain getInt
        // default could not.
        return prefs.contains(key(name)) ? prefs.getInt(key(name), 0) : null;
    }

    private Double getDouble(String name) {
        // Shared preferences have no double type, so the value is kept as its raw 64 bits in a
        // long and comes back bit for bit, with 0.1 reading back as exactly 0.1.
        return prefs.contains(key(name)) ? Double.longBitsToDouble(prefs.getLong(key(name), 0L)) : null;
    }

    private void putDouble(SharedPreferences.Editor editor, String name, Double value) {
        // A null value removes the key, so the matching getter returns null again instead of an
        // old number.
        if (value == null) {
            editor.remove(key(name));
        } else {
            editor.putLong(key(name), Double.doubleToRawLongBits(value));
        }
    }

    public Integer getBatteryLevel() {
        return getInteger(KEY_BATTERY_LEVEL);
    }

    public void updateFromBatteryRead(int batteryLevel) {
        prefs.edit().putInt(key(KEY_BATTERY_LEVEL), batteryLevel).apply();
    }

    public String getFirmware() {
        return prefs.getString(key(KEY_FIRMWARE), null);
    }

    /**
     * A null revision clears the cached firmware, so the next read stores the new version.
     */
    public void updateFromFirmwareRead(String firmwareRevision) {
        prefs.edit().putString(key(KEY_FIRMWARE), firmwareRevision).apply();
    }

    public String getHardwareVersion() {
        return prefs.getString(key(KEY_HARDWARE_VERSION), null);
    }

    public void updateFromHardwareVersionRead(String hardwareRevision) {
        prefs.edit().putString(key(KEY_HARDWARE_VERSION), hardwareRevision).apply();
    }

    public String getSoftwareRevision() {
        return prefs.getString(key(KEY_SOFTWARE_REVISION), null);
    }

    public void setSoftwareRevision(String softwareRevision) {
        prefs.edit().putString(key(KEY_SOFTWARE_REVISION), softwareRevision).apply();
    }

    public boolean getHasUpdate() {
        return prefs.getBoolean(key(KEY_HAS_UPDATE), false);
    }

    public void setHasUpdate(boolean hasUpdate) {
        prefs.edit().putBoolean(key(KEY_HAS_UPDATE), hasUpdate).apply();
    }

    public double getCalibrationFactor() {
        Double factor = getDouble(KEY_CALIBRATION_FACTOR);
        // Absent reads as 0.0, so callers cannot tell an unset factor from a stored zero.
        return factor != null ? factor : 0.0;
    }

    public void setCalibrationFactor(double calibrationFactor) {
        SharedPreferences.Editor editor = prefs.edit();
        // A primitive double is boxed here, so this path always stores rather than removes.
        putDouble(editor, KEY_CALIBRATION_FACTOR, calibrationFactor);
        editor.apply();
    }

    public String getUserGearId() {
        return prefs.getString(key(KEY_USER_GEAR_ID), null);
    }

    public String getModelNumber() {
        return prefs.getString(key(KEY_MODEL_NUMBER), null);
    }

    public Double getCurrentDistance() {
        return getDouble(KEY_CURRENT_DISTANCE);
    }

    public Double getTargetDistance() {
        return getDouble(KEY_TARGET_DISTANCE);
    }

    public Double getWorkoutDuration() {
        return getDouble(KEY_WORKOUT_DURATION);
    }

    public double getTotalDistance() {
        Double distance = getDouble(KEY_TOTAL_DISTANCE);
        return distance != null ? distance : 0.0;
    }

    public void setTotalDistance(double totalDistance) {
        SharedPreferences.Editor editor = prefs.edit();
        putDouble(editor, KEY_TOTAL_DISTANCE, totalDistance);
        editor.apply();
    }

    public long getLastSyncDate() {
        // 0 when no life stats have been stored, or after clearCachedLifeStats.
        return prefs.getLong(key(KEY_LAST_SYNC_DATE), 0L);
    }

    public long getLastWorkoutReadDate() {
        return prefs.getLong(key(KEY_LAST_WORKOUT_READ_DATE), 0L);
    }

    public void setLastWorkoutReadDate(long lastWorkoutReadDate) {
        prefs.edit().putLong(key(KEY_LAST_WORKOUT_READ_DATE), lastWorkoutReadDate).apply();
    }

    public Integer getLifetimeSteps() {
        return getInteger(KEY_LIFETIME_STEPS);
    }

    public int getLifetimeActiveTime() {
        return prefs.getInt(key(KEY_LIFETIME_ACTIVE_TIME), 0);
    }

    public int getLifetimeWorkoutTime() {
        return prefs.getInt(key(KEY_LIFETIME_WORKOUT_TIME), 0);
    }

    public int getWorkoutSteps() {
        return prefs.getInt(key(KEY_WORKOUT_STEPS), 0);
    }

    public int getWorkoutDistance() {
        return prefs.getInt(key(KEY_WORKOUT_DISTANCE), 0);
    }

    /**
     * Stores the life stats read from the pod and marks this moment as the last sync.
     */
    public void updateFromAtlasLifeStats(AtlasLifeStats lifeStats) {
        // All six values go in one apply, so the sync time is only stored with the stats it
        // belongs to.
        prefs.edit()
                .putInt(key(KEY_LIFETIME_STEPS), lifeStats.getLifetimeSteps())
                .putInt(key(KEY_LIFETIME_ACTIVE_TIME), lifeStats.getActiveTime())
                .putInt(key(KEY_LIFETIME_WORKOUT_TIME), lifeStats.getWorkoutTime())
                .putInt(key(KEY_WORKOUT_STEPS), lifeStats.getWorkoutSteps())
                .putInt(key(KEY_WORKOUT_DISTANCE), lifeStats.getWorkoutDistance())
                .putLong(key(KEY_LAST_SYNC_DATE), System.currentTimeMillis())
                .apply();
    }

    /**
     * Drops the life stats so they are read again from the pod on the next connection.
     */
    public void clearCachedLifeStats() {
        // Also removes total distance and the last sync time, so afterwards getTotalDistance
        // returns 0.0, getLastSyncDate 0 and getLifetimeSteps null; today's steps and firmware
        // data stay.
        prefs.edit()
                .remove(key(KEY_LIFETIME_STEPS))
                .remove(key(KEY_LIFETIME_ACTIVE_TIME))
                .remove(key(KEY_LIFETIME_WORKOUT_TIME))
                .remove(key(KEY_WORKOUT_STEPS))
                .remove(key(KEY_WORKOUT_DISTANCE))
                .remove(key(KEY_TOTAL_DISTANCE))
                .remove(key(KEY_LAST_SYNC_DATE))
                .apply();
    }

    public int getTodaysSteps() {
        return prefs.getInt(key(KEY_TODAYS_STEPS), 0);
    }

    public long getTodaysStepsSyncDate() {
        return prefs.getLong(key(KEY_TODAYS_STEPS_SYNC_DATE), 0L);
    }

    public void updateFromTodaysStepsRead(int steps, Date syncDate) {
        // syncDate must not be null, since its getTime() is read before anything is written.
        prefs.edit()
                .putInt(key(KEY_TODAYS_STEPS), steps)
                .putLong(key(KEY_TODAYS_STEPS_SYNC_DATE), syncDate.getTime())
                .apply();
    }

    /**
     * Copies the server-side values of the user gear linked to this shoe.
     */
    public void updateFromUserGear(UserGear userGear) {
        SharedPreferences.Editor editor = prefs.edit();
        // A gear with no ref stores null, which removes any earlier id.
        editor.putString(key(KEY_USER_GEAR_ID), userGear.getRef() != null ? userGear.getRef().getId() : null);
        editor.putString(key(KEY_MODEL_NUMBER), userGear.getModel());
        putDouble(editor, KEY_CURRENT_DISTANCE, userGear.getCurrentDistance());
        putDouble(editor, KEY_TARGET_DISTANCE, userGear.getTargetDistance());
        Integer workoutTime = userGear.getWorkoutModeTime();
        // The workout time is an Integer on the gear and is stored through the double helper; a
        // null time removes the key.
        putDouble(editor, KEY_WORKOUT_DURATION, workoutTime != null ? workoutTime.doubleValue() : null);
        // Only a firmware version the gear actually reports replaces the cached one; a null leaves
        // the pod-read value in place.
        if (userGear.getFirmwareVersion() != null) {
            editor.putString(key(KEY_FIRMWARE), userGear.getFirmwareVersion());
        }
        editor.apply();
    }

    public boolean isFirmwareVersionInDataSource(String serialNumber) {
        String firmware = getFirmware();
        // For example, cached firmware 1.2 and a stored 1.2 under serial S1 give true; a newer
        // cached firmware, or nothing stored for S1, gives false.
        return firmware != null
                && firmware.equals(prefs.getString(key(KEY_FIRMWARE_IN_DATA_SOURCE + "_" + serialNumber), null));
    }

    /**
     * Records that the data source of the given serial number holds the cached firmware version.
     */
    public void setFirmwareVersionInDataSource(String serialNumber) {
        // The key is per device and per serial number; if no firmware is cached, the null value
        // removes the entry, so the check above turns false.
        prefs.edit().putString(key(KEY_FIRMWARE_IN_DATA_SOURCE + "_" + serialNumber), getFirmware()).apply();
    }

    public int getFirmwareHardResetCount() {
        return prefs.getInt(key(KEY_HARD_RESET_COUNT), 0);
    }

    public int getFirmwareSoftResetCount() {
        return prefs.getInt(key(KEY_SOFT_RESET_COUNT), 0);
    }

    public int getFirmwareFailedWriteTransactions() {
        return prefs.getInt(key(KEY_FAILED_WRITE_TRANSACTIONS), 0);
    }

    public void setResetCounterInfo(int hardResetCount, int softResetCount, int failedWriteTransactions) {
        // The three counters are written together, so they never come from different calls.
        prefs.edit()
                .putInt(key(KEY_HARD_RESET_COUNT), hardResetCount)
                .putInt(key(KEY_SOFT_RESET_COUNT), softResetCount)
                .putInt(key(KEY_FAILED_WRITE_TRANSACTIONS), failedWriteTransactions)
                .apply();
    }

    public boolean isForceAutoStartEnabled() {
        return prefs.getBoolean(key(KEY_FORCE_AUTO_START), false);
    }

    public void updateForceAutoStart(boolean forceAutoStart) {
        prefs.edit().putBoolean(key(KEY_FORCE_AUTO_START), forceAutoStart).apply();
    }

    public boolean shouldUpdateAtlasSetupData() {
        return prefs.getBoolean(key(KEY_UPDATE_SETUP_DATA), false);
    }

    public void setShouldUpdateAtlasSetupData(boolean shouldUpdate) {
        prefs.edit().putBoolean(key(KEY_UPDATE_SETUP_DATA), shouldUpdate).apply();
    }

    public boolean shouldUpdateFootpodState() {
        long last = prefs.getLong(key(KEY_LAST_FOOTPOD_STATE_DATE), 0L);
        // The stored time defaults to 0, so the first check is true. After that it turns true
        // 86,400,000 ms after the last stamp: stamped at 10:00, it stays false until 10:00 the
        // next day, and a clock set back keeps it false until it passes the stamp by a day.
        return System.currentTimeMillis() - last >= FOOTPOD_STATE_INTERVAL_MILLIS;
    }

    public void updatedLastFootpodState() {
        // Call after reporting the footpod state; this resets the one-day wait that
        // shouldUpdateFootpodState checks.
        prefs.edit().putLong(key(KEY_LAST_FOOTPOD_STATE_DATE), System.currentTimeMillis()).apply();
    }
}
