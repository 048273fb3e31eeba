package io.uacf.studio.system

import io.uacf.studio.coordinator.StudioSystemCoordinator

/**
 * Lets events through only when the selected activity type records a route.
 */
class ActivityTypeLocationAwareFilter(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    studioId: String
) : LifecycleFilter(studioId) {
    override fun pass(): Boolean = studioSystemCoordinator.isActivityTypeLocationAware
}
