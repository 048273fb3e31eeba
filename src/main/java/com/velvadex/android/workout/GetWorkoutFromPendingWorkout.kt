package com.velvadex.android.workout

import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.ua.zenvenix.workout.Workout

/**
 * Loads the time series for a pending workout and converts it to a `Workout`.
 * Returns null when the workout has no id or the pending entry isn't found.
 */
private suspend fun getWorkoutFromPendingWorkout(
    workoutInfo: WorkoutInfo,
    repository: WorkoutDetailsRepository,
): Workout? {
    // The time series is loaded whenever a local id exists, even when this function goes on to
    // return null.
    workoutInfo.localId?.let { localId ->
        workoutInfo.timeSeries = repository.workoutDataSource.getTimeSeries(localId)
    }
    val id = workoutInfo.id
    if (id != null) {
        val pendingWorkout: PendingWorkout? = repository.pendingWorkoutsDao.getPendingSaveByWorkoutInfo(id.toInt())
        if (pendingWorkout != null) {
            return repository.workoutConverter.toUaSdkWorkout(workoutInfo, pendingWorkout, workoutInfo.timeSeries)
        }
    }
    // Null covers both a workout without an id and an id with no pending save.
    return null
}
