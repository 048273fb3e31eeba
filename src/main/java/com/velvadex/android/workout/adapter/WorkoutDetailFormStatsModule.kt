/*
 * Exposes a form stats model to the workout detail list with view type 16 and the model's own
 * position.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.workout.model.WorkoutDetailFormStatsModel
import javax.inject.Inject

class WorkoutDetailFormStatsModule @Inject constructor() :
        WorkoutDetailModule<WorkoutDetailFormStatsModel>() {
    override val position: Int
        get() = model.position
    override val type: Int
        get() = 16
}
