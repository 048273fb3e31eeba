/*
 * Binds the header card from an insight card model: the headline with the user's first name worked
 * in, the workout title, and the workout date formatted by the helper.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * A {@link FormCoachingCardViewHolder} for the header: the insight's headline, with the user's
 * first name filled in, above the workout's name and date.
 */
class FormCoachingHeaderViewHolder(parent: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) :
    FormCoachingCardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.post_workout_form_coaching_header, parent, false),
        coachingModuleHelper
    ) {

    override fun onBind(model: Any?) {
        // There is no type check here, so a null model or a model of any other type throws at this
        // cast.
        val cardModel = model as FormCoachingInsightCardModel
        // With no headline the text is set to null, which clears any title left on the view by an
        // earlier bind.
        itemView.findViewById<TextView>(R.id.coaching_title).text =
            cardModel.getHeadline()?.let { coachingModuleHelper.formatDescriptionWithFirstName(it, cardModel.firstName) }
        itemView.findViewById<TextView>(R.id.workout_name).text = cardModel.workoutTitle
        itemView.findViewById<TextView>(R.id.workout_date).text =
            coachingModuleHelper.dateTimeFormat.formatWorkoutDate(cardModel.workoutDate)
    }
}
