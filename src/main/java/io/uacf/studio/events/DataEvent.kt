package io.uacf.studio.events

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField

/**
 * An event carrying data points keyed by data type id, e.g. "location" or "interval".
 */
open class DataEvent(
    sources: List<String?>?,
    private var timestamp: Long,
    val data: DataPointMap
) : EventInterface {

    private val sourceList: MutableList<String> = sources?.filterNotNull()?.toMutableList() ?: mutableListOf()

    /**
     * Written into the log line; "data" unless the event was made for another purpose, e.g. "aggregate".
     */
    var eventType: String = EventParser.DATA

    constructor(
        sources: List<String?>?,
        timestamp: Long,
        dataType: StudioDataType,
        dataPoint: StudioDataPoint
    ) : this(sources, timestamp, DataPointMap().apply { put(dataType, dataPoint) })

    /**
     * Copies the sources and the map; the data points themselves are shared.
     */
    constructor(other: DataEvent) : this(other.getSources(), other.timestamp(), DataPointMap(other.data)) {
        eventType = other.eventType
    }

    override fun timestamp(): Long = timestamp

    override fun timestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun getSources(): List<String> = sourceList

    internal fun replaceSources(sources: List<String>) {
        sourceList.clear()
        sourceList.addAll(sources)
    }

    override fun addingSource(source: String?): EventInterface =
        copy().also { copy -> source?.let { copy.sourceList.add(it) } }

    /**
     * A copy of the same class, so an AggregateEvent stays an AggregateEvent as it moves down a chain.
     */
    protected open fun copy(): DataEvent = DataEvent(this)

    fun addDataPoint(dataType: String, dataPoint: StudioDataPoint) {
        data[dataType] = dataPoint
    }

    fun getDataPoint(dataType: DataType): StudioDataPoint? = data[dataType.id]

    fun getDataPoint(dataType: StudioDataType): StudioDataPoint? = data[dataType.id]

    fun getDataPoint(dataType: String): StudioDataPoint? = data[dataType]

    fun getDataValue(dataKey: Field, dataType: DataType): StudioDataValue? = getDataValue(dataKey.id, dataType.id)

    fun getDataValue(dataKey: StudioField, dataType: StudioDataType): StudioDataValue? =
        getDataValue(dataKey.id, dataType.id)

    fun getDataValue(dataKey: Field, dataType: StudioDataType): StudioDataValue? = getDataValue(dataKey.id, dataType.id)

    fun getDataValue(dataKey: StudioField, dataType: DataType): StudioDataValue? = getDataValue(dataKey.id, dataType.id)

    fun getDataValue(dataKey: String, dataType: String): StudioDataValue? = data[dataType]?.getValue(dataKey)

    /**
     * Same lookup; the type argument only names what the caller reads from the value.
     */
    @JvmName("getTypedDataValue")
    fun <T> getDataValue(dataKey: Field, dataType: DataType): StudioDataValue? = getDataValue(dataKey, dataType)

    @JvmName("getTypedDataValue")
    fun <T> getDataValue(dataKey: StudioField, dataType: StudioDataType): StudioDataValue? =
        getDataValue(dataKey, dataType)

    @JvmName("getTypedDataValue")
    fun <T> getDataValue(dataKey: String, dataType: String): StudioDataValue? = getDataValue(dataKey, dataType)

    protected open fun pairsToString(): String {
        val builder = StringBuilder()
        data.values.forEach { builder.append(it.toLogString()) }
        return builder.toString()
    }

    override fun toString(): String =
        "${timestamp()},$eventType,${sourceList.joinToString(EventParser.SOURCE_SEPARATOR)}${pairsToString()}"
}
