/*
 * Turns each heart rate reading into an intensity figure as a percentage of the user's maximum
 * heart rate. The result is emitted as a new data event with the input's sources and timestamp.
 * Nothing is emitted when the heart rate is missing or not positive, or when the maximum is
 * unknown or not positive.
 */
package io.uacf.studio.device.heart

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioDeviceCoordinator
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Workout intensity: the heart rate as a percentage of the user's maximum heart rate.
 */
class IntensityProcessor(
    private val studioDeviceCoordinator: StudioDeviceCoordinator,
    studioId: String
) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent ?: return
        val heartRate = event.getDataValue(Field.HEART_RATE, DataType.HEART_RATE)?.numberValue?.toDouble() ?: return
        // The maximum is read again for every event, so a changed value applies from the next
        // reading. The positive check keeps the division below from dividing by zero.
        val maxHeartRate = studioDeviceCoordinator.maxHeartRate()?.takeIf { it > 0 } ?: return
        if (heartRate <= 0.0) return
        val intensity = StudioDataPoint(studioDataType = StudioDataType.INTENSITY).apply {
            // For example, 150 bpm with a maximum of 200 gives 75.0; a reading above the maximum
            // gives more than 100 because the value is not clamped.
            putValue(StudioField.INTENSITY, StudioDataValue(heartRate * 100.0 / maxHeartRate))
        }
        processCallback(DataEvent(event.getSources(), event.timestamp(), DataPointMap().apply {
            put(StudioDataType.INTENSITY, intensity)
        }))
    }
}
