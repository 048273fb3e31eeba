package io.uacf.studio.storage

/**
 * The app's store for recording settings and shoe connection statistics of the current recording.
 */
interface StudioStorage {
    fun shouldUseAutopause(): Boolean

    fun updateConnectionAttemptsFailed(count: Int)

    fun updateOutOfRangeDisconnections(count: Int)

    fun updateDeviceAsleepDisconnections(count: Int)

    fun updateUnknownDisconnections(count: Int)

    fun updateLastDisconnectionTimeStamp()

    fun clearLastDisconnectionTimestamp()

    /**
     * Adds the time since the last disconnection to the total time the shoe was disconnected.
     */
    fun updateTotalTimeDisconnected()

    fun clearDisconnections()

    fun clear()
}
