/*
 * Supplies the focus-on-this insight card, built once from the params' screen model, insight
 * config, first name and the cadence and stride length availability flags.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

class FormCoachingFocusOnThisModule(
    params: FormCoachingModuleParams
) : FormCoachingModule {

    private var insightModel = FormCoachingInsightCardModel(
        position = position,
        formCoachingScreenModel = params.formCoachingScreenModel,
        insightConfig = params.insightConfig,
        firstName = params.firstName,
        isStrideLengthDataAvailable = params.isStrideLengthAvailable,
        isCadenceDataAvailable = params.isCadenceDataAvailable
    )

    /**
     * The card shows only when the insight detail has a description title. Each call copies the
     * stored model and keeps the copy as the new state.
     */
    override fun getModel(): FormCoachingCardModel = insightModel.copy().apply {
        insightModel = this
        insightModel.shouldShow =
            insightModel.insightConfig.insightDetail.descriptionTitle != null
    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.FOCUS_ON_THIS

}
