package com.velvadex.android.workout.adapter

import com.velvadex.android.workout.model.WorkoutDetailLearnMoreModel
import javax.inject.Inject

/**
 * This module will provide a description of highlighted module
 */
class WorkoutDetailLearnMoreModule @Inject
constructor() : WorkoutDetailModule<WorkoutDetailLearnMoreModel>() {

    override val position: Int
        get() = model.position

    // View type 14 must match the learn-more view holder the adapter creates for this type.
    override val type: Int
        get() = 14
}
