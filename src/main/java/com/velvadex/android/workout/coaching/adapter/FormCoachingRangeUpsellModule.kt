/*
 * Decides whether the time-range upsell card appears on the form coaching screen. Each getModel
 * call replaces the stored model with a new copy and sets its shouldShow flag from the rollout
 * variant and the screen's eligibility status, so the flag reflects those inputs at the moment of
 * the call.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingRangeUpsellCardModel

class FormCoachingRangeUpsellModule(
        val formCoachingModuleParams: FormCoachingModuleParams,
        val rolloutManager: RolloutManager,
        val eligibilityHelper: FormCoachingEligibilityHelper
) : FormCoachingModule {

    /**
     * The position getter has no backing field, so reading it during construction already yields
     * RANGE_UPSELL.
     */
    private var model: FormCoachingRangeUpsellCardModel = FormCoachingRangeUpsellCardModel(position)

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.RANGE_UPSELL

    override fun getModel(): FormCoachingCardModel {
        // copy() returns a new instance, so a model handed out by an earlier call keeps the flag
        // it was given.
        model = model.copy()
        // Upsell only in the separate-upsell variant and only while the graphs themselves are unavailable
        model.shouldShow = rolloutManager.formCoachingUpsellVariant == "separate_premium_upsell_shown" &&
                !eligibilityHelper.shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus)
        return model
    }
}
