/*
 * Feeds a RecyclerView the cards of a workout-details screen and hands the same list to a
 * sticky-header library through getAdapterData. Data enters only through setData, which diffs the
 * old list against the new one, swaps in a copy and dispatches the changes. getItemViewType turns
 * each model's class into a layout id, and onCreateViewHolder turns that id back into a holder, so
 * each model type needs an entry in both switches. onBindViewHolder then passes the model at that
 * position to its holder. uiInteractionCallback must be assigned before the first holder is
 * created, because every new holder is handed that callback.
 */
package com.velvadex.android.workout.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.velvadex.android.R
import com.velvadex.android.workout.ListDifferentiator
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsCoachingViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsFormStatsViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsGearViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsHeaderViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsHovrConversionViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsMapAndPhotoViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsMapViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsNotesViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsRoutineViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsShowAllDataViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsSocialViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsSplitsGraphViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsSplitsSettingsViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsStatsViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsStickyHeaderViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsWeatherViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsCoachingModel
import com.velvadex.android.workout.model.WorkoutDetailsFormStatModel
import com.velvadex.android.workout.model.WorkoutDetailsGearModel
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsHeightWeightModel
import com.velvadex.android.workout.model.WorkoutDetailsHovrConversionModel
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsNotesModel
import com.velvadex.android.workout.model.WorkoutDetailsRoutineModel
import com.velvadex.android.workout.model.WorkoutDetailsShowAllDataModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsSettingsModel
import com.velvadex.android.workout.model.WorkoutDetailsStatsModel
import com.velvadex.android.workout.model.WorkoutDetailsStickyHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsWeatherModel
import com.ua.zenvenix.UaException

/**
 * moduleHelper is passed to every holder this adapter creates, and to the weather layout choice in
 * getItemViewType.
 */
