/*
 * Range chart card model: it has the same fields as the progress graph card but reports its own
 * view event name, so analytics can tell the two views apart.
 */
package com.velvadex.android.workout.coaching.model

import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

data class FormCoachingRangeChartCardModel(
    override var position: FormCoachingModulePosition,
    var insightData: GaitCoachingResponseBody,
    var insightDataType: FormCoachingHelper.DataType
) : FormCoachingCardModel() {

    /**
     * The override returns a new, never-null session on every call, set only with the range-graph
     * event name.
     */
    override fun toViewTrackingModel(): ViewTrackingSession? {
        val viewTrackingModel = ViewTrackingSession()
        viewTrackingModel.setEventName("gait_range_graph_viewed")
        return viewTrackingModel
    }
}
