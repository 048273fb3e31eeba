/*
 * Feeds filtered location samples to the route by rebuilding each one as an Android Location. Each
 * new Location is handed, together with the previous one, to
 * LocationDataEmitter.updateRouteLocation. The last Location is kept between calls so that
 * consecutive points can be paired. onReset clears it, so the next sample is paired with null.
 */
package io.uacf.studio.location

import android.location.Location
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Monitor
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class FilteredLocationMonitor(private val locationDataEmitter: LocationDataEmitter) : Monitor() {
    private var prevLoc: Location? = null
    /**
     * Pre-incremented when building the provider name, so the first Location after construction or
     * reset gets suffix 0.
     */
    private var count = -1

    override val monitorId: String
        get() = "FilteredLocationMonitor"

    override suspend fun onMonitor(eventInterface: EventInterface) {
        if (eventInterface !is DataEvent) {
            return
        }
        val lat = eventInterface.getDataValue(Field.LATITUDE, DataType.LOCATION)?.float64Value ?: return
        val lng = eventInterface.getDataValue(Field.LONGITUDE, DataType.LOCATION)?.float64Value ?: return
        // Latitude and longitude are required, while a missing accuracy, end time or bearing falls
        // back to 0.
        val acc = eventInterface.getDataValue(Field.HORIZONTAL_ACCURACY, DataType.LOCATION)?.floatValue ?: 0f
        val ts = eventInterface.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: 0L
        val bearing = eventInterface.getDataValue(StudioField.BEARING, StudioDataType.STUDIO_LOCATION)?.floatValue ?: 0f
        val location = Location("com.ua.filter.location-filtered-${++count}").apply {
            time = ts
            latitude = lat
            longitude = lng
            accuracy = acc
            this.bearing = bearing
        }
        locationDataEmitter.updateRouteLocation(prevLoc, location)
        prevLoc = location
    }

    override suspend fun onReset() {
        count = -1
        prevLoc = null
    }
}
