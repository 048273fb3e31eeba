package io.uacf.studio.system

import io.uacf.studio.coordinator.StudioSystemCoordinator

/**
 * Lets events through only while the recording is not paused (by the user or auto-pause).
 */
class LifecycleIsNotPausedFilter(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    studioId: String
) : LifecycleFilter(studioId) {
    override fun pass(): Boolean = !studioSystemCoordinator.isRecordingPaused
}
