/*
 * Callable wrapper passing a stale event queue Long to the coordinator's average update.
 */
package com.velvadex.android.analytics

private class UpdateAvgStaleEventQueueAction (
        private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(staleEventQueue: Long) = coordinator.updateAvgStaleEventQueue(staleEventQueue)
}
