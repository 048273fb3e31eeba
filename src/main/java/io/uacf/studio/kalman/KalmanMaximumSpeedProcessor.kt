/*
 * Checks each smoothed location against the last location it let through. When the implied speed
 * is above the coordinator's maximum, a FilterEvent is emitted in its place. Accepted locations
 * get their distance, speed and interval measured from that last accepted point, and then become
 * the new reference. Events without a location pass through unchanged.
 */
package io.uacf.studio.kalman

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import io.uacf.studio.location.distanceMeters
import io.uacf.studio.location.latitude
import io.uacf.studio.location.locationTime
import io.uacf.studio.location.longitude

/**
 * Filters out smoothed locations that would mean moving faster than the activity allows since the last location
 * let through; distance and speed are measured from that location.
 */
class KalmanMaximumSpeedProcessor(
    private val studioLocationCoordinator: StudioLocationCoordinator,
    studioId: String
) : Processor() {

    /**
     * Latitude, longitude and location time of the last accepted fix; null until the first fix and
     * after a reset.
     */
    private var lastAccepted: Triple<Double, Double, Long>? = null

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent
        val latitude = event?.latitude()
        val longitude = event?.longitude()
        // Control events and data with no position are forwarded as they came.
        if (event == null || latitude == null || longitude == null) {
            processCallback(input)
            return
        }
        val time = event.locationTime()
        val last = lastAccepted
        // The first fix has nothing to measure from, so it is accepted, and any distance it
        // carries is removed.
        if (last == null) {
            lastAccepted = Triple(latitude, longitude, time)
            processCallback(DataEvent(event.getSources(), event.timestamp(), DataPointMap(event.data).apply {
                remove(DataType.DISTANCE.id)
            }))
            return
        }
        val meters = distanceMeters(last.first, last.second, latitude, longitude).toFloat()
        // The time is divided by 1000, so location times are taken as milliseconds: 50 m over 5000
        // ms gives 10 m/s.
        val seconds = (time - last.third) / 1000f
        // A time that has not advanced gives Float.MAX_VALUE, which is filtered against any
        // smaller maximum.
        val speed = if (seconds > 0f) meters / seconds else Float.MAX_VALUE
        // A rejected fix leaves lastAccepted as it was, so the next fix is measured from the older
        // point.
        if (speed > studioLocationCoordinator.maximumSpeed()) {
            processCallback(FilterEvent(input))
            return
        }
        // The distance, speed and interval written below replace any from the input and span from
        // the last accepted fix.
        lastAccepted = Triple(latitude, longitude, time)
        processCallback(DataEvent(event.getSources(), event.timestamp(), DataPointMap(event.data).apply {
            put(DataType.DISTANCE, Distance().apply { distance = meters })
            put(DataType.SPEED, Speed().apply { this.speed = speed })
            set(StudioDataType.INTERVAL, Interval(last.third, time))
        }))
    }

    override suspend fun onReset() {
        lastAccepted = null
    }
}
