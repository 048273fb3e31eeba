/*
 * Callable wrapper passing a stale event queue Long to the coordinator's maximum update.
 */
package com.velvadex.android.analytics

private class UpdateMaxStaleEventQueueAction (
        private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(staleEventQueue: Long) = coordinator.updateMaxStaleEventQueue(staleEventQueue)
}
