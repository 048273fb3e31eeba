package io.uacf.studio.datapoint.base

/**
 * How long (milliseconds) a chain went without events before this one arrived.
 */
class StaleData(staleTimeDelta: Long) : StudioDataPoint(studioDataType = StudioDataType.STALE_DATA) {
    init {
        putValue(StudioField.STALE_TIME_DELTA, StudioDataValue(staleTimeDelta))
    }

    fun getStaleTimeDelta(): Long? = getValue(StudioField.STALE_TIME_DELTA)?.longValue
}
