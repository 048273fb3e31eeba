package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * POJO [WorkoutDetailsModel] for cohesive WorkoutDetails
 */
data class WorkoutDetailsUaDividerModel(
    override var position: WorkoutDetailsModulePosition,
    val showDivider: Boolean
) : WorkoutDetailsModel()
