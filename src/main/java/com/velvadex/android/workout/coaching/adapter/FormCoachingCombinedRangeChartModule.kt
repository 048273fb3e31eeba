/*
 * Supplies the combined target range chart card, built once from the params' insight data and tab
 * type. Each getModel call copies the stored model and keeps that copy as the new state. The copy
 * is visible only when two checks pass: graphs must be allowed for the screen's eligibility
 * status, and both the cadence and the stride length analyses must exist.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingCombinedRangeChartModel
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

class FormCoachingCombinedRangeChartModule(
    val formCoachingModuleParams: FormCoachingModuleParams,
    val eligibilityHelper: FormCoachingEligibilityHelper
) : FormCoachingModule {

    private var rangeChartModel = FormCoachingCombinedRangeChartModel(
        position = position,
        insightData = formCoachingModuleParams.insightData,
        tabType = formCoachingModuleParams.insightDataType,
    )

    /**
     * Example: an ineligible status hides the card even when both analyses are present.
     */
    override fun getModel(): FormCoachingCardModel = rangeChartModel.copy().apply {
        rangeChartModel = this
        rangeChartModel.shouldShow =
            eligibilityHelper.shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus) &&
                    hasTargetRangeData(formCoachingModuleParams.insightData)
    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.TARGET_RANGE_COMBINED

    /**
     * Both analyses are required, so a missing one hides the card.
     */
    private fun hasTargetRangeData(data: GaitCoachingResponseBody) = data.run {
        strideLengthAnalysis != null &&
                cadenceAnalysis != null
    }
}
