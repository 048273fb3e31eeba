/*
 * Keeps separate windows of recent speed, cadence and stride length readings and reports their
 * medians. Each reading is added only to its own window. After each data event carrying at least
 * one reading, it emits a new event with the median of every non-empty window. onReset empties all
 * three windows.
 */
package io.uacf.studio.device.atlas

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.Speed
import io.uacf.datapoint.generated.StrideCadence
import io.uacf.datapoint.generated.StrideLength
import io.uacf.studio.DataPointMap
import io.uacf.studio.ProcessorField
import io.uacf.studio.ProcessorType
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.util.MedianProcessor
import java.util.LinkedList

/**
 * Median speed, cadence and stride length over the last shoe readings, for display.
 */
class AtlasMedianProcessor(studioId: String) : MedianProcessor() {

    private val speedValues = LinkedList<Double>()
    private val cadenceValues = LinkedList<Double>()
    private val strideLengthValues = LinkedList<Double>()

    init {
        this.studioId = studioId
    }

    /**
     * The list size the MedianProcessor base reads; here 5.
     */
    override fun getListSize(): Int = 5

    override suspend fun onInput(input: EventInterface) {
        // Events other than data events are dropped without being forwarded.
        val event = input as? DataEvent ?: return
        val speed = event.getDataValue(Field.SPEED, DataType.SPEED)?.numberValue
        val cadence = event.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE)?.numberValue
        val strideLength = event.getDataValue(Field.LENGTH, DataType.STRIDE_LENGTH)?.numberValue
        // An event with none of the three readings, such as one with heart rate only, emits
        // nothing.
        if (speed == null && cadence == null && strideLength == null) return
        speed?.let { addItem(speedValues, it) }
        cadence?.let { addItem(cadenceValues, it) }
        strideLength?.let { addItem(strideLengthValues, it) }

        val data = DataPointMap()
        // A window filled by earlier events still reports, so a cadence-only event also
        // republishes the latest median speed.
        if (speedValues.isNotEmpty()) {
            val median = getMedian(speedValues)
            data.put(DataType.SPEED, Speed().apply { this.speed = median.toFloat() })
            // Median speed is also kept at double precision under the processor's own key, while
            // Speed holds it as a float.
            data[ProcessorType.MEDIAN_SPEED.id] = StudioDataPoint().apply {
                putValue(ProcessorField.SPEED.id, StudioDataValue(median))
            }
        }
        if (cadenceValues.isNotEmpty()) {
            data.put(DataType.STRIDE_CADENCE, StrideCadence().apply { this.cadence = getMedian(cadenceValues).toFloat() })
        }
        if (strideLengthValues.isNotEmpty()) {
            data.put(DataType.STRIDE_LENGTH, StrideLength().apply { length = getMedian(strideLengthValues).toFloat() })
        }
        // The output keeps the input's sources and timestamp.
        processCallback(DataEvent(event.getSources(), event.timestamp(), data))
    }

    override suspend fun onReset() {
        speedValues.clear()
        cadenceValues.clear()
        strideLengthValues.clear()
    }
}
