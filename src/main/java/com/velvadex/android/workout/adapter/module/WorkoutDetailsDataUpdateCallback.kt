package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.ua.zenvenix.workout.Workout

/**
 * Receives the model a module has built, keyed by the module's position value, and a workout
 * that has changed so every module can rebuild its model.
 */
interface WorkoutDetailsDataUpdateCallback {
    fun onDataUpdated(id: Int, model: WorkoutDetailsModel)

    fun onWorkoutUpdated(workout: Workout)
}
