/*
 * Gives every search row one bind entry point, so any row can be bound through this type alone,
 * whatever its concrete kind.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitiesSearchRecyclerAdapter

/**
 * A row of the exercise search list.
 */
internal abstract class BaseExerciseSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindData(data: ActivitiesSearchRecyclerAdapter.ItemRowData)
}
