package io.uacf.studio.coordinator

import android.location.Location

/**
 * Where a studio playback reports to the app.
 */
interface StudioPlaybackCoordinator {
    fun updatePlaybackStatus(state: PlaybackRecordingState)

    fun updatePlaybackLocation(location: Location)

    fun getCurrentGpsAccuracy(): Float
}
