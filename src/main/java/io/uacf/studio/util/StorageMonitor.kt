/*
 * Routes one numeric field of one data type to per-aggregate callbacks. onMonitor and onRestore
 * both go through handle. handle finds the point for dataType(), reads field(), and takes the
 * point's start and end as a period. It then dispatches on the event's aggregation function, with
 * plain data events and LAST going to onStoreLast, and finally calls onComplete. Only live events
 * that handle accepts are stored, under monitorId plus the function name, or under monitorId alone
 * when the event is not an aggregate.
 */
package io.uacf.studio.util

import io.uacf.studio.Monitor
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Watches one field of one data type behind an Aggregator and hands each aggregate to the matching onStore
 * call; plain data events count as the last value. Restored values arrive with isFinalized true.
 */
abstract class StorageMonitor : Monitor() {

    abstract fun dataType(): String

    abstract fun field(): String

    abstract suspend fun onComplete(isFinalized: Boolean)

    open suspend fun onStoreLast(value: Number?, isFinalized: Boolean) {}

    open suspend fun onStoreMax(startTimestamp: Long, periodMillis: Long, value: Number?) {}

    open suspend fun onStoreMin(startTimestamp: Long, periodMillis: Long, value: Number?) {}

    open suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {}

    open suspend fun onStoreSum(startTimestamp: Long, periodMillis: Long, value: Number?) {}

    /**
     * Lists one key per aggregation function plus the bare monitorId, for example PaceMonitor.SUM
     * and PaceMonitor, which covers every key storeKey can return.
     */
    override fun storeKeys(): List<String> =
        AggregationFunction.values().map { storeKey(it) } + monitorId

    private fun storeKey(function: AggregationFunction?) = if (function == null) monitorId else "$monitorId.${function.name}"

    override suspend fun onMonitor(ei: EventInterface) {
        val event = ei as? DataEvent ?: return
        if (handle(event, false)) {
            onStore(storeKey((event as? AggregateEvent)?.function), event)
        }
    }

    /**
     * Restored events go through the same handling with isFinalized set to true, but they are not
     * stored again.
     */
    override suspend fun onRestore(ei: EventInterface?) {
        (ei as? DataEvent)?.let { handle(it, true) }
    }

    private suspend fun handle(event: DataEvent, isFinalized: Boolean): Boolean {
        // An event without this type or field returns false, so nothing is stored and onComplete
        // is not called.
        val dataPoint = event.getDataPoint(dataType()) ?: return false
        val value = dataPoint.getValue(field()) ?: return false
        val number = value.numberValue
        val start = dataPoint.start.asTimestamp()
        // Example: a point spanning 1000 to 61000 gives a start of 1000 and a period of 60000.
        val period = dataPoint.end.asTimestamp() - start
        when ((event as? AggregateEvent)?.function) {
            AggregationFunction.MAX -> onStoreMax(start, period, number)
            AggregationFunction.MIN -> onStoreMin(start, period, number)
            AggregationFunction.AVG -> onStoreAvg(start, period, number)
            AggregationFunction.SUM -> onStoreSum(start, period, number)
            AggregationFunction.LAST, null -> onStoreLast(number, isFinalized)
        }
        // This runs after every handled event, whatever its function, so a subclass gets exactly
        // one onComplete per accepted event.
        onComplete(isFinalized)
        return true
    }
}
