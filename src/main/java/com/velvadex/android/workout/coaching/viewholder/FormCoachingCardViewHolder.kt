package com.velvadex.android.workout.coaching.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper

/**
 * Base of the card holders of the form coaching screen.
 */
abstract class FormCoachingCardViewHolder(itemView: View, val coachingModuleHelper: FormCoachingModuleHelper) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(model: Any?)

    /**
     * Collapses the card so it takes no space in the list.
     */
    fun hideView(view: View) {
        view.visibility = View.GONE
        view.layoutParams = view.layoutParams?.apply {
            height = 0
            width = 0
        }
    }
}
