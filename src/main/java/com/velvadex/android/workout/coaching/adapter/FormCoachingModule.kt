package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel

/**
 * One card of the form coaching screen: builds its model from the module params.
 */
interface FormCoachingModule {

    val position: FormCoachingModulePosition

    fun getModel(): FormCoachingCardModel
}
