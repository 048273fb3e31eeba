/*
 * Shows or hides the shoe guide banner of a learn more item from the model's shouldShowBanner
 * flag. When shown, the banner takes its background from the model's resource ID, and a tap opens
 * the shoe guide.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.workout.model.WorkoutDetailLearnMoreModel

class WorkoutDetailLearnMoreViewHolder
constructor(parent: ViewGroup, moduleHelper: WorkoutDetailModuleHelper) :
        WorkoutDetailViewHolder<WorkoutDetailLearnMoreModel>(LayoutInflater.from(parent.context)
                .inflate(R.layout.workout_detail_learn_more, parent, false), moduleHelper) {

    private val shoeGuide: LinearLayout = itemView.findViewById(R.id.shoe_guide)

    override fun onBind(model: WorkoutDetailLearnMoreModel) {
        if (model.shouldShowBanner) {
            shoeGuide.visibility = View.VISIBLE
            // Passing null graph data makes ShoeGuideOnClickListener choose
            // ContentAnchorType.DEFAULT.
            shoeGuide.setOnClickListener(ShoeGuideOnClickListener(null, moduleHelper))
            shoeGuide.background = shoeGuide.context.getDrawable(model.backgroundResId)
        } else {
            // When the banner is hidden, no listener or background is set.
            shoeGuide.visibility = View.GONE
        }
    }

}
