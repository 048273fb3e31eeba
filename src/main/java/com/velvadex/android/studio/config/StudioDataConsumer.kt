/*
 * Forwards studio sensor and playback data to registered listeners. Eight emitter flows are each
 * consumed in the shared scope, and every value goes to the matching update method on each
 * listener. Both the scope and the listeners come from the DataConsumer base class, which receives
 * the dispatcher provider.
 */
package com.velvadex.android.studio.config

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.data.SpeedDataEmitter
import io.uacf.studio.playback.PlaybackDataEmitter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means one instance, and so one set of flow consumers, is shared by every
 * injection site.
 */
@Singleton
class StudioDataConsumer @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val heartRateDataEmitter: HeartRateDataEmitter,
    private val cadenceDataEmitter: CadenceDataEmitter,
    private val speedDataEmitter: SpeedDataEmitter,
    private val coreStudioDataEmitter: CoreStudioDataEmitter,
    private val locationDataEmitter: LocationDataEmitter,
    private val playbackDataEmitter: PlaybackDataEmitter
) : DataConsumer<StudioDataListener>(dispatcherProvider) {

    /**
     * Each launchAndConsume call ties one flow to one listener callback, so a new data type needs
     * its emitter injected and a matching call added here.
     */
    override fun setupListeners() {
        launchAndConsume(heartRateDataEmitter.heartRateFlow, scope) { heartRate ->
            listeners.forEach { it.updateHeartRate(heartRate) }
        }
        launchAndConsume(cadenceDataEmitter.runCadenceFlow, scope) { cadence ->
            listeners.forEach { it.updateRunCadence(cadence) }
        }
        // Uses the same cadence emitter as above, but a separate flow with its own callback.
        launchAndConsume(cadenceDataEmitter.cadenceVoiceFeedbackFlow, scope) { data ->
            listeners.forEach { it.updateCadenceVoiceFeedback(data) }
        }
        launchAndConsume(speedDataEmitter.paceSpeedFlow, scope) { pace ->
            listeners.forEach { it.updatePaceSpeed(pace) }
        }
        launchAndConsume(coreStudioDataEmitter.distanceFlow, scope) { distance ->
            listeners.forEach { it.updateDistance(distance) }
        }
        launchAndConsume(locationDataEmitter.routeLocationFlow, scope) { location ->
            listeners.forEach { it.updateRouteLocation(location) }
        }
        // Raw and route locations arrive on separate flows, so listeners get them through separate
        // callbacks.
        launchAndConsume(locationDataEmitter.rawLocationFlow, scope) { location ->
            listeners.forEach { it.updateRawLocation(location) }
        }
        launchAndConsume(playbackDataEmitter.gpsStatusFlow, scope) { status ->
            listeners.forEach { it.updatePlaybackGpsStatus(status) }
        }
    }
}
