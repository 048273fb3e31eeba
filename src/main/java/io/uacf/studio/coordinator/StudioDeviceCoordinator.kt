package io.uacf.studio.coordinator

/**
 * What the studio needs from the app's connected devices (shoes, heart rate monitors).
 */
interface StudioDeviceCoordinator {
    fun isAtlasConnected(): Boolean

    /**
     * Tells a connected shoe whether a workout is being recorded.
     */
    fun updateAtlasRecordStatus()

    /**
     * The user's maximum heart rate in beats per minute, or null when unknown.
     */
    fun maxHeartRate(): Int?
}
