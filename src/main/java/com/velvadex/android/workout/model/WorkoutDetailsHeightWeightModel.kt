package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * @property position defines the position of this Module when sorting on modules
 * @property shouldShowCompletedState true if the height and weight values are set on the viewmodel
 * @property shouldShowHeightWeightInput true if the user should be inputting height and weight in this module
 */
data class WorkoutDetailsHeightWeightModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.HEIGHT_WEIGHT_INPUT,
        var shouldShowCompletedState: Boolean = false,
        var shouldShowHeightWeightInput: Boolean = false
) : WorkoutDetailsModel()
