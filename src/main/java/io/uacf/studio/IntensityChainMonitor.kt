/*
 * Reads the intensity value from data events and hands it, as text, to the heart rate emitter.
 * Live events are also stored, and restored events are replayed without being stored again.
 */
package io.uacf.studio

import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class IntensityChainMonitor(private val manager: StudioManager) : Monitor() {

    private suspend fun handleInput(dataEvent: DataEvent) {
        // Only events carrying the intensity field and type cause an update. float64Value is
        // turned into a string with toString, so 0.75 is passed as "0.75".
        dataEvent.getDataValue(
            StudioField.INTENSITY,
            StudioDataType.INTENSITY
        )?.let { dataValue ->
            manager.heartRateDataEmitter.updateIntensityPercentage(dataValue.float64Value.toString())
        }
    }

    /**
     * The unique ID for the [Monitor]
     */
    override val monitorId = "IntensityMonitor"

    override suspend fun onMonitor(event: EventInterface) {
        if (event !is DataEvent) return
        handleInput(event)
        onStore(event)
    }

    override suspend fun onRestore(event: EventInterface?) {
        // The base restore runs before the DataEvent check, so it also runs for null events.
        super.onRestore(event)
        if (event !is DataEvent) return
        handleInput(event)
    }
}
