/*
 * Card model for the time-series upsell, whose view tracking reports fc_time_series_upsell_viewed
 * on the gait_coaching screen, building a new session object on every call.
 */
package com.velvadex.android.workout.coaching.model

import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

data class FormCoachingRangeUpsellCardModel(override var position: FormCoachingModulePosition)
    : FormCoachingCardModel() {

    override fun toViewTrackingModel(): ViewTrackingSession? {
        val viewTrackingSession = ViewTrackingSession()
        viewTrackingSession.eventName = "fc_time_series_upsell_viewed"
        viewTrackingSession.screenName = "gait_coaching"
        return viewTrackingSession
    }
}
