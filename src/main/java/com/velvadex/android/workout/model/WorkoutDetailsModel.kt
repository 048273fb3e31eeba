package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * Base of the models shown as rows of the workout details screen; [position] is the slot the
 * row is keyed and sorted by.
 */
abstract class WorkoutDetailsModel {
    abstract var position: WorkoutDetailsModulePosition
}