class WorkoutDetailsDiffAdapter(val moduleHelper: WorkoutDetailsModuleHelper) :
    RecyclerView.Adapter<WorkoutDetailsViewHolder>(), StickyHeaderHandler {

    /**
     * Starts empty, so getItemCount is 0 until the first setData call. The private setter means
     * setData is the only place that replaces the list.
     */
    var currentData: MutableList<WorkoutDetailsModel> = mutableListOf()
        private set
    /**
     * Being lateinit, reading this in onCreateViewHolder before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiInteractionCallback: UiInteractionCallback

    /**
     * Returns the adapter's own list rather than a copy, so the sticky-header library sees the
     * items the adapter is currently showing.
     */
    override fun getAdapterData(): List<WorkoutDetailsModel> {
        return currentData
    }

    override fun getItemCount(): Int {
        return currentData.size
    }

    // View types are the layout resource ids of the matching view holders
    override fun getItemViewType(position: Int): Int {
        // A model class missing from this when yields 0, which onCreateViewHolder rejects by
        // throwing UaException. The weather layout is not fixed: it comes from getWeatherLayout
        // with moduleHelper. Both weather layout ids handled in onCreateViewHolder build the same
        // holder class.
        return when (currentData[position]) {
            is WorkoutDetailsMapAndPhotoModel -> R.layout.workout_detail_photo
            is WorkoutDetailsGearModel -> R.layout.gear_view
            is WorkoutDetailsHeightWeightModel -> R.layout.height_weight_input_banner
            is WorkoutDetailsCoachingModel -> R.layout.workout_detail_gait_coaching_bar
            is WorkoutDetailsHeaderModel -> R.layout.workout_detail_header
            is WorkoutDetailsNotesModel -> R.layout.workout_detail_notes
            is WorkoutDetailsStatsModel -> R.layout.workout_detail_stats
            is WorkoutDetailsFormStatModel -> R.layout.workout_detail_form_stats
            is WorkoutDetailsWeatherModel -> WorkoutDetailsWeatherViewHolder.getWeatherLayout(moduleHelper)
            is WorkoutDetailsShowAllDataModel -> R.layout.workout_detail_show_all_data_view
            is WorkoutDetailsSocialModel -> R.layout.workout_detail_social
            is WorkoutDetailsSplitsSettingsModel -> R.layout.splits_graph_settings
            is WorkoutDetailsStickyHeaderModel -> R.layout.splits_graph_header_distance
            is WorkoutDetailsSplitsModel -> R.layout.split_graph_view
            is WorkoutDetailsRoutineModel -> R.layout.fragment_workout_detail_routine
            is WorkoutDetailsHovrConversionModel -> R.layout.workout_hovr_conversion_cell
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: WorkoutDetailsViewHolder, position: Int) {
        // The holder receives the model itself and does all view updates from it.
        holder.onBind(currentData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsViewHolder {
        // Both vals are assigned exactly once in every branch of the when, or the branch throws.
        // That lets the compiler accept them as initialised after the when. Each holder class here
        // is used both as the bound view holder and as the receiver of the interaction callback.
        val viewHolder: WorkoutDetailsViewHolder
        val interactiveViewHolder: InteractiveViewHolder
        when (viewType) {
            R.layout.workout_detail_photo -> WorkoutDetailsMapAndPhotoViewHolder(
                parent,
                moduleHelper
            ).let {
                viewHolder = it
                interactiveViewHolder = it
                // Each map-and-photo holder gets its own new WorkoutDetailHorizontalAdapter, built
                // before the holder is returned.
                it.setUp(WorkoutDetailHorizontalAdapter(moduleHelper))
            }
            R.layout.workout_detail_map -> WorkoutDetailsMapViewHolder(
                parent,
                moduleHelper
            ).let {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.gear_view -> WorkoutDetailsGearViewHolder(parent, moduleHelper).apply {
                viewHolder = this
                interactiveViewHolder = this
            }
            R.layout.workout_detail_gait_coaching_bar ->
                WorkoutDetailsCoachingViewHolder(parent, moduleHelper).apply {
                    viewHolder = this
                    interactiveViewHolder = this
                }
            R.layout.height_weight_input_banner ->
                WorkoutDetailHeightWeightInputViewHolder(parent, moduleHelper).apply {
                    viewHolder = this
                    interactiveViewHolder = this
                }
            R.layout.workout_detail_header -> WorkoutDetailsHeaderViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.workout_detail_notes -> WorkoutDetailsNotesViewHolder(
                parent,
                moduleHelper,
                true
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.workout_detail_stats -> WorkoutDetailsStatsViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.workout_detail_form_stats -> WorkoutDetailsFormStatsViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            // The two weather layouts share one holder class, so either layout id chosen by
            // getItemViewType produces a WorkoutDetailsWeatherViewHolder.
            R.layout.workout_weather_view -> WorkoutDetailsWeatherViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.workout_weather_upsell_view -> WorkoutDetailsWeatherViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.workout_detail_show_all_data_view -> WorkoutDetailsShowAllDataViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.workout_detail_social -> WorkoutDetailsSocialViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.split_graph_view -> WorkoutDetailsSplitsGraphViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.splits_graph_header_distance -> WorkoutDetailsStickyHeaderViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.splits_graph_settings -> WorkoutDetailsSplitsSettingsViewHolder(
                parent,
                moduleHelper,
                true
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.fragment_workout_detail_routine -> WorkoutDetailsRoutineViewHolder(
                parent,
                moduleHelper,
                true
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            R.layout.workout_hovr_conversion_cell -> WorkoutDetailsHovrConversionViewHolder(
                parent,
                moduleHelper
            ).also {
                viewHolder = it
                interactiveViewHolder = it
            }
            else -> throw UaException("Invalid View Holder View Type")
        }
        // This runs once per created holder, not per bind. A recycled holder keeps the callback it
        // was given when it was created.
        interactiveViewHolder.setUiInteractionCallback(uiInteractionCallback)
        return viewHolder
    }

    fun setData(newItems: List<WorkoutDetailsModel>) {
        // The diff must be computed while currentData still holds the old items, since
        // ListDifferentiator compares that list with newItems. For example, take an old list of
        // [Header, Stats] and a new list of [Header, Notes, Stats]. If the differentiator matches
        // Header and Stats, the result is one insertion at position 1 rather than a full refresh.
        val result = DiffUtil.calculateDiff(ListDifferentiator(currentData, newItems))
        // toMutableList builds a new list, so later changes the caller makes to newItems do not
        // reach the adapter. The swap happens before dispatch so that the binds triggered by the
        // update read the new items.
        currentData = newItems.toMutableList()
        // Sends the insert, remove, move and change notifications to this adapter, so the
        // RecyclerView animates only the affected rows.
        result.dispatchUpdatesTo(this)
    }
}
