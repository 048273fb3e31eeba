/*
 * Exposes a recovery coach model to the workout detail list with view type 17 and the model's
 * position.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.workout.model.WorkoutDetailRecoverCoachModel
import javax.inject.Inject

class WorkoutDetailRecoverCoachModule @Inject constructor() : WorkoutDetailModule<WorkoutDetailRecoverCoachModel>() {
    override val position: Int
        get() = model.position

    override val type: Int
        get() = 17
}
