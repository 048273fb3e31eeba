/*
 * Stores an event's data points in a plain HashMap keyed by data type id. Every typed put, set and
 * get overload reduces its type to that id string, so each one reads and writes the same entries
 * as a raw string key would.
 */
package io.uacf.studio

import io.uacf.datapoint.base.DataPoint
import io.uacf.datapoint.base.generated.DataType
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType

/**
 * The data points of one event, keyed by data type id ("location", "interval", ...). Base data points are
 * converted to StudioDataPoints when put.
 */
class DataPointMap() : HashMap<String, StudioDataPoint>() {

    /**
     * Copies every entry of the given map. Later changes to that map do not affect this one.
     */
    constructor(other: Map<String, StudioDataPoint>) : this() {
        putAll(other)
    }

    fun put(dataType: DataType, dataPoint: StudioDataPoint): StudioDataPoint? = put(dataType.id, dataPoint)

    /**
     * Converts the base point on each put, so the map keeps the converted StudioDataPoint rather
     * than the original.
     */
    fun put(dataType: DataType, dataPoint: DataPoint): StudioDataPoint? =
        put(dataType.id, StudioDataPoint.fromDataPoint(dataPoint))

    fun put(dataType: StudioDataType, dataPoint: StudioDataPoint): StudioDataPoint? = put(dataType.id, dataPoint)

    /**
     * The set operators call put and drop the previous value that put returns.
     */
    operator fun set(dataType: DataType, dataPoint: StudioDataPoint) {
        put(dataType, dataPoint)
    }

    operator fun set(dataType: DataType, dataPoint: DataPoint) {
        put(dataType, dataPoint)
    }

    operator fun set(dataType: StudioDataType, dataPoint: StudioDataPoint) {
        put(dataType, dataPoint)
    }

    /**
     * A DataType and a StudioDataType with the same id read the same entry.
     */
    operator fun get(dataType: DataType): StudioDataPoint? = get(dataType.id)

    operator fun get(dataType: StudioDataType): StudioDataPoint? = get(dataType.id)
}
