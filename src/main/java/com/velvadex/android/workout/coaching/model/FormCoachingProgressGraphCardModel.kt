/*
 * Progress graph card model: it holds a non-null gait coaching response body and a
 * FormCoachingHelper.DataType beside its position, and reports a view-tracking event when shown.
 */
package com.velvadex.android.workout.coaching.model

import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

data class FormCoachingProgressGraphCardModel(
    override var position: FormCoachingModulePosition,

    var insightData: GaitCoachingResponseBody,
    var insightDataType: FormCoachingHelper.DataType
) : FormCoachingCardModel() {

    /**
     * Each call builds a new session with only the event name set; the card's data, type and
     * position are not attached.
     */
    override fun toViewTrackingModel(): ViewTrackingSession? {
        val viewTrackingModel = ViewTrackingSession()
        viewTrackingModel.setEventName("gait_progress_graph_viewed")
        return viewTrackingModel
    }
}
