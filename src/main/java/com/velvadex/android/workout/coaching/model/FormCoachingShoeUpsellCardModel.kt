/*
 * Describes the shoe upsell card in the form coaching module list, keeping its position there. It
 * gives analytics a view-tracking session whenever the card is shown.
 */
package com.velvadex.android.workout.coaching.model

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * Model for shoe upsell card
 */
@StabilityInferred(parameters = 0)
data class FormCoachingShoeUpsellCardModel(override var position: FormCoachingModulePosition) : FormCoachingCardModel() {
    /**
     * Builds a new session on each call, with the fixed event name set. The result is never null,
     * although the return type allows null.
     */
    override fun toViewTrackingModel(): ViewTrackingSession? {
        return ViewTrackingSession().apply {
            eventName = "fc_shoe_upsell_viewed"
        }
    }
}
