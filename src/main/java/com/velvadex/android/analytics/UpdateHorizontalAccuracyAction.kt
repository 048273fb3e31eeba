/*
 * Callable wrapper handing a horizontal accuracy Float straight to the shared analytics
 * coordinator.
 */
package com.velvadex.android.analytics

private class UpdateHorizontalAccuracyAction (
        private val coordinator: RecordQualityAnalyticsCoordinator
) {
    suspend operator fun invoke(horizontalAccuracy: Float) = coordinator.updateHorizontalAccuracy(horizontalAccuracy)
}
