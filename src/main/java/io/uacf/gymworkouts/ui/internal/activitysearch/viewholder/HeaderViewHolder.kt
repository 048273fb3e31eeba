/*
 * Shows a header's text and hands the text view and the header's style to the listener, which
 * applies the styling.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch.viewholder

import android.view.View
import android.widget.TextView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitiesSearchRecyclerAdapter

/**
 * A section header of the exercise search list (e.g. "Recent").
 */
internal class HeaderViewHolder(
    view: View,
    private val listener: ActivitiesSearchRecyclerAdapter.ExercisesSearchListener
) : BaseExerciseSearchViewHolder(view) {

    private val headerText: TextView = view.findViewById(R.id.txtExercisesHeaderItem)

    override fun bindData(data: ActivitiesSearchRecyclerAdapter.ItemRowData) {
        // Data of any other kind returns early and leaves the row as it was last bound.
        val header = data as? ActivitiesSearchRecyclerAdapter.Header ?: return
        headerText.text = header.headerText
        listener.onItemStyled(headerText, header.style)
    }
}
