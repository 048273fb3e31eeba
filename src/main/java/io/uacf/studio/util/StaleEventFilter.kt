/*
 * Turns gaps between data events into stale-data events. Each data event saves the current system
 * time as the latest point and stores it as an interval. If the gap since the previous point
 * reaches the threshold, a stale-data event with that gap is sent. Otherwise the input is replaced
 * by a filter event. Reset clears the point, and restore reloads it from a stored interval's start
 * time.
 */
package io.uacf.studio.util

import androidx.annotation.VisibleForTesting
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StaleData
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

class StaleEventFilter(
    studioId: String,
    private val minIntervalForFilter: Long,
    private val studioCoordinator: StudioSystemCoordinator
) : Processor() {
    /**
     * Zero means there is no point yet, so the next data event only sets it.
     */
    @VisibleForTesting var mostRecentPoint: Long = 0
    init {
        this.studioId = studioId
    }

    private suspend fun updateLastPoint(mostRecentPoint: Long) {
        this.mostRecentPoint = mostRecentPoint
        // The interval's start and end both hold the same point, and onRestore reads the start
        // back.
        storeCallback(studioId, DataEvent(null,  mostRecentPoint, DataPointMap().apply {
            put(StudioDataType.INTERVAL, Interval(mostRecentPoint, mostRecentPoint))
        }))
    }

    override suspend fun onInput(ei: EventInterface) {
        if (ei !is DataEvent) {
            // Events that are not data events never pass through; each one is wrapped as a
            // filtered event.
            processCallback(FilterEvent(ei))
            return
        }

        val prevPointTime = mostRecentPoint
        val duration = studioCoordinator.systemTime()
        updateLastPoint(duration)

        // first event will determine the start point, this can potentially lead the start event to be off.
        if (prevPointTime == 0L) {
            processCallback(FilterEvent(ei))
            return
        }

        // For example, with a previous point of 1000, a current time of 6000 and a threshold of
        // 5000, the gap is 5000. It meets the threshold and sends StaleData(5000).
        val staleDelta = mostRecentPoint - prevPointTime

        if (staleDelta >= minIntervalForFilter) {
            processCallback(DataEvent(ei.sources,  mostRecentPoint, StudioDataType.STALE_DATA, StaleData(staleDelta)))
            return
        }

        processCallback(FilterEvent(ei))
    }

    override suspend fun onReset() {
        super.onReset()
        this.mostRecentPoint = 0
    }

    override suspend fun onRestore(ei: EventInterface?) {
        super.onRestore(ei)
        val dataEvent = (ei as? DataEvent)
        dataEvent?.getDataPoint(StudioDataType.INTERVAL)?.getValue<Long>(StudioField.START_TIME)?.longValue?.let {
            mostRecentPoint = it.toLong()
        }
    }
}
