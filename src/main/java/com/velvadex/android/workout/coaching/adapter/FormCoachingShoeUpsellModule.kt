/*
 * Supplies the shoe upsell card model, which getModel always marks hidden, so the card is never
 * shown.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingShoeUpsellCardModel

class FormCoachingShoeUpsellModule(rolloutManager: RolloutManager) : FormCoachingModule {
    private var model = FormCoachingShoeUpsellCardModel(position)

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.SHOE_UPSELL

    /**
     * A fresh copy is returned each call, yet shouldShow is false every time.
     */
    override fun getModel(): FormCoachingCardModel {
        model = model.copy()
        model.shouldShow = false
        return model
    }
}
