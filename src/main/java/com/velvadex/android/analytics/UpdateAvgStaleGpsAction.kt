/*
 * Callable wrapper passing a stale milliseconds value to the coordinator's average update.
 */
package com.velvadex.android.analytics

private class UpdateAvgStaleGpsAction (
        private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(staleMilis: Long) = coordinator.updateAvgStaleGps(staleMilis)
}
