/*
 * Builds the progress graph card for the coaching list. One card model is created from the params'
 * insight data and type. On each getModel call it is copied and marked visible only when the
 * eligibility status allows gait coaching graphs and the response holds progress data for the
 * selected metric.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingProgressGraphCardModel
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

class FormCoachingProgressGraphModule(val formCoachingModuleParams: FormCoachingModuleParams,
                                    val eligibilityHelper: FormCoachingEligibilityHelper): FormCoachingModule {

    /**
     * The initializer can read position because it is a getter with no backing field.
     */
    private var progressGraphModel =
            FormCoachingProgressGraphCardModel(position, formCoachingModuleParams.insightData, formCoachingModuleParams.insightDataType)

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.PROGRESS_GRAPH

    override fun getModel(): FormCoachingCardModel {
        // Copying first means the object returned by an earlier call is never mutated.
        progressGraphModel = progressGraphModel.copy()
        progressGraphModel.shouldShow = eligibilityHelper.shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus)
                && hasProgressData(formCoachingModuleParams.insightData)
        return progressGraphModel
    }

    private fun hasProgressData(body: GaitCoachingResponseBody): Boolean {
        // STRIDE_LENGTH checks stride progress; any other type falls through to cadence progress.
        return if (formCoachingModuleParams.formCoachingScreenModel.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            body.strideLengthProgress != null
        } else {
            body.cadenceProgress != null
        }
    }
}
