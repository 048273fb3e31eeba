/*
 * Backs the form coaching screen's RecyclerView with a list of card models. Each model's position
 * value is its view type, and onCreateViewHolder maps that value to one holder class. The adapter
 * builds no cards itself: setData diffs the incoming list against the current one and dispatches
 * the minimal change notifications. getAdapterData lets the sticky headers library read the same
 * list the adapter renders.
 */
package com.velvadex.android.workout.coaching.adapter

import android.view.ViewGroup
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.velvadex.android.analytics.Trackable
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter
import com.velvadex.android.workout.ListDifferentiator
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCalculatorViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCardViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCombinedProgressGraphViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCombinedTargetRangeViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCombinedUpsellViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingFocusOnThisViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingFooterViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingHeaderViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingLearnMoreViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingProgressGraphViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingProgressUpsellViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingRangeViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingShoeUpsellViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingTargetRangeViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingTipViewHolder
import com.ua.zenvenix.UaException
import androidx.recyclerview.widget.DiffUtil
import java.util.ArrayList
import javax.inject.Inject

class FormCoachingRecyclerAdapter @Inject constructor() : ViewTrackingRecyclerAdapter<FormCoachingCardViewHolder>(), StickyHeaderHandler {
    /**
     * Must be assigned before the first holder is created, since interactive holders read it in
     * onCreateViewHolder; otherwise the lateinit access throws.
     */
    lateinit var uiInteractionCallback: UiInteractionCallback
    /**
     * A single helper instance is passed to every holder this adapter creates.
     */
    val coachingModuleHelper = FormCoachingModuleHelper()
    /**
     * Replaced by setData, never edited in place, so the adapter never keeps the caller's list
     * object.
     */
    private var data: MutableList<FormCoachingCardModel> = ArrayList()

    /**
     * Returned for StickyHeaderHandler so the header logic sees exactly the items being rendered.
     */
    override fun getAdapterData(): List<*> {
        return data
    }

    override fun getItem(i: Int): Trackable {
        return data[i]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Cards that share a position share a view type and can reuse each other's holders.
     */
    override fun getItemViewType(i: Int): Int {
        return data[i].position.value
    }

    override fun onBindViewHolder(holder: FormCoachingCardViewHolder, i: Int) {
        holder.onBind(data[i])
    }

    /**
     * Here i is the view type from getItemViewType, not an adapter index. For example, a
     * PROGRESS_GRAPH card yields PROGRESS_GRAPH.value, which selects
     * FormCoachingProgressGraphViewHolder.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): FormCoachingCardViewHolder {
        val holder: FormCoachingCardViewHolder

        when (i) {
            FormCoachingModulePosition.HEADER.value -> {
                holder = FormCoachingHeaderViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.FORM_COACHING_RANGE.value -> {
                holder = FormCoachingRangeViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.COACHING_TIP.value -> {
                holder = FormCoachingTipViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.FOCUS_ON_THIS.value -> {
                holder = FormCoachingFocusOnThisViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.TARGET_RANGE.value -> {
                holder = FormCoachingTargetRangeViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.TARGET_RANGE_COMBINED.value -> {
                holder = FormCoachingCombinedTargetRangeViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.PROGRESS_GRAPH.value -> {
                holder = FormCoachingProgressGraphViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.PROGRESS_GRAPH_COMBINED.value -> {
                holder = FormCoachingCombinedProgressGraphViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.CALCULATOR.value -> {
                holder = FormCoachingCalculatorViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.LEARN_MORE.value -> {
                holder = FormCoachingLearnMoreViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.FOOTER.value -> {
                holder = FormCoachingFooterViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.PROGRESS_UPSELL.value -> {
                holder = FormCoachingProgressUpsellViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.COMBINED_UPSELL.value -> {
                holder = FormCoachingCombinedUpsellViewHolder(group, coachingModuleHelper)
            }
            FormCoachingModulePosition.SHOE_UPSELL.value -> {
                holder = FormCoachingShoeUpsellViewHolder(group, coachingModuleHelper)
            }
            else -> {
                // Reached by any position value that has no branch above, so every new position
                // also needs a holder here.
                throw UaException("Invalid View Holder View Type")
            }
        }

        // Only holders that take user actions get the callback; the others are returned unchanged.
        if (holder is InteractiveViewHolder) {
            holder.setUiInteractionCallback(uiInteractionCallback)
        }

        return holder
    }

    fun setData(list: List<FormCoachingCardModel>) {
        // The diff has to run against the old list before data is reassigned, or it would compare
        // the new list with itself.
        val result = DiffUtil.calculateDiff(ListDifferentiator(data, list))
        data = list.toMutableList()
        // Dispatching after the assignment means that when RecyclerView reacts to the
        // notifications, getItemCount and onBindViewHolder already see the new list.
        result.dispatchUpdatesTo(this)
    }
}
