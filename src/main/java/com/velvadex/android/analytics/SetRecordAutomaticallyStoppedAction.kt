/*
 * Callable wrapper that hands the automatically-stopped flag straight to the shared analytics
 * coordinator.
 */
package com.velvadex.android.analytics

private class SetRecordAutomaticallyStoppedAction (
        private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(recordStopped: Boolean) = coordinator.setRecordAutomaticallyStopped(recordStopped)
}
