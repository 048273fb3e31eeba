package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * The card with the coaching tips of the insight, one bullet a description.
 */
class FormCoachingTipModule(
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
     * A fresh copy is stored on every call; the card shows only when the insight has tips.
     */
    override fun getModel(): FormCoachingCardModel = insightModel.copy().apply {
        insightModel = this
        insightModel.shouldShow =
            !insightModel.insightConfig.insightDetail.descriptions.isNullOrEmpty()
    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.COACHING_TIP
}
