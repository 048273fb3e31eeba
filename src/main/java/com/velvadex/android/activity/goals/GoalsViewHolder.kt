/*
 * Binds one RecyclerView row to a goal list model by switching on the model's type and casting it
 * to the subclass that type implies. Header and section rows find a SectionHeader inside the row
 * by the model's id and resize its text, empty rows fill a ListItem, and goal rows fill progress,
 * texts and a favorite star. Goal rows also send clicks to the GoalInteractionListener with the
 * goal id. Types other than the four handled leave the row untouched.
 */
package com.velvadex.android.activity.goals

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.goals.model.EmptyListItemModel
import com.velvadex.android.activity.goals.model.GoalItemModel
import com.velvadex.android.activity.goals.model.GoalListItemModel
import com.velvadex.android.activity.goals.model.SectionHeaderModel
import com.velvadex.android.activity.goals.model.SmallSectionHeaderModel
import com.fennora.baselayer.component.header.SectionHeader
import com.fennora.baselayer.component.listitem.ListItem

/**
 * The listener comes from whoever creates the holder, and each bind of a goal row installs fresh
 * click listeners that call it.
 */
class GoalsViewHolder(itemView: View, private val vhListener: GoalInteractionListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * The model's type must agree with its subclass, or the casts throw ClassCastException. Rows
     * are recycled, so each branch sets every value it shows.
     */
    fun bind(goalItemModel: GoalItemModel) {
        when (goalItemModel.type) {
            GoalItemModel.Type.HEADER -> {
                // The model's id doubles as the view id of the header inside this row.
                val header = itemView.findViewById(goalItemModel.id) as SectionHeader
                val typedModel = goalItemModel as SectionHeaderModel
                // The safe call skips the resize when the header has no sectionHeader text view.
                header.findViewById<AppCompatTextView>(R.id.sectionHeader)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
                header.setHeader(itemView.context.getString(typedModel.titleId))
                header.setSubtitle(typedModel.summary)
            }
            GoalItemModel.Type.SECTION -> {
                val header = itemView.findViewById(goalItemModel.id) as SectionHeader
                val typedModel = goalItemModel as SmallSectionHeaderModel

                // Section rows show only the subtitle, so the header text is cleared.
                header.setHeader(null)
                header.findViewById<AppCompatTextView>(R.id.subtitle)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                header.setSubtitle(itemView.context.getString(typedModel.sectionId))
            }
            GoalItemModel.Type.EMPTY_ITEM -> {
                val listItem = itemView.findViewById(goalItemModel.id) as ListItem
                val typedModel = goalItemModel as EmptyListItemModel

                listItem.setTitleText(typedModel.titleId)
                // This lookup is not safe-called, so it assumes the ListItem contains a title
                // view.
                listItem.findViewById<AppCompatTextView>(R.id.title)
                        .setTypeface(null, Typeface.BOLD)

                listItem.setSubtitleText(typedModel.contentId)
            }
            GoalItemModel.Type.GOAL_ITEM -> {
                val typedModel = goalItemModel as GoalListItemModel

                itemView.findViewById<ProgressBar>(R.id.goal_progress_bar).progress = typedModel.goalProgress
                itemView.findViewById<TextView>(R.id.goal_description_text).text = typedModel.goalDescriptionString
                itemView.findViewById<TextView>(R.id.goal_week_text).text = typedModel.goalWeekString
                itemView.findViewById<TextView>(R.id.goal_status).text = typedModel.goalStatus

                // apply sets the filled or empty star to match isFavorite and returns the button
                // itself.
                val favoriteButtonIcon = itemView
                        .findViewById<ImageButton>(com.torvano.android2.R.id.favorite_button)
                        .apply {
                            setImageResource(if (typedModel.isFavorite) R.drawable.ic_star_black else R.drawable.ic_star)
                        }

                // Tapping the star reports the goal through goalFavorited, while a tap elsewhere
                // on the row goes to goalSelected.
                favoriteButtonIcon.findViewById<ImageButton>(R.id.favorite_button)
                        .setOnClickListener { vhListener.goalFavorited(typedModel.goalId) }

                // The accessibility text is the goal description, a space, then the localized
                // favorite label.
                favoriteButtonIcon.contentDescription = typedModel.goalDescriptionString + " " + favoriteButtonIcon.context.getString(R.string.favorite_icon_accessibility_text)

                itemView.setOnClickListener { vhListener.goalSelected(typedModel.goalId) }
            }
            else -> {
                // no-op
            }
        }
    }
}
