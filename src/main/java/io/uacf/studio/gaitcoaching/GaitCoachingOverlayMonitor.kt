/*
 * Reads one form-coaching value, located by the subclass's key(), from each data event and passes
 * it to the typed hook matching the constructor's data type. Live monitoring and restore both send
 * data events through the same dispatch. During monitoring, the typed hook runs before the base
 * store step.
 */
package io.uacf.studio.gaitcoaching

import io.uacf.studio.Monitor
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

abstract class GaitCoachingOverlayMonitor(val dataType: DataType): Monitor() {

    enum class DataType {
        STRING, LONG, DOUBLE, BOOLEAN
    }

    override suspend fun onRestore(event: EventInterface?) {
        super.onRestore(event)
        // The base restore runs first for every event; only data events then reach the typed hook.
        val dataEvent = event as? DataEvent ?: return
        handleEvent(dataEvent)
    }

    /**
     * Call on a data event and switch on the internal data types to unwrap the type and call the matching
     * store method.
     */
    private suspend fun handleEvent(dataEvent: DataEvent) {
        // One branch runs, fixed at construction; if no value exists for key(), or its field for
        // this type is null, no hook is called.
        when (dataType) {
            DataType.STRING -> {
                dataEvent.getDataValue(
                    dataKey = key(),
                    dataType = StudioDataType.FORM_COACHING
                )?.stringValue?.let { onStoreString(it) }
            }

            DataType.LONG -> {
                dataEvent.getDataValue(
                    dataKey = key(),
                    dataType = StudioDataType.FORM_COACHING
                )?.longValue?.let { onStoreLong(it) }
            }

            DataType.DOUBLE -> {
                dataEvent.getDataValue(
                    dataKey = key(),
                    dataType = StudioDataType.FORM_COACHING
                )?.float64Value?.let { onStoreDouble(it) }
            }

            DataType.BOOLEAN -> {
                dataEvent.getDataValue(
                    dataKey = key(),
                    dataType = StudioDataType.FORM_COACHING
                )?.booleanValue?.let { onStoreBoolean(it) }
            }
        }
    }

    /**
     * This method behaves as the default monitor except that it is where we filter the events before
     * storing values.
     */
    override suspend fun onMonitor(event: EventInterface) {
        val dataEvent = event as? DataEvent ?: return
        handleEvent(dataEvent)
        // Non-data events returned earlier and are never stored here.
        onStore(event)
    }

    /**
     * Default no-op hooks; only the one matching dataType is ever called.
     */
    open suspend fun onStoreString(value: String) {}
    open suspend fun onStoreLong(value: Long) {}
    open suspend fun onStoreDouble(value: Double) {}
    open suspend fun onStoreBoolean(value: Boolean) {}
    abstract fun key(): StudioField
}
