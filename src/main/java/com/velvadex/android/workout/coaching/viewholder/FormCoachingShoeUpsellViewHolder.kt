/*
 * Builds the row for the shoe upsell card from the gait_coaching_shoe_upsell layout. On bind, the
 * model is cast to the shoe upsell card model. When shouldShow is true, the holder looks up the
 * learn-more text and the image and gives each a click listener whose onClick does nothing.
 * Otherwise the whole item view goes to the inherited hideView.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingShoeUpsellCardModel

/**
 * A {@link FormCoachingCardViewHolder} for the shoe upsell card.
 */
@StabilityInferred(parameters = 0)
class FormCoachingShoeUpsellViewHolder(parent: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper)
    : FormCoachingCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.gait_coaching_shoe_upsell, parent, false), coachingModuleHelper) {
    internal lateinit var learnMore: TextView
    internal lateinit var image: ImageView

    /**
     * Attached to the learn-more text on every visible bind; its onClick body is empty, so a tap
     * triggers nothing.
     */
    inner class LearnMoreClickedListener : View.OnClickListener {
        override fun onClick(v: View) {
            // No action on click
        }
    }

    inner class ImageClickedListener : View.OnClickListener {
        override fun onClick(v: View) {
            // No action on click
        }
    }

    /**
     * The cast is non-nullable, so a null model or any other model type throws ClassCastException.
     */
    override fun onBind(model: Any?) {
        val cardModel = model as FormCoachingShoeUpsellCardModel

        if (cardModel.shouldShow) {
            // The views are looked up again on every visible bind, so a recycled holder gets new
            // listeners each time it is shown.
            learnMore = itemView.findViewById(R.id.learn_more)
            image = itemView.findViewById(R.id.fc_upsell_image)
            learnMore!!.setOnClickListener(LearnMoreClickedListener())
            image!!.setOnClickListener(ImageClickedListener())

        } else {
            hideView(itemView)
        }

    }
}
