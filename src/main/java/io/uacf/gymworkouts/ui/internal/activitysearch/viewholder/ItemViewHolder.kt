/*
 * Binds one exercise row from an Item. The listener applies all text styling, so the holder picks
 * no fonts itself. It also sets the selection mark and, when the rollout allows it and the
 * exercise has a default video, a video icon.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitiesSearchRecyclerAdapter
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager

/**
 * An exercise row of the search list: its name, muscle groups, the exercise it is related to, whether it is
 * selected, and a video icon that opens the exercise's info when videos are rolled out and it has one.
 */
internal class ItemViewHolder(
    view: View,
    private val rolloutManager: GymWorkoutsRolloutManager,
    private val listener: ActivitiesSearchRecyclerAdapter.ExercisesSearchListener
) : BaseExerciseSearchViewHolder(view) {

    /**
     * The views are looked up once when the holder is built; the layout must contain all five ids.
     */
    private val title: TextView = view.findViewById(R.id.txtExercisesRowItemTitle)
    private val subTitle: TextView = view.findViewById(R.id.txtExercisesRowItemSubTitle)
    private val relatedTitle: TextView = view.findViewById(R.id.txtExercisesRowItemRelatedTitle)
    private val radioButton: RadioButton = view.findViewById(R.id.searchItemRadioButton)
    private val videoIcon: ImageView = view.findViewById(R.id.exerciseVideoIcon)

    override fun bindData(data: ActivitiesSearchRecyclerAdapter.ItemRowData) {
        // Data that is not an Item returns early and leaves the row as it was last bound.
        val item = data as? ActivitiesSearchRecyclerAdapter.Item ?: return
        title.text = item.title
        subTitle.text = item.subTitle
        listener.onItemStyled(title, UacfTextStyle.Type.ACTIVITY_CELL_TITLE)
        listener.onItemStyled(subTitle, UacfTextStyle.Type.ACTIVITY_CELL_SUBTITLE)

        val related = item.relatedActivityName
        // Both branches set visibility because a recycled row keeps its previous item's state. A
        // related item with a blank name hides the label.
        if (item.isRelatedItem && !related.isNullOrBlank()) {
            relatedTitle.visibility = View.VISIBLE
            relatedTitle.text = related
            listener.onItemStyled(relatedTitle, UacfTextStyle.Type.ACTIVITY_CELL_SUBTITLE)
        } else {
            relatedTitle.visibility = View.GONE
        }

        radioButton.isChecked = item.isChecked
        // Because the button is not clickable, its checked state changes only when the row is
        // bound, not when the button is tapped.
        radioButton.isClickable = false

        // The icon needs both a default video and the rollout. The else branch clears the click
        // listener so that a recycled row cannot open a previous exercise.
        val hasVideo = item.sessionActivity.media?.defaultVideo != null
        if (hasVideo && rolloutManager.shouldShowExerciseVideos()) {
            videoIcon.visibility = View.VISIBLE
            videoIcon.setOnClickListener { listener.onExerciseInfoClicked(item.sessionActivity) }
        } else {
            videoIcon.visibility = View.GONE
            videoIcon.setOnClickListener(null)
        }
    }
}
