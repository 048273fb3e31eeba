package io.uacf.studio.system

import io.uacf.studio.coordinator.StudioSystemCoordinator

/**
 * Lets events through only while a workout is being recorded.
 */
class LifecycleIsRecordingFilter(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    studioId: String
) : LifecycleFilter(studioId) {
    override fun pass(): Boolean = studioSystemCoordinator.isRecordingWorkout
}
