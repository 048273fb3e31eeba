/*
 * Builds each key once when the object is first used, by joining a data type id and a field id
 * with a dot. The generated data point types supply the ids for the plain keys. The form coaching
 * keys all share the FORM_COACHING data type id.
 */
package io.uacf.studio.di

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/**
 * The "dataType.field" keys under which data point values appear in the event log's data table.
 */
object StudioKey {
    @JvmField val DISTANCE = key(DataType.DISTANCE.id, Field.DISTANCE.id)
    @JvmField val ELEVATION = key(DataType.ELEVATION.id, Field.ELEVATION.id)
    @JvmField val FOOT_STRIKE_ANGLE = key(DataType.FOOT_STRIKE_ANGLE.id, Field.ANGLE.id)
    @JvmField val GROUND_CONTACT_TIME = key(DataType.GROUND_CONTACT_TIME.id, Field.TIME.id)
    @JvmField val HEART_RATE = key(DataType.HEART_RATE.id, Field.HEART_RATE.id)
    /**
     * The three location keys share the location data type, so they differ only after the dot.
     */
    @JvmField val HORIZONTAL_ACCURACY = key(DataType.LOCATION.id, Field.HORIZONTAL_ACCURACY.id)
    @JvmField val LATITUDE = key(DataType.LOCATION.id, Field.LATITUDE.id)
    @JvmField val LONGITUDE = key(DataType.LOCATION.id, Field.LONGITUDE.id)
    @JvmField val SPEED = key(DataType.SPEED.id, Field.SPEED.id)
    @JvmField val STEPS = key(DataType.STEPS.id, Field.STEPS.id)
    @JvmField val STRIDE_CADENCE = key(DataType.STRIDE_CADENCE.id, Field.CADENCE.id)
    @JvmField val STRIDE_LENGTH = key(DataType.STRIDE_LENGTH.id, Field.LENGTH.id)
    /**
     * Coaching keys take their field ids from StudioField rather than the generated Field.
     */
    @JvmField val MEDIAN_CADENCE = coachingKey(StudioField.MEDIAN_CADENCE)
    @JvmField val MEDIAN_SPEED = coachingKey(StudioField.MEDIAN_SPEED)
    @JvmField val CADENCE_SUMMARY = coachingKey(StudioField.CADENCE_SUMMARY)
    @JvmField val MIN_CADENCE = coachingKey(StudioField.MIN_CADENCE)
    @JvmField val MAX_CADENCE = coachingKey(StudioField.MAX_CADENCE)
    @JvmField val TARGET_CADENCE = coachingKey(StudioField.TARGET_CADENCE)
    @JvmField val CURRENT_STATE = coachingKey(StudioField.CURRENT_STATE)
    @JvmField val TOTAL_TIME_FOR_STATE = coachingKey(StudioField.TOTAL_TIME_FOR_STATE)
    @JvmField val GAIT_COACHING_MESSAGE_ID = coachingKey(StudioField.GAIT_COACHING_MESSAGE_ID)

    private fun key(dataType: String, field: String) = "$dataType.$field"

    private fun coachingKey(field: StudioField) = key(StudioDataType.FORM_COACHING.id, field.id)
}
