/*
 * Builds the target range chart card from the params' insight data and type. getModel copies the
 * model and shows it only when the eligibility status allows gait coaching graphs and the response
 * holds analysis data for the selected metric.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingRangeChartCardModel
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

class FormCoachingTargetRangeModule(val formCoachingModuleParams: FormCoachingModuleParams,
                                    val eligibilityHelper: FormCoachingEligibilityHelper): FormCoachingModule {

    /**
     * Built once at construction, so later changes to the params' insightData are not reflected in
     * this model.
     */
    private var model =
            FormCoachingRangeChartCardModel(position, formCoachingModuleParams.insightData, formCoachingModuleParams.insightDataType)

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.TARGET_RANGE

    /**
     * The copy keeps earlier returned instances unchanged, and visibility is recomputed from the
     * current eligibility status each call.
     */
    override fun getModel(): FormCoachingCardModel {
        model = model.copy()
        model.shouldShow = eligibilityHelper.shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus)
                && hasTargetRangeData(formCoachingModuleParams.insightData)
        return model
    }

    /**
     * STRIDE_LENGTH needs strideLengthAnalysis; every other data type is judged by
     * cadenceAnalysis.
     */
    private fun hasTargetRangeData(body: GaitCoachingResponseBody): Boolean {
        return if (formCoachingModuleParams.formCoachingScreenModel.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
             body.strideLengthAnalysis != null
        } else {
             body.cadenceAnalysis != null
        }
    }
}
