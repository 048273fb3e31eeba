/*
 * Derives speed from consecutive location events. Each event with coordinates replaces the stored
 * previous fix. When a previous fix exists with an earlier time, the processor emits a new
 * DataEvent with a SPEED point and an INTERVAL from the previous fix time to this one. The input
 * events themselves are not passed on.
 */
package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Speed (m/s) between consecutive locations: the distance between them over the time between their fixes.
 */
class SpeedProcessor(studioId: String) : Processor() {

    private var previous: Triple<Double, Double, Long>? = null

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent ?: return
        val latitude = event.latitude() ?: return
        val longitude = event.longitude() ?: return
        val time = event.locationTime()
        val last = previous
        // The previous fix is replaced before the time check, so a fix that is not later still
        // becomes the base for the next speed.
        previous = Triple(latitude, longitude, time)
        if (last == null || time <= last.third) return
        val meters = distanceMeters(last.first, last.second, latitude, longitude)
        // Example: points 10 m apart with fixes 2000 ms apart give 10 / 2.0 = 5 m/s.
        val speed = (meters / ((time - last.third) / 1000.0)).toFloat()
        processCallback(DataEvent(event.getSources(), event.timestamp(), DataPointMap().apply {
            put(DataType.SPEED, Speed().apply { this.speed = speed })
            put(StudioDataType.INTERVAL, Interval(last.third, time))
        }))
    }

    override suspend fun onReset() {
        previous = null
    }
}
