package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * Card model for the footer that closes the form coaching screen.
 */
data class FormCoachingFooterCardModel(override var position: FormCoachingModulePosition) :
    FormCoachingCardModel()
