package com.velvadex.android.workout.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper

/**
 * Base of the rows of the workout details screen. Each holder binds the model type that matches
 * its layout and ignores others.
 */
abstract class WorkoutDetailsViewHolder(itemView: View, val moduleHelper: WorkoutDetailsModuleHelper) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(model: Any?)

    /**
     * Called when the row is recycled, so it can release what it holds; nothing by default.
     */
    open fun onRecycled() {
    }

    /**
     * Collapses the row so it takes no space in the list.
     */
    fun hideView(view: View) {
        view.visibility = View.GONE
        view.layoutParams = view.layoutParams?.apply {
            height = 0
            width = 0
        }
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.layoutParams = view.layoutParams?.apply {
            height = RecyclerView.LayoutParams.WRAP_CONTENT
            width = RecyclerView.LayoutParams.MATCH_PARENT
        }
    }
}
