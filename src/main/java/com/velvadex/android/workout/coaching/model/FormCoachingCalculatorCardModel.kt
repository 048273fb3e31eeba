package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.ua.zenvenix.workout.Insight

/**
 * Card model of the pace calculator; its insight is always the one of the current
 * [screenModel].
 */
data class FormCoachingCalculatorCardModel(
    override var position: FormCoachingModulePosition,

    var screenModel: FormCoachingScreenModel
) : FormCoachingCardModel() {

    val workoutInsight: Insight?
        get() = screenModel.getWorkoutInsight()
}
