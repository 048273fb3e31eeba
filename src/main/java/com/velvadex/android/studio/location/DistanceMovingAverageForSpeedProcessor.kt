/*
 * Computes a moving-average speed and the distance covered over a window of recent samples, whose
 * length is 5 samples for bikes and 100 otherwise. Each DataEvent appends its distance and
 * interval start, drops the oldest entry once the window is exceeded, and updates a running total.
 * It then emits two AggregateEvents, speed with AVG and distance with SUM, both tagged with the
 * window's interval. A PAUSE or RESUME control event clears the window, so an average never spans
 * a pause.
 */
package com.velvadex.android.studio.location

import androidx.annotation.VisibleForTesting

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.Speed
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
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

/**
 * Calculates moving average speed for a defined number of previous samples
 */
class DistanceMovingAverageForSpeedProcessor(
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    studioId: String
) : Processor() {

    private var distanceTravelled: Float = 0f

    @VisibleForTesting
    val distanceBucket = LinkedList<Float>()

    @VisibleForTesting
    val startTimestamps = LinkedList<Long>()

    init {
        this.studioId = studioId
    }

    @Suppress("ReturnCount")
    override suspend fun onInput(input: EventInterface) {
        if (input is ControlEvent) {
            if (input.control == Control.PAUSE || input.control == Control.RESUME) {
                onReset()
            }
        } else if (input is DataEvent) {
            val distance = input.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue ?: return
            val startTime = input.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue ?: return
            val endTime = input.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: return

            distanceBucket.add(distance)
            startTimestamps.add(startTime)

            // The size is chosen again on every sample, so it follows whichever activity type is
            // currently selected for recording.
            val movingAverageSize =
                if (activityTypeManagerHelper.isBike(activityTypeManagerHelper.selectedRecordActivityType)) {
                    MOVING_AVERAGE_BIKE_SIZE
                } else {
                    MOVING_AVERAGE_DEFAULT_SIZE
                }
            // The evicted oldest distance is subtracted from the running sum, keeping
            // distanceTravelled equal to the total of distanceBucket.
            var firstDistance: Float? = null
            if (distanceBucket.size > movingAverageSize) {
                firstDistance = distanceBucket.removeFirst()
                startTimestamps.removeFirst()
            }
            distanceTravelled += distance
            distanceTravelled -= firstDistance ?: 0f

            // Truncated to whole seconds between the oldest start and the current end. For
            // example, 5 bike samples totalling 20 m over 4200 ms give 4 s and a speed of 5.0,
            // while spans under a second give 0f.
            val timeDiffSecond = (endTime - startTimestamps.first) / 1000
            val speed = if (timeDiffSecond > 0) distanceTravelled / timeDiffSecond else 0f

            processCallback(
                AggregateEvent(
                    input.sources,
                    input.timestamp(),
                    DataPointMap().apply {
                        put(DataType.SPEED, Speed().also { it.speed = speed })
                        put(StudioDataType.INTERVAL, Interval(startTimestamps.first, startTimestamps.last))
                    },
                    AggregationFunction.AVG
                )
            )
            // The second event reports the window's distance total itself, tagged SUM, with the
            // same interval as the speed event.
            processCallback(
                AggregateEvent(
                    input.sources,
                    input.timestamp(),
                    DataPointMap().apply {
                        put(DataType.DISTANCE, Distance().also { it.distance = distanceTravelled })
                        put(StudioDataType.INTERVAL, Interval(startTimestamps.first, startTimestamps.last))
                    },
                    AggregationFunction.SUM
                )
            )
        }
    }

    override suspend fun onReset() {
        distanceTravelled = 0f
        distanceBucket.clear()
        startTimestamps.clear()
    }

    companion object {
        private const val MOVING_AVERAGE_DEFAULT_SIZE = 100 // samples for non-bike activities
        private const val MOVING_AVERAGE_BIKE_SIZE = 5 // samples for bike activities
    }
}
