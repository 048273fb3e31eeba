/*
 * Pairs a module position with a read-only flag, false by default, for showing the Kalman filter.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

data class WorkoutDetailsKalmanFilterModel(
    override var position: WorkoutDetailsModulePosition,
    val showKalmanfilter: Boolean = false
) : WorkoutDetailsModel()
