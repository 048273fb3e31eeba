/*
 * Callable wrapper that triggers the coordinator's stale GPS count update when invoked.
 */
package com.velvadex.android.analytics

private class UpdateStaleGpsCountAction (
        private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(extra: Int) = coordinator.updateStaleGpsCount()
}
