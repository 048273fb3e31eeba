/*
 * Tracks a workout's elapsed, paused and moving time from control and interval events, and sends
 * each update as a WORKOUT_TIME data event both to the processing callback and to storage under
 * the studio id. START sets the start time, PAUSE and RESUME open and close pauses, and STOP
 * resets everything. Interval events recompute the time only while the workout is not paused.
 * Other events pass through unchanged, and onRestore reloads the start, paused and active times
 * from a stored event.
 */
package io.uacf.studio.util

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.datapoint.base.WorkoutTime
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.IntervalEvent

class TotalWorkoutTimeProcessor(studioId: String) : Processor() {
    private var workoutStartTime = 0L
    private var pausedTime = 0L
    private var lastPauseTime = 0L
    private var workoutTime = 0L
    private var isPaused = false

    init {
        setStudioId(studioId)
    }

    override suspend fun onInput(ei: EventInterface) {
        if (ei is ControlEvent) {
            handleControlEvent(ei)
        } else if (ei is IntervalEvent) {
            handleIntervalEvent(ei)
        } else {
            processCallback(ei)
        }
    }

    private suspend fun handleControlEvent(event: ControlEvent) {
        when (event.control) {
            Control.START -> {
                workoutStartTime = event.timestamp()
                workoutTime = 0L
                pausedTime = 0L
                lastPauseTime = 0L
                isPaused = false
                storeAndSendTime(event.timestamp())

            }
            Control.PAUSE -> {
                lastPauseTime = event.timestamp()
                isPaused = true
                storeAndSendTime(event.timestamp())

            }
            Control.RESUME -> {
                if (isPaused) {
                    // A RESUME without an earlier PAUSE adds nothing. For example, a pause at 100
                    // resumed at 130 adds 30 to pausedTime.
                    val newPausedTime = event.timestamp() - lastPauseTime
                    pausedTime += newPausedTime
                    isPaused = false
                }
                storeAndSendTime(event.timestamp())

            }
            Control.STOP -> {
                // STOP sends no time event and only clears the state.
                onReset()
            }
            else -> processCallback(event)
        }
    }

    private suspend fun handleIntervalEvent(event: IntervalEvent) {
        // Ticks that arrive during a pause are ignored, so paused time never counts as moving
        // time.
        if (!isPaused) {
            workoutTime = event.timestamp - workoutStartTime - pausedTime
            storeAndSendTime(event.timestamp)
        }
    }

    override suspend fun onReset() {
        super.onReset()
        workoutTime = 0L
        workoutStartTime = 0L
        pausedTime = 0L
        lastPauseTime = 0L
        isPaused = false
    }

    private suspend fun storeAndSendTime(timestamp: Long) {
        // With a start of 1000, a pausedTime of 200 and a timestamp of 1500, elapsed is 500 and
        // moving is 300. At a PAUSE event, the open pause is not yet in pausedTime, so moving time
        // there still equals elapsed minus earlier pauses.
        val workoutTimeElapsed = timestamp - workoutStartTime
        val movingTimeElapsed = workoutTimeElapsed - pausedTime

        val dataPointMap = DataPointMap()
        dataPointMap.put(
            StudioDataType.WORKOUT_TIME,
            WorkoutTime(workoutStartTime, workoutTimeElapsed, pausedTime, movingTimeElapsed)
        )
        DataEvent(null, timestamp, dataPointMap).also {
            processCallback(it)
            storeCallback(studioId, it)
        }
    }

    override suspend fun onRestore(ei: EventInterface?) {
        super.onRestore(ei)
        if (ei is DataEvent) {
            ei.getDataPoint(StudioDataType.WORKOUT_TIME)?.also { dataPoint ->
                workoutTime = dataPoint.getValue(StudioField.WORKOUT_ACTIVE_TIME)?.longValue ?: 0
                workoutStartTime = dataPoint.getValue(StudioField.WORKOUT_START_TIME)?.longValue
                    ?: 0
                pausedTime = dataPoint.getValue(StudioField.WORKOUT_PAUSED_TIME)?.longValue ?: 0
            }
        }
    }
}
