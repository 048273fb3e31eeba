package com.velvadex.android.workout.coaching.model

import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

/**
 * Card model for the progress graph with a tab for stride length and one for cadence;
 * [tabType] is the tab shown first.
 */
data class FormCoachingCombinedProgressGraphModel(
    override var position: FormCoachingModulePosition,
    var insightData: GaitCoachingResponseBody,
    var tabType: FormCoachingHelper.DataType
) : FormCoachingCardModel() {

    val insightDataType: FormCoachingHelper.DataType
        get() = tabType

    override fun toViewTrackingModel(): ViewTrackingSession? {
        val viewTrackingModel = ViewTrackingSession()
        viewTrackingModel.setEventName("gait_progress_graph_viewed")
        return viewTrackingModel
    }
}
