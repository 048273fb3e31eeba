/*
 * Rebuilds events from the comma-separated lines their toString methods write. The first three
 * fields are the timestamp, the type and the '|'-joined sources, and the rest are key/value pairs.
 * parse chooses the event class from the type: control and interval lines get their own shapes,
 * and every other type goes to buildDataEvent, which groups the data keys into one data point per
 * data type. A runtime failure while rebuilding is logged and gives null, the same result as blank
 * or too-short text.
 */
package io.uacf.studio.events

import io.uacf.datapoint.base.generated.DataType
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.util.StudioLogger
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Parses the line format the events write in toString():
 * "timestamp,type,source[,key,value...]" where data keys are "dataType.field[.function]".
 */
internal object EventParser {

    @JvmStatic
    fun parse(text: String?): EventInterface? {
        if (text.isNullOrBlank()) return null
        val parts = text.split(",")
        if (parts.size < 3) return null
        return try {
            // Parsed as a double first, so a timestamp written as "1500.0" still gives 1500; text
            // that is not a number throws into the catch below.
            val timestamp = parts[0].toDouble().toLong()
            val type = parts[1]
            // Kotlin's split on a String is literal, so "a|b" gives [a, b]; empty pieces are
            // dropped, so an empty field gives no sources.
            val sources = parts[2].split(SOURCE_SEPARATOR).filter { it.isNotEmpty() }.toMutableList()
            val pairs = parts.drop(3)
            when (type) {
                CONTROL -> ControlEvent.fromPairs(timestamp, sources, pairs)
                CONFIG -> ConfigEvent(timestamp, pairs.firstOrNull() ?: "")
                // IntervalEvent writes "interval,<n>,unit,<NAME>", so the pairs are read by
                // position: index 1 is the length and index 3 the TimeUnit name. A missing or
                // unknown value falls back to 0 or MILLISECONDS.
                INTERVAL -> IntervalEvent(
                    timestamp,
                    sources.firstOrNull() ?: "",
                    pairs.getOrNull(1)?.toLongOrNull() ?: 0L,
                    pairs.getOrNull(3)?.let { unit -> runCatching { TimeUnit.valueOf(unit) }.getOrNull() }
                        ?: TimeUnit.MILLISECONDS
                ).apply { replaceSources(sources) }
                else -> buildDataEvent(timestamp, type, sources, pairs)
            }
        } catch (e: RuntimeException) {
            StudioLogger.e(EventParser::class, "Unable to rebuild event from: $text", e)
            null
        }
    }

    private fun buildDataEvent(timestamp: Long, type: String, sources: MutableList<String>, pairs: List<String>): DataEvent {
        val map = DataPointMap()
        var function: AggregationFunction? = null
        var index = 0
        // Keys and values alternate; a trailing key with no value is ignored.
        while (index + 1 < pairs.size) {
            val key = pairs[index]
            val value = pairs[index + 1]
            index += 2
            if (key == FUNCTION_KEY) {
                function = runCatching { AggregationFunction.valueOf(value.uppercase(Locale.US)) }.getOrNull()
                continue
            }
            val dot = key.indexOf('.')
            // Keys with no dot, or starting with one, name no data type and are skipped.
            if (dot <= 0) continue
            val dataTypeId = key.substring(0, dot)
            val rest = key.substring(dot + 1)
            // "t.f.g" splits into data type "t", field "f" and aggregation "g"; "t.f" has no
            // aggregation.
            val fieldDot = rest.indexOf('.')
            val fieldId = if (fieldDot < 0) rest else rest.substring(0, fieldDot)
            val aggregation = if (fieldDot < 0) null else rest.substring(fieldDot + 1)
            // Every key of one data type fills the same data point.
            val dataPoint = map[dataTypeId] ?: newDataPoint(dataTypeId).also { map[dataTypeId] = it }
            dataPoint.putValue(fieldId, value, aggregation)
        }
        // A recognised function takes precedence over the type, so any line that has one becomes
        // an AggregateEvent.
        return when {
            function != null -> AggregateEvent(sources, timestamp, map, function)
            type == PRODUCE -> ProduceEvent(timestamp, map).apply { replaceSources(sources) }
            else -> DataEvent(sources, timestamp, map).also { it.eventType = type }
        }
    }

    /**
     * Generated data types are tried first; only ids they don't know are looked up among the
     * studio data types.
     */
    private fun newDataPoint(dataTypeId: String): StudioDataPoint {
        val dataType = DataType.get(dataTypeId)
        return if (dataType != null) {
            StudioDataPoint(dataType = dataType)
        } else {
            StudioDataPoint(studioDataType = StudioDataType.get(dataTypeId))
        }
    }

    const val SOURCE_SEPARATOR = "|"
    const val FUNCTION_KEY = "function"
    const val DATA = "data"
    const val PRODUCE = "produce"
    const val AGGREGATE = "aggregate"
    const val FILTER = "filter"
    const val CONTROL = "control"
    const val CONFIG = "config"
    const val INTERVAL = "interval"
}
