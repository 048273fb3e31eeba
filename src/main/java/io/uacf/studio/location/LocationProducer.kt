/*
 * Turns locations from the emitter's unfiltered flow into produce events while the producer is
 * started. onStart launches one collector on a new scope built on the given dispatcher. onStop
 * cancels that scope and clears it, so a later onStart subscribes again. Each non-null location
 * becomes a ProduceEvent stamped with the system coordinator's time. The event carries a LOCATION
 * point with the bearing, optional ELEVATION and SPEED points, and an INTERVAL at the fix time.
 */
package io.uacf.studio.location

import android.location.Location
import com.velvadex.core.ext.launchAndConsume
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Elevation
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.ProduceEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import io.uacf.datapoint.generated.Location as LocationDataPoint

/**
 * Turns the GPS locations the app reports into location events: position and accuracy, elevation, GPS speed,
 * bearing, and the fix time as the interval.
 */
class LocationProducer(
    private val dispatcher: CoroutineDispatcher,
    private val locationDataEmitter: LocationDataEmitter,
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator,
    studioId: String
) : Producer() {

    private var producerScope: CoroutineScope? = null

    init {
        this.studioId = studioId
    }

    override val eventQueueCoordinator: StudioEventQueueCoordinator
        get() = studioEventQueueCoordinator

    override fun onStart() {
        super.onStart()
        // Without this guard, a repeated onStart would launch a second collector and produce every
        // location twice.
        if (producerScope == null) {
            // The scope gets its own Job so that onStop can end the collection by cancelling this
            // scope.
            val scope = CoroutineScope(Job() + dispatcher)
            locationDataEmitter.unfilteredLocationFlow.launchAndConsume(scope) { location ->
                location?.let { onProduce(ProduceEvent(studioSystemCoordinator.systemTime(), dataPointsFor(it))) }
            }
            producerScope = scope
        }
    }

    override fun onStop() {
        super.onStop()
        producerScope?.cancel()
        producerScope = null
    }

    private fun dataPointsFor(location: Location) = DataPointMap().apply {
        put(DataType.LOCATION, LocationDataPoint().apply {
            latitude = location.latitude
            longitude = location.longitude
            horizontalAccuracy = location.accuracy
        })
        // Elevation is added only when the location reports it, and speed likewise, so downstream
        // code finds those types absent rather than zero.
        if (location.hasAltitude()) {
            put(DataType.ELEVATION, Elevation().apply {
                elevation = location.altitude.toFloat()
                if (location.hasVerticalAccuracy()) verticalAccuracy = location.verticalAccuracyMeters
            })
        }
        if (location.hasSpeed()) {
            put(DataType.SPEED, Speed().apply { speed = location.speed })
        }
        // STUDIO_LOCATION shares the "location" key: the bearing goes on the location point, not over it.
        get(DataType.LOCATION)?.apply {
            studioDataType = StudioDataType.STUDIO_LOCATION
            putValue(StudioField.BEARING, StudioDataValue(location.bearing))
        }
        // Start and end are both the fix time, and locationTime reads this end back as the fix
        // time.
        put(StudioDataType.INTERVAL, Interval(location.time, location.time))
    }
}
