/*
 * Rebuilds an Android Location from each data event that has both latitude and longitude and hands
 * it to the location data emitter. All other events are ignored.
 */
package io.uacf.studio.location

import android.location.Location
import io.uacf.studio.Monitor
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Reports each unfiltered location of the chain to the location data emitter.
 */
class RawLocationMonitor(private val locationDataEmitter: LocationDataEmitter) : Monitor() {

    private var count = -1

    override val monitorId: String
        get() = "RawLocationMonitor"

    override suspend fun onMonitor(ei: EventInterface) {
        val event = ei as? DataEvent ?: return
        val latitude = event.latitude() ?: return
        val longitude = event.longitude() ?: return
        // count starts at -1, so the first provider name ends in 0. onReset restarts the
        // numbering.
        val location = Location("com.ua.filter.location-raw-${++count}").apply {
            time = event.locationTime()
            this.latitude = latitude
            this.longitude = longitude
            // A missing accuracy becomes 0.
            accuracy = event.horizontalAccuracy() ?: 0f
        }
        locationDataEmitter.updateRawLocation(location)
    }

    override suspend fun onReset() {
        count = -1
    }
}
