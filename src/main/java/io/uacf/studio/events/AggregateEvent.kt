package io.uacf.studio.events

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField
import java.util.Locale

/**
 * A data event holding one aggregate (last, max, min, avg or sum) of a field.
 */
class AggregateEvent(
    sources: List<String?>?,
    timestamp: Long,
    data: DataPointMap,
    val function: AggregationFunction
) : DataEvent(sources, timestamp, data) {

    init {
        eventType = EventParser.AGGREGATE
    }

    override fun copy(): DataEvent = AggregateEvent(getSources(), timestamp(), DataPointMap(data), function)

    /**
     * The value only when this event carries the given aggregate, else null.
     */
    fun getDataValue(dataKey: Field, dataType: DataType, function: AggregationFunction): StudioDataValue? =
        if (function == this.function) getDataValue(dataKey, dataType) else null

    fun getDataValue(dataKey: StudioField, dataType: StudioDataType, function: AggregationFunction): StudioDataValue? =
        if (function == this.function) getDataValue(dataKey, dataType) else null

    override fun pairsToString(): String =
        ",${EventParser.FUNCTION_KEY},${function.name.lowercase(Locale.US)}" + super.pairsToString()
}
