package com.velvadex.android.activity.workout.edit

import com.ua.zenvenix.workout.WorkoutRef

/**
 * The result of a save: its state and, once complete, the cache key of the saved workout info,
 * the ref of the workout and the training plan session it was logged for.
 */
data class WorkoutEditSavedModel(
    val state: WorkoutEditWorkoutSaveState,
    val workoutInfoId: String? = null,
    val workoutRef: WorkoutRef? = null,
    val tpSessionId: Long? = null
)
