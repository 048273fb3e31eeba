/*
 * Keeps running last, max, min, average and sum values for one field of one data type across
 * DataEvents. onInput folds each event's number into this state through updateAggregates. It then
 * stores a snapshot of the state through storeCallback and emits one AggregateEvent per
 * AggregationFunction through processCallback. onRestore reloads the state from a stored event,
 * and onReset clears it.
 */
package io.uacf.studio

import io.uacf.datapoint.base.generated.DataType
import io.uacf.studio.datapoint.AggregateStore
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioFieldType
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import java.util.Locale
import kotlin.jvm.JvmOverloads

open class Aggregator @JvmOverloads constructor(
    private val field: String,
    private val dataType: String,
    klass: Class<*>,
    private var aggregatorStudioId: String?,
    private val clearLastOnNull: Boolean = false
): Processor() {
    companion object {
        private val functions = AggregationFunction.values()

        const val FUNCTION = "function"
        const val LAST_FUNCTION = "last"
        const val MAX_FUNCTION = "max"
        const val MIN_FUNCTION = "min"
        const val AVG_FUNCTION = "avg"
        const val SUM_FUNCTION = "sum"
    }
    /**
     * start is the timestamp of the first numeric value since a reset or restore. size counts only
     * the values added to sum, so it can be lower than the number of values seen.
     */
    private var start: Long? = null
    private var size: Int = 0
    private var last: Number? = null
    private var max: Number? = null
    private var min: Number? = null
    private var avg: Number? = null
    private var sum: Number? = null

    override var studioId: String?
        get() = aggregatorStudioId
        set(value) {
            aggregatorStudioId = value
        }

    /**
     * For example, dataType "heart_rate" with field "bpm" gives "heart_rate.bpm". attributes reads
     * the key while the object is constructed, so it is computed then.
     */
    val key: String by lazy {
        "%s.%s".format(dataType, field)
    }

    final override val attributes: Array<String>? = arrayOf(
            "key", key,
            "klass", klass.simpleName.lowercase(Locale.US))

    /**
     * The new point keeps the input's start and end. dataType is looked up as a generated DataType
     * first and as a StudioDataType only if that lookup fails. If the input point has no value for
     * field, the point is sent without a value.
     */
    private fun createDataPointMap(function: AggregationFunction, dataPoint: StudioDataPoint) = DataPointMap().also {
        val newDataPoint = StudioDataPoint()
        newDataPoint.start = dataPoint.start
        newDataPoint.end = dataPoint.end
        val dataType1 = DataType.get(dataType)
        if (dataType1 != null) {
            newDataPoint.dataType = dataType1
        }
        else {
            newDataPoint.studioDataType = StudioDataType[dataType]
        }
        dataPoint.getValue(field)?.let { dataValue ->
            setDataValueByFunction(dataValue, function, newDataPoint)
        }
        it.put(dataType, newDataPoint)
    }

    /**
     * Stored aggregates are read under "<field>.<function>", so field "bpm" and function "max"
     * read "bpm.max". The result is null when the event lacks that entry.
     */
    private fun getAggregateField(dataEvent: DataEvent, function: String): Number? {
        return dataEvent.getDataValue("${field}.${function}", dataType)?.numberValue
    }

    override suspend fun onInput(input: EventInterface) {
        if (input !is DataEvent) return

        val dataValue = input.getDataValue(field, dataType)
        val dataPoint = input.getDataPoint(dataType)

        if (dataValue == null || dataPoint == null) {
            return
        }

        // The state is updated before persisting and emitting, so both the stored snapshot and the
        // emitted values include this event's number.
        updateAggregates(dataValue, input.timestamp())
        persistEvent(input)
        processEventForAllAggregateTypes(input, dataPoint)
    }

    override suspend fun onRestore(input: EventInterface?) {
        if (input !is DataEvent) return
        // A missing size restores as 0, while every other missing entry restores as null.
        start = getAggregateField(input, "start")?.toLong();
        size = getAggregateField(input, "size")?.toInt() ?: 0
        last = getAggregateField(input, LAST_FUNCTION)
        max = getAggregateField(input, MAX_FUNCTION)
        min = getAggregateField(input, MIN_FUNCTION)
        avg = getAggregateField(input, AVG_FUNCTION)
        sum = getAggregateField(input, SUM_FUNCTION)
    }

    override suspend fun onReset() {
        start = null
        last = null
        max = null
        min = null
        avg = null
        // sum restarts at 0 rather than null; the next numeric value adds to that zero.
        sum = 0;
        size = 0;
    }

    private suspend fun persistEvent(dataEvent: DataEvent) {
        val aggregateStore = AggregateStore(field).also {
            it.setAvg(avg)
            it.setLast(last)
            it.setMax(max)
            it.setMin(min)
            it.setSize(size)
            it.setStart(start)
            it.setSum(sum)
        }

        // The stored event is a copy of the input, retagged "aggregate", that carries the snapshot
        // under dataType; storeCallback files it under studioId.
        val aggregateEvent = DataEvent(dataEvent).also {
            it.eventType = "aggregate"
            it.addDataPoint(dataType, aggregateStore)
        }

        storeCallback(studioId, aggregateEvent)
    }

    private suspend fun processEventForAllAggregateTypes(event: DataEvent, dataPoint: StudioDataPoint) {
        // Each AggregationFunction value yields its own AggregateEvent and its own freshly built
        // point from the current state.
        functions.forEach { function ->
            val dataPointMap = createDataPointMap(function, dataPoint)
            val aggregateEvent = AggregateEvent(event.sources, event.timestamp(), dataPointMap, function)
            processCallback(aggregateEvent)
        }
    }

    private fun setDataValueByFunction(dataValue: StudioDataValue, function: AggregationFunction, newDataPoint: StudioDataPoint) {
        val newDataValue = StudioDataValue().apply {
            fieldType = dataValue.fieldType
        }
        // Any function outside these five cases leaves numberValue unset, but the value is still
        // put on the point.
        when (function) {
            AggregationFunction.LAST -> newDataValue.numberValue = last
            AggregationFunction.MAX -> newDataValue.numberValue = max
            AggregationFunction.MIN -> newDataValue.numberValue = min
            AggregationFunction.AVG -> newDataValue.numberValue = avg
            AggregationFunction.SUM -> newDataValue.numberValue = sum
            else -> {}
        }
        newDataPoint.putValue(field, newDataValue)
    }

    protected fun clearLastOnNull(): Boolean {
        return clearLastOnNull
    }

    private fun updateAggregates(dataValue: StudioDataValue, timestamp: Long) {
        val newValue = dataValue.numberValue
        // A value without a number leaves the state unchanged, except that last is cleared when
        // clearLastOnNull is set.
        if (newValue == null) {
            if (clearLastOnNull()) last = null
            return
        }
        if (start == null) start = timestamp

        last = newValue
        // max and min are compared as Float, so a Long or Double value that rounds to the same
        // Float as the current max or min does not replace it.
        max = if (max == null || newValue.toFloat() > max!!.toFloat()) newValue else max
        min = if (min == null || newValue.toFloat() < min!!.toFloat()) newValue else min

        // When fieldType is null or unsupported, only last, max and min take the value; sum, size
        // and avg skip it.
        when (dataValue.fieldType ?: return) {
            StudioFieldType.FLOAT32 -> {
                val sum = ((sum?.toFloat() ?: 0f) + newValue.toFloat()).also { sum = it }
                size += 1
                avg = sum / size
            }
            StudioFieldType.INT32 -> {
                // This is integer division: a sum of 7 over a size of 2 gives an avg of 3.
                val sum = ((sum?.toInt() ?: 0) + newValue.toInt()).also { sum = it }
                size += 1
                avg = sum / size
            }
            StudioFieldType.FLOAT64 -> {
                val sum = ((sum?.toDouble() ?: 0.0) + newValue.toDouble()).also { sum = it }
                size += 1
                avg = sum / size
            }
            StudioFieldType.TIME -> {
                // TIME values are summed as Long, and avg truncates the same way as INT32.
                val sum = ((sum?.toLong() ?: 0L) + newValue.toLong()).also { sum = it }
                size += 1
                avg = sum / size
            }
            else -> Unit
        }
    }
}
