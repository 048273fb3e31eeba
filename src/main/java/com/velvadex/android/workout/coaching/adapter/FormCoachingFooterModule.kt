package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingFooterCardModel

/**
 * The footer that closes the form coaching screen; always shown.
 */
class FormCoachingFooterModule : FormCoachingModule {

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.FOOTER

    override fun getModel(): FormCoachingCardModel = FormCoachingFooterCardModel(position)
}
