/*
 * Defines a fixed catalogue of data fields, each pairing a lookup id with a readable label, a
 * value type from StudioFieldType and a measurement unit from FieldUnit. Callers either reference
 * an entry directly or resolve one from its id string through forId, which scans the entries in
 * declaration order and returns the first exact match. The entries hold only values fixed at
 * declaration, so every caller sees the same catalogue.
 */
package io.uacf.studio.datapoint.base

import io.uacf.datapoint.base.generated.FieldUnit

/**
 * Every entry supplies all four values, but forId matches only on id, so ids must stay distinct
 * across entries. With a duplicate id, forId would only ever return the earlier entry. The
 * fieldName, type and unit are carried along for whoever reads the entry.
 */
enum class StudioField constructor(
    val id: String,
    val fieldName: String,
    val type: StudioFieldType,
    val unit: FieldUnit) {

    /**
     * Declaration order fixes each entry's ordinal and the order values() returns, which is also
     * the order forId checks them. Inserting an entry in the middle shifts the ordinal of every
     * entry after it.
     */
    INTENSITY("intensity", "Intensity",StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    POWER("power", "Power",StudioFieldType.INT32, FieldUnit.WATT),
    CADENCE("cadence", "Cadence",StudioFieldType.FLOAT32, FieldUnit.RPM),
    STATUS("status", "Status",StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    /**
     * This id is mixed case while most others are lower case; because forId compares exactly,
     * "autopause" would not resolve to this entry.
     */
    AUTO_PAUSE_DISTANCE("AutoPause", "Auto Pause Distance", StudioFieldType.FLOAT32, FieldUnit.METER),
    DEVICE_ADDRESS("address", "Device Address", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    CONNECTION_STATUS("connection-status", "Connection Status", StudioFieldType.INT32, FieldUnit.DIMENSIONLESS),
    /**
     * Time-typed entries pair StudioFieldType.TIME with FieldUnit.MILLISECOND, so their values are
     * read as millisecond counts.
     */
    START_TIME("start", "Start Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    END_TIME("end", "End Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    /**
     * Several ids begin with an underscore. "_address" and "_status" differ from "address" and
     * "status" only by that prefix, and forId treats them as separate ids.
     */
    GPS_ENABLED("_enabled", "GPS Enabled", StudioFieldType.BOOL, FieldUnit.DIMENSIONLESS),
    GPS_FIXED("_fixed", "GPS Fixed", StudioFieldType.BOOL, FieldUnit.DIMENSIONLESS),
    /**
     * Unlike the TIME entries, this duration is declared as FLOAT32 with a millisecond unit, so it
     * can carry fractional milliseconds.
     */
    GPS_FIXED_DURATION("_fix_duration", "GPS Fix Duration", StudioFieldType.FLOAT32, FieldUnit.MILLISECOND),
    X_AXIS("_x", "Acceleration minus Gx on the x-axis", StudioFieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    Y_AXIS("_y", "Acceleration minus Gy on the y-axis", StudioFieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    Z_AXIS("_z", "Acceleration minus Gz on the z-axis", StudioFieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    BEARING("bearing", "GPS Bearing", StudioFieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    ACTIVITY_TYPE_KEY("activity-type-key", "Activity Type key coming from Atlas", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    ATLAS_TOTAL_STRIDES("total-strides", "Atlas total strides", StudioFieldType.FLOAT32, FieldUnit.COUNT),
    ATLAS_ADDRESS("_address", "Atlas Address", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    ATLAS_STATUS("_status", "Atlas Status", StudioFieldType.INT32, FieldUnit.DIMENSIONLESS),
    OUT_OF_RANGE_DISCONNECTIONS("out_of_range_disconnections", "Atlas out of range disconnect count", StudioFieldType.INT32, FieldUnit.COUNT),
    DEVICE_ASLEEP_DISCONNECTIONS("device_asleep_disconnections", "Atlas device asleep disconnection", StudioFieldType.INT32, FieldUnit.COUNT),
    CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS("connection_attempt_failure_disconnections", "Atlas connection attempt failure count", StudioFieldType.INT32, FieldUnit.COUNT),
    UNKNOWN_REASON_DISCONNECTIONS("unknown_reason_disconnections", "Atlas unknown disconnect reason count", StudioFieldType.INT32, FieldUnit.COUNT),
    CONNECTION_LIMIT_DISCONNECTIONS("connection_limit_disconnections", "Atlas connection limit disconnection count", StudioFieldType.INT32, FieldUnit.COUNT),
    TIME_DELTA("time-delta", "Time Delta For Form Coaching States", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    MIN_CADENCE("min-cadence", "Minimum Cadence For Target Range", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    MAX_CADENCE("max-cadence", "Maximum Cadence For Target Range", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    TARGET_CADENCE("target-cadence", "Target Cadence For Target Range", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    CADENCE_SUMMARY("cadence-summary", "Cadence Summary For Target Range And Current Median Cadence", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    CURRENT_STATE("current-state", "Current Form Coaching State", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    TOTAL_TIME_FOR_STATE("total-time-for-state", "Total Time Spent In Current Form Coaching State", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    PREVIOUS_STATE("previous-state", "Previous Form Coaching State", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    GAIT_COACHING_MESSAGE_ID("message-id", "Form Coaching Message Id", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    GAIT_COACHING_MESSAGE_RESOURCE_ID("message-resource-id", "Form Coaching Message Resource Id", StudioFieldType.INT32, FieldUnit.DIMENSIONLESS),
    COACHING_TIME_ELIGIBLE("coaching-time-eligible", "Form Coaching Eligibility Status", StudioFieldType.BOOL, FieldUnit.DIMENSIONLESS),
    CADENCE_BUFFER_FULL("cadence-buffer-full", "Form Coaching Buffer Filled Status", StudioFieldType.BOOL, FieldUnit.DIMENSIONLESS),
    MEDIAN_SPEED("median-speed", "Median Speed For Form Coaching", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    MEDIAN_CADENCE("median-cadence", "Median Cadence For Form Coaching", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    DISPLAY_SPEED("display-speed", "Median Speed For Display", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    DISPLAY_CADENCE("display-cadence", "Median Cadence For Display", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    DISPLAY_STRIDE_LENGTH("display-stride-length", "Median Stride Length For Display", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    CADENCE_DELTA("cadence-delta", "Cadence Delta For Form Coaching", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    CURRENT_OUT_OF_RANGE_COUNT("current-out-of-range-count", "Current Number of Times Out Of Range For Form Coaching", StudioFieldType.INT32, FieldUnit.COUNT),
    PERCENT_IN_RANGE("percent-in-range", "Percent of workout in Range", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    STALE_TIME_DELTA("stale-time-delta", "Stale Time Delta", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    WORKOUT_START_TIME("workout-start-time", "Workout Start Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    WORKOUT_TOTAL_TIME("workout-total-time", "Workout Total Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    WORKOUT_PAUSED_TIME("workout-paused-time", "Workout Paused Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    WORKOUT_ACTIVE_TIME("workout-active-time", "Workout Active Time", StudioFieldType.TIME, FieldUnit.MILLISECOND);

    companion object {
        @JvmStatic
        fun forId(id: String): StudioField? {
            // This is a linear scan: each call builds a fresh array from values() and compares ids
            // one by one, so cost grows with the entry count. With the current 50 entries, looking
            // up "workout-active-time" checks all 50 before matching.
            for (field in values()) {
                // Equality is exact and case-sensitive with no trimming, so " power" with a
                // leading space returns null rather than POWER.
                if (field.id == id) {
                    return field
                }
            }
            // Reached for any id that matches no entry, so callers must handle a null result.
            return null
        }
    }
}
