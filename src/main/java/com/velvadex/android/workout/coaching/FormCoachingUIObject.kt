package com.velvadex.android.workout.coaching

import androidx.collection.SparseArrayCompat
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel

/**
 * What the form coaching screen shows: the latest card model of each module, keyed by the
 * module's position value.
 */
class FormCoachingUIObject {
    val formCoachingModelList: SparseArrayCompat<FormCoachingCardModel> = SparseArrayCompat()

    /**
     * The cards in screen order.
     */
    val modelList: List<FormCoachingCardModel>
        get() = List(formCoachingModelList.size()) { formCoachingModelList.valueAt(it) }
}
