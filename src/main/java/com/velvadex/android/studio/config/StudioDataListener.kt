package com.velvadex.android.studio.config

import android.location.Location
import com.velvadex.android.dataconsumer.DataListener
import io.uacf.studio.data.RouteLocation
import io.uacf.studio.data.VoiceFeedbackData
import io.uacf.studio.playback.PlaybackGpsStatus

/**
 * Receives the studio's live data from [StudioDataConsumer]. Every update does nothing here, so a
 * listener overrides only the ones it needs.
 */
open class StudioDataListener : DataListener() {
    open fun updateHeartRate(heartRate: Int) {}

    open fun updateRunCadence(cadence: Double) {}

    open fun updateCadenceVoiceFeedback(voiceFeedbackData: VoiceFeedbackData) {}

    open fun updatePaceSpeed(paceSpeed: Float) {}

    open fun updateDistance(distance: Float) {}

    open fun updateRouteLocation(routeLocation: RouteLocation) {}

    open fun updateRawLocation(location: Location) {}

    open fun updatePlaybackGpsStatus(status: PlaybackGpsStatus) {}
}
