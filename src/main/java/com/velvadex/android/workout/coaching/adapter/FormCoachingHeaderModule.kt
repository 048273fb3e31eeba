/*
 * Builds the header card model from the module params and hands out a new copy each time the model
 * is asked for.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * The top of the form coaching screen: the insight's headline and the workout's name and date.
 */
class FormCoachingHeaderModule(params: FormCoachingModuleParams) : FormCoachingModule {

    /**
     * The initializer reads position through its getter, which returns a constant and has no
     * backing field, so it works before that property is declared.
     */
    private var insightModel = FormCoachingInsightCardModel(
        position = position,
        formCoachingScreenModel = params.formCoachingScreenModel,
        insightConfig = params.insightConfig,
        firstName = params.firstName,
        isStrideLengthDataAvailable = params.isStrideLengthAvailable,
        isCadenceDataAvailable = params.isCadenceDataAvailable
    )

    /**
     * Each call stores the new copy as the current model and marks it shown. copy takes only
     * constructor properties, so shouldShow starts at its default and is set here.
     */
    override fun getModel(): FormCoachingCardModel = insightModel.copy().apply {
        insightModel = this
        insightModel.shouldShow = true
    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.HEADER
}
