/*
 * Turns each incoming distance sample into a smoothed speed reading over the last eight samples.
 * Every valid DataEvent is appended to two parallel queues, and a running distance total is
 * adjusted by the sample added and the one evicted. An AVG AggregateEvent with the speed and the
 * window's interval is then passed to processCallback. onReset empties the queues and the total,
 * so the next event starts a fresh window.
 */
package io.uacf.studio.location

import androidx.annotation.VisibleForTesting
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import java.util.LinkedList

public class DistanceMovingAverageForAutoPauseSpeedProcessor(studioId: String) : Processor() {

    init {
        this.studioId = studioId
    }

    /**
     * Kept equal to the sum of bucket by adding each new sample and subtracting the one evicted,
     * rather than re-summing the queue.
     */
    private var distanceTravelled = 0f

    @VisibleForTesting
    val bucket = LinkedList<Float>()
    @VisibleForTesting
    val startTimestamps = LinkedList<Long>()

    override suspend fun onInput(eventInterface: EventInterface) {
        // Non-data events, and events missing the distance, start time or end time, are dropped
        // without any output.
        val distanceEvent = eventInterface as? DataEvent ?: return
        val distance = distanceEvent.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue ?: return
        val startTime = distanceEvent.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue ?: return
        val endTime = distanceEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: return

        // bucket and startTimestamps are pushed and popped together, so the same position in each
        // refers to the same sample; the ninth sample evicts the oldest.
        bucket.add(distance)
        startTimestamps.add(startTime)
        var removedDistance: Float? = null
        if (bucket.size > 8) {
            removedDistance = bucket.removeFirst()
            startTimestamps.removeFirst()
        }
        // sliding window
        distanceTravelled = distanceTravelled + distance - (removedDistance ?: 0f)
        // Integer division: a window start of 1000 and an endTime of 9500 give 8, so a total of 40
        // yields speed 5; a span under 1000 gives 0 and speed 0.
        val duration = (endTime - startTimestamps.first) / 1000
        val avgSpeed = if (duration > 0) distanceTravelled / duration else 0f
        val compositeData = DataPointMap()
        compositeData[StudioDataType.INTERVAL] = Interval(startTimestamps.first, startTimestamps.last)
        val speedDataPoint = Speed().apply { speed = avgSpeed }
        compositeData[DataType.SPEED] = speedDataPoint
        val aggregateDistanceEvent = AggregateEvent(eventInterface.getSources(), eventInterface.timestamp(), compositeData, AggregationFunction.AVG)
        processCallback(aggregateDistanceEvent)
    }

    override suspend fun onReset() {
        distanceTravelled = 0f
        bucket.clear()
        startTimestamps.clear()
    }
}
