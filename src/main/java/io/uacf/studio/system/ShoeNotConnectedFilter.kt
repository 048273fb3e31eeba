package io.uacf.studio.system

import io.uacf.studio.coordinator.StudioSystemCoordinator

/**
 * Lets events through only while no shoe is connected, so GPS takes over what the shoe would measure.
 */
class ShoeNotConnectedFilter(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    studioId: String
) : LifecycleFilter(studioId) {
    override fun pass(): Boolean = !studioSystemCoordinator.isShoeConnected
}
