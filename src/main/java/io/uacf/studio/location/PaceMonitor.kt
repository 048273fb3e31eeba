/*
 * Reports average speed as total distance per second of recording. The monitor keeps the latest
 * SUM of the DISTANCE type's DISTANCE field. After each handled value it divides that sum by the
 * coordinator's totalMsec in seconds and sends the result to the speed data emitter.
 */
package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.SpeedDataEmitter
import io.uacf.studio.util.StorageMonitor

/**
 * Reports the average speed of the recording: total distance over the active time.
 */
class PaceMonitor(
    private val speedDataEmitter: SpeedDataEmitter,
    private val studioSystemCoordinator: StudioSystemCoordinator
) : StorageMonitor() {

    private var totalDistance: Float? = null

    override val monitorId: String
        get() = "PaceMonitor"

    override fun dataType(): String = DataType.DISTANCE.id

    override fun field(): String = Field.DISTANCE.id

    override suspend fun onStoreSum(startTimestamp: Long, periodMillis: Long, value: Number?) {
        // A null sum clears the total, so onComplete then sends nothing.
        totalDistance = value?.toFloat()
    }

    override suspend fun onComplete(isFinalized: Boolean) {
        val distance = totalDistance ?: return
        val seconds = studioSystemCoordinator.totalMsec / 1000f
        // Example: a sum of 1500 with totalMsec 600000 gives 600 s and an average of 2.5. Zero
        // seconds sends nothing, so the division never runs by zero.
        if (seconds > 0f) {
            speedDataEmitter.updateAverageSpeed(distance / seconds)
        }
    }

    override suspend fun onReset() {
        totalDistance = null
    }
}
