/*
 * Computes a moving-window speed and distance from incoming distance samples, choosing the window
 * length on each event from the coordinator's activity check. Each valid DataEvent is queued
 * alongside its start time and the running total is updated. Two AggregateEvents are then sent
 * through processCallback with the same interval: the windowed speed as AVG, then the windowed
 * distance as SUM. A PAUSE or RESUME control event clears the window through onReset, so samples
 * from before a pause never mix into the average after it.
 */
package io.uacf.studio.location

import androidx.annotation.VisibleForTesting
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import java.util.LinkedList

public class DistanceMovingAverageForSpeedProcessor(private val studioLocationCoordinator: StudioLocationCoordinator, studioId: String) : Processor() {

    init {
        this.studioId = studioId
    }

    /**
     * Running sum of distanceBucket, updated from the samples added and removed rather than
     * re-summed.
     */
    private var distanceTravelled = 0f

    @VisibleForTesting
    val distanceBucket = LinkedList<Float>()
    @VisibleForTesting
    val startTimestamps = LinkedList<Long>()

    override suspend fun onInput(eventInterface: EventInterface) {
        // reset on pause and resume control events
        if (eventInterface is ControlEvent) {
            if (eventInterface.control == Control.PAUSE || eventInterface.control == Control.RESUME)
                onReset()
            // Every ControlEvent returns here, including those that trigger no reset, so no
            // control event produces output.
            return
        }

        val distanceEvent = eventInterface as? DataEvent ?: return
        val distance = distanceEvent.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue ?: return
        val startTime = distanceEvent.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue ?: return
        val endTime = distanceEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: return

        distanceBucket.add(distance)
        startTimestamps.add(startTime)
        // The window size is re-read on every event. If the activity type changes, all surplus
        // samples are dropped at once, so the window shrinks immediately.
        val bucketSize = if(studioLocationCoordinator.isBikingActivity()) 5 else 100
        // Summed across the loop because several samples can leave at once: a full window of 100
        // plus the new sample makes 101, and switching to biking evicts 96 of them in one event,
        // all of whose distance must come off the total.
        var removedDistance = 0f
        while (distanceBucket.size > bucketSize) {
            startTimestamps.removeFirst()
            removedDistance += distanceBucket.removeFirst()
        }
        // sliding window
        distanceTravelled = distanceTravelled + distance - removedDistance
        val startTs = startTimestamps.first
        val endTs = startTimestamps.last
        // Measured from the oldest start to this event's end and truncated by integer division by
        // 1000; when that gives 0 the speed is reported as 0 instead of dividing by zero.
        val duration = (endTime - startTs) / 1000
        val avgSpeed = if (duration > 0) distanceTravelled / duration else 0f
        val compositeData = DataPointMap()
        val speedDataPoint = Speed().apply { speed = avgSpeed }
        compositeData[DataType.SPEED] = speedDataPoint
        // The interval spans the first and last start timestamps, not the end time used for the
        // duration.
        compositeData[StudioDataType.INTERVAL] = Interval(startTs, endTs)

        val aggregateSpeedEvent = AggregateEvent(eventInterface.getSources(), eventInterface.timestamp(), compositeData, AggregationFunction.AVG)
        processCallback(aggregateSpeedEvent)

        val compositeDataDistance = DataPointMap()
        val distanceDataPoint = Distance().apply { this.distance = distanceTravelled }
        compositeDataDistance[DataType.DISTANCE] = distanceDataPoint
        compositeDataDistance[StudioDataType.INTERVAL] = Interval(startTs, endTs)
        val aggregateDistanceEvent = AggregateEvent(eventInterface.getSources(), eventInterface.timestamp(), compositeDataDistance, AggregationFunction.SUM)
        processCallback(aggregateDistanceEvent)
    }

    override suspend fun onReset() {
        distanceTravelled = 0f
        distanceBucket.clear()
        startTimestamps.clear()
    }
}
