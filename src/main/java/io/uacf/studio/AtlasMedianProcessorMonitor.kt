/*
 * Passes speed, stride cadence and stride length from data events to the manager's matching
 * emitters. onMonitor handles live events and then stores them. onRestore replays a stored event
 * through the same path without storing it again. Events that are not DataEvent are ignored.
 */
package io.uacf.studio

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class AtlasMedianProcessorMonitor(private val manager: StudioManager) : Monitor() {

    private suspend fun monitorInput(dataEvent: DataEvent) {
        // Each of the three reads stands alone. A missing field or data type skips only that
        // emitter, so an event may update one, two or none of them.
        dataEvent.getDataValue(
            Field.SPEED,
            DataType.SPEED
        )?.floatValue?.let { speed ->
            manager.speedDataEmitter.updateMedSpeed(speed)
        }
        dataEvent.getDataValue(
            Field.CADENCE,
            DataType.STRIDE_CADENCE
        )?.floatValue?.let { cadence ->
            manager.cadenceDataEmitter.updateMedCadence(cadence.toDouble())
        }

        dataEvent.getDataValue(
            Field.LENGTH,
            DataType.STRIDE_LENGTH
        )?.floatValue?.let { strideLength ->
            manager.strideLengthDataEmitter.updateMedStrideLength(strideLength)
        }
    }

    override val monitorId: String =
        "AtlasMedianMonitor"

    override suspend fun onMonitor(event: EventInterface) {
        if (event !is DataEvent) return
        monitorInput(event)
        // Storing comes after forwarding, so a later onRestore replays exactly what was emitted
        // live.
        onStore(event)
    }

    override suspend fun onRestore(event: EventInterface?) {
        // The base restore runs first, even for null or non-data events, before the type check
        // returns early.
        super.onRestore(event)
        if (event !is DataEvent) return
        monitorInput(event)
    }
}
