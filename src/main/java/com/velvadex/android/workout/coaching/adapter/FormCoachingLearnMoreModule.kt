/*
 * Builds the learn more card model from the screen model and hands out a new copy on each request.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingLearnMoreCardModel

/**
 * The card that links to the connected shoe guide for the insight's stat.
 */
class FormCoachingLearnMoreModule(params: FormCoachingModuleParams) : FormCoachingModule {

    private var learnMoreModel = FormCoachingLearnMoreCardModel(
        position = position,
        formCoachingScreenModel = params.formCoachingScreenModel
    )

    /**
     * The copy replaces the stored model and is always marked shown. Later calls copy this latest
     * model, not the first one.
     */
    override fun getModel(): FormCoachingCardModel = learnMoreModel.copy().apply {
        learnMoreModel = this
        learnMoreModel.shouldShow = true
    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.LEARN_MORE
}
