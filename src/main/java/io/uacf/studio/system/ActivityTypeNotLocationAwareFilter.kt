package io.uacf.studio.system

import io.uacf.studio.coordinator.StudioSystemCoordinator

/**
 * Lets events through only when the selected activity type records no route (e.g. indoor workouts).
 */
class ActivityTypeNotLocationAwareFilter(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    studioId: String
) : LifecycleFilter(studioId) {
    override fun pass(): Boolean = !studioSystemCoordinator.isActivityTypeLocationAware
}
