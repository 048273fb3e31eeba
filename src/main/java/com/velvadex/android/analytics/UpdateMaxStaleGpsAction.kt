/*
 * Callable wrapper passing a stale milliseconds value to the coordinator's maximum update.
 */
package com.velvadex.android.analytics

private class UpdateMaxStaleGpsAction (
        private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(staleMilis: Long) = coordinator.updateMaxStaleGps(staleMilis)
}
