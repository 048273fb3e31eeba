/*
 * Rebuilds an SDK workout from a locally stored pending save, loading its time series first.
 */
package com.velvadex.android.workout

import com.velvadex.android.dal.workouts.WorkoutInfo
import com.ua.zenvenix.workout.Workout

internal suspend fun WorkoutDetailsRepository.getWorkoutFromPendingWorkout(workoutInfo: WorkoutInfo): Workout? {
    var workout: Workout? = null
    workoutInfo.localId?.let {
            // The time series is written into workoutInfo so that the conversion below receives
            // it.
            workoutInfo.timeSeries = workoutDataSource.getTimeSeries(it)
        }

    workoutInfo.id?.let {
        // When no pending save exists for this id, the result stays null.
        pendingWorkoutsDao.getPendingSaveByWorkoutInfo(it)?.let {
            workout = workoutConverter.toUaSdkWorkout(workoutInfo, it, workoutInfo.timeSeries)
        }
    }

    return workout
}
