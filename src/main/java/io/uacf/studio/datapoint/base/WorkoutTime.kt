package io.uacf.studio.datapoint.base

/**
 * The time of a workout: when it started, how long it has run, how much of it was paused and how much active.
 */
class WorkoutTime(
    startTime: Long,
    totalTime: Long,
    pausedTime: Long,
    activeTime: Long
) : StudioDataPoint(studioDataType = StudioDataType.WORKOUT_TIME) {
    init {
        putValue(StudioField.WORKOUT_START_TIME, StudioDataValue(startTime))
        putValue(StudioField.WORKOUT_TOTAL_TIME, StudioDataValue(totalTime))
        putValue(StudioField.WORKOUT_PAUSED_TIME, StudioDataValue(pausedTime))
        putValue(StudioField.WORKOUT_ACTIVE_TIME, StudioDataValue(activeTime))
    }
}
