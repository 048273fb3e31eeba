package com.velvadex.android.workout.coaching.model

import com.velvadex.android.analytics.Trackable
import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * Base of the card models of the form coaching screen. A card is drawn only while [shouldShow]
 * is true; cards are not tracked unless they give a view event.
 */
abstract class FormCoachingCardModel : Trackable {
    abstract var position: FormCoachingModulePosition
    var shouldShow: Boolean = true

    override fun toViewTrackingModel(): ViewTrackingSession? = null
}
