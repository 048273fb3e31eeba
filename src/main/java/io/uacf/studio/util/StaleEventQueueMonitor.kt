/*
 * Watches the stale time delta field of stale-data points. A stored last value is counted only
 * when it is non-null and repeats are not being sent. Non-null averages and maxima are passed on
 * as longs, so any fraction is dropped. Completion is ignored.
 */
package io.uacf.studio.util

import io.uacf.studio.data.RecordQualityDataEmitter
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

// monitor that forwards stale data statistics to the record quality emitter.
class StaleEventQueueMonitor(
        private val recordQualityDataEmitter: RecordQualityDataEmitter
        ): StorageMonitor() {

    override suspend fun onComplete(complete: Boolean) {}

    override fun dataType(): String {
        return StudioDataType.STALE_DATA.id
    }

    override fun field(): String {
        return StudioField.STALE_TIME_DELTA.id
    }

    /**
     * Only the count goes up here; the stored value itself is not passed on.
     */
    override suspend fun onStoreLast(value: Number?, emitIfValueSame: Boolean) {
        if (!emitIfValueSame && value != null) {
            recordQualityDataEmitter.incrementStaleEventQueueFlow()
        }
    }

    override suspend fun onStoreAvg(start: Long, end: Long, value: Number?) {
        value?.let {
            recordQualityDataEmitter.updateAvgStaleEventQueueFlow(it.toLong())
        }
    }

    override suspend fun onStoreMax(start: Long, end: Long, value: Number?) {
        value?.let {
            recordQualityDataEmitter.updateMaxStaleEventQueueFlow(it.toLong())
        }
    }

    override val monitorId: String
        get() = "StaleEventQueueMonitor"
}
