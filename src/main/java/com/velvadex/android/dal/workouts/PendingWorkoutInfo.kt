package com.velvadex.android.dal.workouts

import com.velvadex.android.dal.workouts.pending.PendingWorkout

/**
 * Loads the workout info row that [pending] points at into [PendingWorkout.workoutInfo]; it
 * becomes null when the row is gone.
 */
fun refreshWorkoutInfo(pending: PendingWorkout, workoutInfoDao: WorkoutInfoDao) {
    pending.workoutInfo = workoutInfoDao.getWorkoutById(pending.workoutInfoId)
}
