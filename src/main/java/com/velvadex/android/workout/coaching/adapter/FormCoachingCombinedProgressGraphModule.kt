/*
 * Supplies the combined progress graph card, built once from the params' insight data and tab
 * type. Each getModel call copies the stored model and keeps that copy as the new state. The copy
 * is visible only when two checks pass: graphs must be allowed for the screen's eligibility
 * status, and both progress series must exist.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingCombinedProgressGraphModel
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

class FormCoachingCombinedProgressGraphModule(
    val formCoachingModuleParams: FormCoachingModuleParams,
    val eligibilityHelper: FormCoachingEligibilityHelper
) : FormCoachingModule {

    private var progressGraphModel = FormCoachingCombinedProgressGraphModel(
        position = position,
        insightData = formCoachingModuleParams.insightData,
        tabType = formCoachingModuleParams.insightDataType
    )

    /**
     * Example: an eligible user whose response has cadence progress but null stride length
     * progress gets a hidden card.
     */
    override fun getModel(): FormCoachingCardModel = progressGraphModel.copy().apply {
        progressGraphModel = this
        progressGraphModel.shouldShow =
            eligibilityHelper.shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus) &&
                    hasProgressData(formCoachingModuleParams.insightData)

    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.PROGRESS_GRAPH_COMBINED

    /**
     * Both series are required, so either one being null hides the card.
     */
    private fun hasProgressData(data: GaitCoachingResponseBody) = data.run {
        cadenceProgress != null && strideLengthProgress != null
    }
}
