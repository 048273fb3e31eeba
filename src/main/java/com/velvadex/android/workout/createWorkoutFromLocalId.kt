/*
 * Rebuilds an SDK workout from stored workout info and its time series, returning null when the
 * info has no local id.
 */
package com.velvadex.android.workout

import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.ua.zenvenix.workout.Workout

fun WorkoutDetailsRepository.createWorkoutFromLocalId(workoutInfo: WorkoutInfo): Workout? = workoutInfo.localId?.let { localId ->
    val timeSeries: List<TimeSeries> = workoutDataSource.getTimeSeries(localId)
    workoutConverter.toUaSdkWorkout(workoutInfo, null, timeSeries)
}
