package com.velvadex.android.workout.adapter

import androidx.collection.SparseArrayCompat
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * What the workout details screen shows: the latest model of each module, keyed by the module's
 * position value, so iterating it gives the modules in screen order.
 */
class WorkoutDetailsUiObject {
    val workoutDetailModelList: SparseArrayCompat<WorkoutDetailsModel> = SparseArrayCompat()
}
