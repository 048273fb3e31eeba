/*
 * Supplies the combined upsell card, which is visible exactly when the eligibility helper rejects
 * gait coaching graphs for the screen's status.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingCombinedUpsellCardModel

class FormCoachingCombinedUpsellModule(
    val formCoachingModuleParams: FormCoachingModuleParams,
    val eligibilityHelper: FormCoachingEligibilityHelper
) : FormCoachingModule {

    private var upsellModel = FormCoachingCombinedUpsellCardModel(
        position,
    )

    /**
     * This is the negation of the graph modules' eligibility check, so for the same status the
     * upsell and the graphs do not show together. An eligible user whose response lacks graph data
     * sees neither.
     */
    override fun getModel(): FormCoachingCardModel = upsellModel.copy().apply {
        upsellModel = this
        upsellModel.shouldShow =
            eligibilityHelper.shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus)
                .not()
    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.COMBINED_UPSELL
}
