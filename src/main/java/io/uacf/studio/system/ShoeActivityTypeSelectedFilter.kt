package io.uacf.studio.system

import io.uacf.studio.coordinator.StudioSystemCoordinator

/**
 * Lets events through only when the selected activity type is one a shoe tracks (running or walking).
 */
class ShoeActivityTypeSelectedFilter(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    studioId: String
) : LifecycleFilter(studioId) {
    override fun pass(): Boolean = studioSystemCoordinator.isShoeActivityType
}
