/*
 * Passes the energy-expended float from data events to the core data emitter. onMonitor stores
 * each data event through onStore before handling it, while onRestore runs the base restore first
 * and then handles the restored event without storing it again.
 */
package io.uacf.studio.energy

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Monitor
import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class EnergyMonitor internal constructor(
    private val coreStudioDataEmitter: CoreStudioDataEmitter) : Monitor() {

    override val monitorId: String
        get() = "CalorieMonitor"

    private suspend fun handleInput(event: DataEvent) {
        // apply runs on the nullable result, so the emitter receives null when the data point,
        // field or float is missing.
        event.getDataPoint(DataType.ENERGY_EXPENDED)
            ?.getValue<StudioDataValue?>(Field.ENERGY_EXPENDED)
            ?.floatValue
            .apply { coreStudioDataEmitter.updateEnergyExpended(this) }
    }

    override suspend fun onMonitor(input: EventInterface) {
        (input as? DataEvent)
            ?.apply { onStore(input) }
            ?.apply { handleInput(this) }
            ?: return
    }

    override suspend fun onRestore(input: EventInterface?) {
        super.onRestore(input)
        (input as? DataEvent)
            ?.apply { handleInput(this) }
            ?: return
    }
}
