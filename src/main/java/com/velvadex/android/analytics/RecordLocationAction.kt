/*
 * Passes each location fix into the shared coordinator's GPS start and recording-quality
 * analytics.
 */
package com.velvadex.android.analytics

import android.location.Location

class RecordLocationAction(
    private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(location: Location) {
        coordinator.updateGPSStartAnalytics()
        // If no workout is recording yet, flag GPS as arriving before start; otherwise update
        // recording location.
        if (!coordinator.recordTimer.isRecordingWorkout) {
            coordinator.setGpsBeforeWorkoutStart(true)
        } else {
            coordinator.updateRecordingLocation()
        }
    }
}
