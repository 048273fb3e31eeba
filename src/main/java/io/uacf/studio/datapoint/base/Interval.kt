package io.uacf.studio.datapoint.base

/**
 * The start and end time (milliseconds) of the data it travels with.
 */
class Interval(startTime: Long, endTime: Long) : StudioDataPoint(studioDataType = StudioDataType.INTERVAL) {
    init {
        putValue(StudioField.START_TIME, StudioDataValue(startTime))
        putValue(StudioField.END_TIME, StudioDataValue(endTime))
    }

    fun getStartTime(): Long? = getValue(StudioField.START_TIME)?.longValue

    fun getEndTime(): Long? = getValue(StudioField.END_TIME)?.longValue
}
