/*
 * Computes a moving-average speed from the last 8 distance samples. Each DataEvent with a distance
 * and an interval start and end adds to a bucket of distances and a parallel list of start times.
 * Both lists are trimmed together to 8 entries, while distanceTravelled keeps the running sum of
 * the bucket. Speed is that sum divided by the whole seconds from the oldest start time to the
 * current end time. It is emitted as an AVG AggregateEvent with the covered interval, and onReset
 * clears all three fields.
 */
package com.velvadex.android.studio.location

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

/**
 * Calculate speed based on the total distance traveled over the last 8 samples
 */
class DistanceMovingAverageForAutoPauseSpeedProcessor(studioId: String) : Processor() {

    private var distanceTravelled: Float = 0f

    @VisibleForTesting
    val bucket: LinkedList<Float> = LinkedList()

    @VisibleForTesting
    val startTimestamps = LinkedList<Long>()

    init {
        this.studioId = studioId
    }

    @Suppress("ReturnCount")
    override suspend fun onInput(input: EventInterface) {
        if (input is DataEvent) {
            val distance = input.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue ?: return
            val startTime = input.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue ?: return
            val endTime = input.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: return
            bucket.add(distance)
            startTimestamps.add(startTime)
            // Adding the new distance and subtracting the evicted one keeps the running sum equal
            // to the bucket total without re-summing. With 8 samples of 2.0, a ninth sample of 3.0
            // gives 16.0 + 3.0 - 2.0 = 17.0.
            var firstDistance: Float? = null
            if (bucket.size > 8) {
                firstDistance = bucket.removeFirst()
                startTimestamps.removeFirst()
            }
            distanceTravelled += distance
            distanceTravelled -= firstDistance ?: 0f

            // Integer division truncates to whole seconds: a span of 1500 ms gives 1 s. Anything
            // under 1000 ms gives 0, which yields a speed of 0f instead of a division by zero.
            val timeDiffSecond = (endTime - startTimestamps.first) / 1000
            val speed = if (timeDiffSecond > 0) distanceTravelled / timeDiffSecond else 0f

            processCallback(
                AggregateEvent(
                    input.sources,
                    input.timestamp(),
                    DataPointMap().apply {
                        put(StudioDataType.INTERVAL, Interval(startTimestamps.first, startTimestamps.last))
                        put(DataType.SPEED, Speed().also { it.speed = speed })
                    },
                    AggregationFunction.AVG
                )
            )
        }
    }

    override suspend fun onReset() {
        distanceTravelled = 0f
        bucket.clear()
        startTimestamps.clear()
    }
}
