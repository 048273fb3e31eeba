package io.uacf.gymworkouts.ui.internal.activitysearch.viewholder

import android.view.View
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitiesSearchRecyclerAdapter

/**
 * The empty space at the end of the exercise search list, so the last row is not hidden by the add button.
 */
internal class FooterViewHolder(view: View) : BaseExerciseSearchViewHolder(view) {
    override fun bindData(data: ActivitiesSearchRecyclerAdapter.ItemRowData) {}
}
