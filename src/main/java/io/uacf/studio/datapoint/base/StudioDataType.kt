/*
 * Defines the fixed set of Studio data types, each pairing a string id and display texts with the
 * StudioField entries that a data point of that type carries, and finds a type by its id.
 * StudioDataPoint's init gives each listed field a default StudioDataValue when the point has no
 * value for it, so these arrays decide which keys a new point holds. Its parcel form stores the
 * type by ordinal, so reordering or inserting constants changes which type an already parceled
 * point reads back as.
 */
package io.uacf.studio.datapoint.base

import kotlin.jvm.JvmStatic

/**
 * The id is the lookup key for get and the prefix StudioDataPoint.toLogString writes before each
 * field key, and fields is the list init fills with defaults.
 */
enum class StudioDataType(val id:String,
                          val dataTypeName:String,
                          val description:String,
                          val fields:Array<StudioField>) {
    INTENSITY("intensity", "Intensity", "The intensity measurement of a workout",
            arrayOf(StudioField.INTENSITY)),
    BIKE_POWER("power", "Bike Power", "The measurement in watts of a bike workout",
            arrayOf(StudioField.POWER)),
    BIKE_CADENCE("bike_cadence", "Bike Cadence", "Bicycle rotation cadence", arrayOf(StudioField.CADENCE)),
    AUTO_PAUSE_DISTANCE("AutoPause", "Auto Pause Distance", "Distance during autopause", arrayOf(StudioField.AUTO_PAUSE_DISTANCE)),
    /**
     * Only the connection status and device address fields are listed, so a point of this type
     * gets default entries for just those two keys.
     */
    HEART_RATE("heart_rate", "Heart Rate", "Heart Rate Fields", arrayOf(StudioField.CONNECTION_STATUS, StudioField.DEVICE_ADDRESS)),
    INTERVAL("interval","Interval","Start/End for a period of time", arrayOf(StudioField.START_TIME, StudioField.END_TIME)),
    GPS_STATUS("_gps_status","GPS Status","Status of GPS", arrayOf(StudioField.GPS_ENABLED, StudioField.GPS_FIXED, StudioField.GPS_FIXED_DURATION)),
    STUDIO_LOCATION("location", "Custom location attributes that aren't in the base Location data point", "Custom location attributes",
            arrayOf(
                    StudioField.BEARING
            )),
    ACCELEROMETER("_accelerometer", "Accelerometer", "Accelerometer Data", arrayOf(StudioField.X_AXIS, StudioField.Y_AXIS, StudioField.Z_AXIS)),
    ATLAS_MOTION_ACTIVITY("motion-activity", "Atlas Motion Activity", "Motion activity data from Atlas", arrayOf(StudioField.ACTIVITY_TYPE_KEY)),
    ATLAS_STRIDES("atlas-strides", "Stride data coming from Atlas", "Stride data from atlas", arrayOf(StudioField.ATLAS_TOTAL_STRIDES)),
    ATLAS_INFO("_atlas", "Atlas information", "Status data from Atlas", arrayOf(StudioField.ATLAS_ADDRESS, StudioField.ATLAS_STATUS)),
    STALE_DATA("stale_data", "Tracking information for stale studio events", "Tracking information for stale studio events", arrayOf(StudioField.STALE_TIME_DELTA)),
    WORKOUT_TIME("workout_time", "Time information regarding a workout", "Tracking information for stale studio events", arrayOf(StudioField.WORKOUT_TOTAL_TIME, StudioField.WORKOUT_START_TIME, StudioField.WORKOUT_PAUSED_TIME, StudioField.WORKOUT_ACTIVE_TIME)),
    ATLAS_DISCONNECT("atlas_disconnect", "Atlas Disconnect Information", "Disconnect information from Atlas",
            arrayOf(
                    StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS,
                    StudioField.OUT_OF_RANGE_DISCONNECTIONS,
                    StudioField.DEVICE_ASLEEP_DISCONNECTIONS,
                    StudioField.UNKNOWN_REASON_DISCONNECTIONS,
                    StudioField.CONNECTION_LIMIT_DISCONNECTIONS)),
    /**
     * A new point built with only this type receives one default entry for each of these 17 fields
     * that the passed values do not already supply.
     */
    FORM_COACHING("coaching","Real Time Form Coaching Information", "Real Time Form Coaching Information from Atlas",
            arrayOf(
                    StudioField.TIME_DELTA,
                    StudioField.MIN_CADENCE,
                    StudioField.MAX_CADENCE,
                    StudioField.TARGET_CADENCE,
                    StudioField.CADENCE_SUMMARY,
                    StudioField.CURRENT_STATE,
                    StudioField.TOTAL_TIME_FOR_STATE,
                    StudioField.PREVIOUS_STATE,
                    StudioField.GAIT_COACHING_MESSAGE_ID,
                    StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID,
                    StudioField.COACHING_TIME_ELIGIBLE,
                    StudioField.CADENCE_BUFFER_FULL,
                    StudioField.MEDIAN_SPEED,
                    StudioField.MEDIAN_CADENCE,
                    StudioField.CADENCE_DELTA,
                    StudioField.CURRENT_OUT_OF_RANGE_COUNT,
                    StudioField.PERCENT_IN_RANGE)
    );
    companion object {
        /**
         * Being an operator, get lets callers write StudioDataType["power"]; it scans the
         * constants in order and returns the first exact match, or null for an unknown id.
         */
        @JvmStatic operator fun get(id:String) : StudioDataType? {
            // The match is case-sensitive: "AutoPause" finds AUTO_PAUSE_DISTANCE, but "autopause"
            // returns null; the ids are all distinct, so at most one constant can match.
            return StudioDataType.values().firstOrNull { it.id == id }
        }
    }
}
