/*
 * Learn-more card model: it keeps its position and the shared screen model, and reads the workout
 * insight from that model on each access.
 */
package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.ua.zenvenix.workout.Insight

data class FormCoachingLearnMoreCardModel(
    override var position: FormCoachingModulePosition,

    var formCoachingScreenModel: FormCoachingScreenModel
) : FormCoachingCardModel() {

    val workoutInsight: Insight
        get() = formCoachingScreenModel.workoutInsight
}
