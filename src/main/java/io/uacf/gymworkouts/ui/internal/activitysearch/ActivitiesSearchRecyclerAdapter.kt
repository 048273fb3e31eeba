/*
 * Feeds a RecyclerView from a flat list of header, item and footer row models, using each row's
 * rowType as the view type that decides which holder and layout to inflate. A click on any row
 * goes through toggleItemSelection, but only item rows react: the checked flag flips, is copied to
 * every item row with the same activity id, the whole list is redrawn and then the listener is
 * told. The row list is held by reference and its flags are changed in place, so whoever built the
 * list sees the new checked states. Header and item layouts come from the config, while the footer
 * always uses a fixed placeholder layout.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.fennora.core.util.Strings

import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.BaseExerciseSearchViewHolder
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.FooterViewHolder
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.HeaderViewHolder
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.ItemViewHolder
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager

import java.util.Objects

internal class ActivitiesSearchRecyclerAdapter(private val data: List<ItemRowData>, private val rolloutManager: GymWorkoutsRolloutManager, private val listener: ExercisesSearchListener, private val config: ActivitySearchConfig) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].rowType
    }

    /**
     * The cast relies on every holder from onCreateViewHolder extending
     * BaseExerciseSearchViewHolder. The click listener captures the position at bind time, so it
     * is set again on every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as BaseExerciseSearchViewHolder).bindData(data[position])
        holder.itemView.setOnClickListener { toggleItemSelection(position, it) }
    }

    // Toggles the clicked item and mirrors its checked state on every row of the same activity
    private fun toggleItemSelection(position: Int, view: View) {
        // Header and footer clicks end here with no state change and no listener call.
        if (data[position].rowType == ITEM) {
            val clickedItem = data[position] as Item
            clickedItem.isChecked = !clickedItem.isChecked
            // If one activity id appears in several rows, all of them take the clicked row's new
            // state, so the same exercise never shows as both checked and unchecked.
            data.filterIsInstance(Item::class.java)
                    .filter { it.sessionActivity.id == clickedItem.sessionActivity.id }
                    .forEach { it.isChecked = clickedItem.isChecked }
            // A full refresh is used because the mirrored rows can be anywhere in the list, not
            // only at the clicked position.
            notifyDataSetChanged()
            listener.onItemSelected(clickedItem, clickedItem.isRelatedItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than HEADER or ITEM, including FOOTER, gets the footer placeholder
        // holder.
        return when (viewType) {
            HEADER -> HeaderViewHolder(Objects.requireNonNull(inflater.inflate(config.activityHeaderLayoutId, parent, false)), listener)
            ITEM -> ItemViewHolder(Objects.requireNonNull(inflater.inflate(config.activityRowLayoutId, parent, false)), rolloutManager, listener)
            else -> FooterViewHolder(Objects.requireNonNull(inflater.inflate(R.layout.activity_search_footer_placeholder, parent, false)))
        }
    }

    internal abstract class ItemRowData(val rowType: Int)

    internal class Header(val headerText: String, val style: UacfTextStyle.Type = UacfTextStyle.Type.ACTIVITY_SECTION_HEADER) : ItemRowData(HEADER)
    internal class Footer : ItemRowData(FOOTER)
    internal class Item(internal val sessionActivity: UacfFitnessSessionActivity, internal val isRelatedItem: Boolean, internal val relatedActivityName: String? = null) : ItemRowData(ITEM) {
        internal val title: String? = sessionActivity.primaryName
        internal var isChecked: Boolean = false
        internal val subTitle: String
        /**
         * subTitle is built once, at construction. Each muscle group's primaryName goes through
         * Strings.capitalize, and the results are joined with a comma and a space, so two groups
         * give "X, Y". An empty group list gives "(No Muscle Groups)".
         */
        init {
            subTitle =
                    if (sessionActivity.muscleGroups.isNotEmpty()) {
                        val muscleGroups = ArrayList<String>()
                        for (group in sessionActivity.muscleGroups) {
                            muscleGroups.add(Strings.capitalize(group.primaryName))
                        }
                        if (muscleGroups.isEmpty()) {
                            "(No Muscle Groups)"
                        } else {
                            TextUtils.join(", ", muscleGroups)
                        }
                    } else
                        "(No Muscle Groups)"
        }
    }

    /**
     * Callbacks from the holders and from the adapter. onItemSelected fires after the check state
     * has been changed and mirrored.
     */
    interface ExercisesSearchListener {

        fun onExerciseInfoClicked(sessionActivity: UacfFitnessSessionActivity)

        fun onItemStyled(itemName: TextView, type: UacfTextStyle.Type)

        fun onItemSelected(item: Item, isRelated: Boolean)
    }

    companion object {

        /**
         * These view-type values are what rowType returns and what getItemViewType hands back to
         * onCreateViewHolder, so each must stay distinct.
         */
        private const val HEADER = 0
        private const val ITEM = 1
        private const val FOOTER = 2
    }
}
