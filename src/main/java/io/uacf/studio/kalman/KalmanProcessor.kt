/*
 * Passes each located fix through the Kalman filter and puts the smoothed position into the event.
 * From the second fix on, it adds the distance, the speed and the interval measured from the
 * previous smoothed position. Control events are forwarded unchanged. Other events that lack a
 * latitude, a longitude or an accuracy are dropped.
 */
package io.uacf.studio.kalman

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.location.distanceMeters
import io.uacf.studio.location.horizontalAccuracy
import io.uacf.studio.location.latitude
import io.uacf.studio.location.locationTime
import io.uacf.studio.location.longitude
import io.uacf.datapoint.generated.Location as LocationDataPoint

/**
 * Smooths locations with the Kalman filter and adds the distance (m) and speed (m/s) from the previous smoothed
 * location, with the interval between the two.
 */
class KalmanProcessor(private val kalmanFilter: UacfKalmanFilter, studioId: String) : Processor() {

    /**
     * Smoothed latitude, smoothed longitude and location time of the previous fix.
     */
    private var previous: Triple<Double, Double, Long>? = null

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        if (input is ControlEvent) {
            processCallback(input)
            return
        }
        val event = input as? DataEvent ?: return
        val latitude = event.latitude() ?: return
        val longitude = event.longitude() ?: return
        val accuracy = event.horizontalAccuracy() ?: return
        val time = event.locationTime()
        // The filter must take the fix before its latitude and longitude are read; the first fix
        // after a reset is taken as it is.
        kalmanFilter.process(latitude, longitude, accuracy, time)
        val smoothedLatitude = kalmanFilter.latitude
        val smoothedLongitude = kalmanFilter.longitude
        val last = previous
        // Updated before the event is built, so the next fix measures from this smoothed point.
        previous = Triple(smoothedLatitude, smoothedLongitude, time)

        val data = DataPointMap(event.data)
        data.put(DataType.LOCATION, LocationDataPoint().apply {
            this.latitude = smoothedLatitude
            this.longitude = smoothedLongitude
            // The smaller of the filter's and the fix's accuracy: a filter at 4 m and a fix at 10
            // m give 4 m.
            horizontalAccuracy = kalmanFilter.accuracy.coerceAtMost(accuracy)
        })
        if (last != null) {
            val meters = distanceMeters(last.first, last.second, smoothedLatitude, smoothedLongitude).toFloat()
            val seconds = (time - last.third) / 1000f
            data.put(DataType.DISTANCE, Distance().apply { distance = meters })
            // Distance is always written, but speed only when time has advanced, which avoids
            // dividing by zero.
            if (seconds > 0f) {
                data.put(DataType.SPEED, Speed().apply { speed = meters / seconds })
            }
            data[StudioDataType.INTERVAL] = Interval(last.third, time)
        } else {
            // With no previous point, the interval is zero-length and no distance is added.
            data[StudioDataType.INTERVAL] = Interval(time, time)
        }
        processCallback(DataEvent(event.getSources(), event.timestamp(), data))
    }

    /**
     * Clearing both makes the next fix start a new track, with no distance measured from before
     * the reset.
     */
    override suspend fun onReset() {
        previous = null
        kalmanFilter.reset()
    }
}
