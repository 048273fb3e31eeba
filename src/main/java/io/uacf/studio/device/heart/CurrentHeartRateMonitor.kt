/*
 * Forwards heart rate readings from incoming data events to the heart rate emitter, but only while
 * no workout is being recorded. Each handled event is then stored, and a restored event is
 * replayed through the same handling.
 */
package io.uacf.studio.device.heart

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Monitor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class CurrentHeartRateMonitor(
    private val heartRateDataEmitter: HeartRateDataEmitter,
    private val studioSystemCoordinator: StudioSystemCoordinator
): Monitor() {

    override val monitorId: String
        get() = "CurrentHeartRateMonitor"

    /**
     * The recording check comes first, so during a workout events are neither forwarded nor
     * stored.
     */
    override suspend fun onMonitor(ei: EventInterface) {
        if (studioSystemCoordinator.isRecordingWorkout) {
            return
        }
        if (ei !is DataEvent) return

        handleEvent(ei)

        onStore(ei)
    }

    override suspend fun onRestore(ei: EventInterface?) {
        super.onRestore(ei)

        if (ei is DataEvent) {
            handleEvent(ei)
        }
    }

    private suspend fun handleEvent(dataEvent: DataEvent) {
        // Null values and readings of zero or below are dropped; a reading of 72.6 is truncated to
        // 72 by toInt.
        dataEvent.getDataValue(Field.HEART_RATE, DataType.HEART_RATE)?.floatValue?.toFloat()?.let {
            if (it > 0f) {
                heartRateDataEmitter.updateHeartRate(it.toInt())
            }
        }
    }
}
