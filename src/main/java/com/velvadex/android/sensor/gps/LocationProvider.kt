package com.velvadex.android.sensor.gps

import android.location.Location
import io.uacf.studio.data.LocationDataEmitter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one entry for device locations, whatever client produced them (GPS, a mock track or a
 * studio playback); each one goes on to the studio unfiltered.
 */
@Singleton
class LocationProvider @Inject constructor(
    private val locationDataEmitter: LocationDataEmitter
) {
    /**
     * The newest location handed in, null before the first one.
     */
    @Volatile
    var lastLocation: Location? = null
        private set

    /**
     * A null location (a client with nothing to report yet) is ignored.
     */
    fun update(location: Location?) {
        if (location == null) return
        lastLocation = location
        locationDataEmitter.updateUnfilteredLocation(location)
    }
}
