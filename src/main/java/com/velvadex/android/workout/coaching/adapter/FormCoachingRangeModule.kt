package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * The card with the workout's average against its target range.
 */
class FormCoachingRangeModule(
    params: FormCoachingModuleParams,
    rolloutManager: RolloutManager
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
     * A fresh copy is stored on every call; the card is always shown, the holder logs a missing
     * value.
     */
    override fun getModel(): FormCoachingCardModel = insightModel.copy().apply {
        insightModel = this
        insightModel.shouldShow = true
    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.FORM_COACHING_RANGE
}
