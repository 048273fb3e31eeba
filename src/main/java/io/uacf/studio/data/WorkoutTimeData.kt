package io.uacf.studio.data

/**
 * @param startTime time the workout started
 * @param workoutTime total workout time
 * @param pausedTime time the workout was paused.
 * @param activeTime time the workout was active
 */
data class WorkoutTimeData (
        val startTime : Long = 0,
        val workoutTime : Long = 0,
        val pausedTime : Long = 0,
        val activeTime : Long = 0
)
