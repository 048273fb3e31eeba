package io.uacf.studio.coordinator

/**
 * What the location chain needs from the app's recording.
 */
interface StudioLocationCoordinator {
    fun isBikingActivity(): Boolean

    /**
     * The highest speed in meters per second that is believable for the selected activity type.
     */
    fun maximumSpeed(): Float
}
