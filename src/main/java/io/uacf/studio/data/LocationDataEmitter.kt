/*
 * Publishes location updates, route segments, average GPS accuracy, GNSS status and
 * location-switch signals as read-only shared flows, each fed only through this class's update
 * methods. Suspending updates emit in the caller's coroutine, while the plain ones launch the emit
 * in the class's own scope and return at once.
 */
package io.uacf.studio.data

import android.location.Location
import androidx.core.location.GnssStatusCompat
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LocationDataEmitter(
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * Has its own Job, so a launched emit is not cancelled when the calling coroutine is.
     */
    private val scope = CoroutineScope(Job() + dispatcherProvider.io())

    /**
     * With replay = 1, a collector that starts late first gets the newest RouteLocation, and emit
     * can suspend while a slow collector has not yet taken the buffered value.
     */
    private val mutableRouteLocationFlow = MutableSharedFlow<RouteLocation>(replay = 1)
    val routeLocationFlow: SharedFlow<RouteLocation> = mutableRouteLocationFlow.asSharedFlow()

    private val mutableRawLocationFlow = MutableSharedFlow<Location>(replay = 1)
    val rawLocationFlow: SharedFlow<Location> = mutableRawLocationFlow.asSharedFlow()

    private val mutableAvgGpsAccuracyFlow = MutableSharedFlow<Float>(replay = 1)
    val avgGpsAccuracyFlow: SharedFlow<Float> = mutableAvgGpsAccuracyFlow.asSharedFlow()

    // Gnss Status State coming from our Location Provider
    private val mutableUnfilteredGnsStatusFlow = MutableSharedFlow<LocationGnsStatus>()
    /**
     * With no replay or buffer, an emit reaches only collectors active at that moment and is
     * dropped when there are none.
     */
    val unfilteredGnsStatusFlow: SharedFlow<LocationGnsStatus> = mutableUnfilteredGnsStatusFlow.asSharedFlow()

    // Location that is passed to us before our LocationManager filters it down
    private val mutableUnfilteredLocationFlow = MutableSharedFlow<Location?>()
    val unfilteredLocationFlow: SharedFlow<Location?> = mutableUnfilteredLocationFlow.asSharedFlow()

    /**
     * A new Any() per toggle acts only as a signal, and clearCache leaves its replayed value in
     * place.
     */
    private val mutableLocationSwitchToggled = MutableSharedFlow<Any>(replay = 1)
    val locationSwitchToggled: SharedFlow<Any> = mutableLocationSwitchToggled.asSharedFlow()

    suspend fun updateRouteLocation(previousLocation: Location?, currentLocation: Location) =
        mutableRouteLocationFlow.emit(RouteLocation(previousLocation, currentLocation))
    suspend fun updateAvgGpsAccuracyFlow(accuracy: Float) = mutableAvgGpsAccuracyFlow.emit(accuracy)

    fun updateUnfilteredGnsStatus(state: GnssStatusState, status: GnssStatusCompat?, timeToFirstFix: Int = 0) {
        scope.launch {
            mutableUnfilteredGnsStatusFlow.emit(LocationGnsStatus(state, status, timeToFirstFix))
        }
    }

    fun updateLocationSwitchToggled() {
        scope.launch { mutableLocationSwitchToggled.emit(Any()) }
    }

    fun updateUnfilteredLocation(location: Location?) {
        scope.launch { mutableUnfilteredLocationFlow.emit(location) }
    }

    fun updateRawLocation(location: Location) {
        scope.launch { mutableRawLocationFlow.emit(location) }
    }

    /**
     * Afterwards, new collectors of these three flows get nothing until the next emit.
     */
    fun clearCache() {
        mutableRouteLocationFlow.resetReplayCache()
        mutableRawLocationFlow.resetReplayCache()
        mutableAvgGpsAccuracyFlow.resetReplayCache()
    }
}
