/*
 * Groups an optional map model and an optional photo model into one module, with a sync state and
 * flags for workout save and pending workouts.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * Defaults to the MAP_AND_PHOTO position and NOT_SYNCING, and both sub-models stay null until set.
 */
data class WorkoutDetailsMapAndPhotoModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.MAP_AND_PHOTO,
    var syncState: WorkoutDetailsSyncState = WorkoutDetailsSyncState.NOT_SYNCING,
    var enteredFromWorkoutSave: Boolean = false,
    var isPendingWorkout: Boolean = false,
    var workoutDetailsMapModel: WorkoutDetailsMapModel? = null,
    var workoutDetailsPhotoModel: WorkoutDetailsPhotoModel? = null
) : WorkoutDetailsModel()
