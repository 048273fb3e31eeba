package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * Card model for the upsell shown in place of the combined graphs; only position is in the
 * constructor.
 */
data class FormCoachingCombinedUpsellCardModel(override var position: FormCoachingModulePosition) :
    FormCoachingCardModel()
