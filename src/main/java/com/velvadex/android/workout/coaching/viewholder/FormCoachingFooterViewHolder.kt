package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper

/**
 * A {@link FormCoachingCardViewHolder} for the footer; the layout has nothing to bind.
 */
class FormCoachingFooterViewHolder(parent: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) :
    FormCoachingCardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.gait_coaching_footer, parent, false),
        coachingModuleHelper
    ) {

    override fun onBind(model: Any?) = Unit
}
