/*
 * Callable wrapper that triggers the coordinator's stale event queue count update when invoked.
 */
package com.velvadex.android.analytics

private class UpdateStaleEventQueueCountAction (
        private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(extra: Int) = coordinator.updateStaleEventQueueCount()
}
