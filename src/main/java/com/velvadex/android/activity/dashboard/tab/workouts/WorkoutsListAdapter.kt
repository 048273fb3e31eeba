/*
 * Backs the workouts tab list with one list of rows: workout items first, then at most one footer,
 * which is either the loading row while a page loads or the premium offer. Paging goes through
 * loadNext and setLoading, and addAllWorkoutItems puts new pages before the footer. The adapter
 * calls back through WorkoutsListAdapterInterface for taps, delete mode, paging and missing
 * activity types. Card holders call the adapter through WorkoutVHInterface for taps and for values
 * formatted with the injected formats. Long presses switch on a selection mode that the rows and
 * the screen's delete mode follow.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import android.content.Context
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.fennora.baselayer.component.listitem.ListItemCard
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The workouts of the dashboard's workouts tab, newest first, as cards; a footer while the next
 * page loads and, after the last page, the premium offer for users without premium. A long press
 * starts selecting workouts for deletion.
 */
class WorkoutsListAdapter @Inject constructor() :
    BaseRecyclerAdapter<RecyclerView.ViewHolder>(), WorkoutVHInterface {

    /**
     * Filled by field injection after the empty constructor runs; reading any lateinit field
     * before that throws.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    @ApplicationContext
    lateinit var applicationContext: Context

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var speedFormat: PaceSpeedFormat

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    /**
     * Null until setAdapterInterface is called; each call through it is skipped until then.
     */
    private var adapterInterface: WorkoutsListAdapterInterface? = null

    private val rows = ArrayList<WorkoutsTabListItem>()
    /**
     * The same two footer instances are added and removed, so rows holds at most one footer at a
     * time: loadNext adds the offer only when no page is loading, and setLoading(true) removes it
     * before adding the loading row.
     */
    private val loadingRow = WorkoutsTabListItem(WorkoutListType.LOADING)
    private val upsellRow = WorkoutsTabListItem(WorkoutListType.MVP_UPSELL)

    private var selectionMode = false
    private var isLoading = false
    /**
     * Makes the viewed event fire once per adapter; clear does not reset it.
     */
    private var upsellViewed = false

    /**
     * The workouts shown, without the footer rows.
     */
    val workoutsTabList: List<WorkoutListItem>
        get() = rows.filterIsInstance<WorkoutListItem>()

    val selectedWorkouts: List<WorkoutListItem>
        get() = workoutsTabList.filter { it.isSelected }

    fun setAdapterInterface(adapterInterface: WorkoutsListAdapterInterface) {
        this.adapterInterface = adapterInterface
    }

    /**
     * Asks for the next page; when there is none the list ends, with the premium offer for users
     * without premium.
     */
    fun loadNext() {
        // While a page loads, further calls do nothing, so repeated calls don't ask for the same
        // page twice.
        if (isLoading) {
            return
        }
        if (adapterInterface?.loadMoreWorkouts() == true) {
            setLoading(true)
        } else if (!premiumManager.isPremiumFeatureEnabled && workoutsTabList.isNotEmpty() && !rows.contains(upsellRow)) {
            // Reached when there is no next page: with 20 workouts and no premium, the offer goes
            // in at index 20, and only that row is announced.
            rows.add(upsellRow)
            notifyItemInserted(rows.size - 1)
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading == isLoading) {
            return
        }
        isLoading = loading
        if (loading) {
            rows.remove(upsellRow)
            rows.add(loadingRow)
        } else {
            rows.remove(loadingRow)
        }
        // The footer swap can remove one row and add another, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    /**
     * New workouts go after those shown, before the footer rows.
     */
    fun addAllWorkoutItems(workoutItems: List<WorkoutListItem>) {
        // With 20 workouts and the loading row, footerIndex is 20 and the new items go in from
        // index 20 onward; without a footer it is -1 and they are appended.
        val footerIndex = rows.indexOfFirst { it !is WorkoutListItem }
        if (footerIndex < 0) {
            rows.addAll(workoutItems)
        } else {
            rows.addAll(footerIndex, workoutItems)
        }
    }

    fun clear() {
        rows.clear()
        isLoading = false
        selectionMode = false
        notifyDataSetChanged()
    }

    /**
     * Replaces the shown row of the same workout, such as once its activity type has loaded.
     */
    fun updateItem(workoutItem: WorkoutListItem) {
        val index = rows.indexOfFirst { it is WorkoutListItem && it == workoutItem }
        if (index >= 0) {
            // Keeps the old row's selection so a refreshed item does not drop out of a delete
            // pick.
            workoutItem.isSelected = (rows[index] as WorkoutListItem).isSelected
            rows[index] = workoutItem
            notifyItemChanged(index)
        }
    }

    fun clearSelectedWorkouts() {
        for (item in workoutsTabList) {
            item.isSelected = false
        }
    }

    fun disableItemSelection() {
        selectionMode = false
        clearSelectedWorkouts()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The enum ordinal is the view type, which onCreateViewHolder turns back into the enum through
     * entries.
     */
    override fun getItemViewType(position: Int): Int = rows[position].listType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (WorkoutListType.entries[viewType]) {
            WorkoutListType.WORKOUT -> {
                val container = FrameLayout(context)
                container.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val card = ListItemCard(context, null)
                card.id = R.id.card_item
                container.addView(card)
                WorkoutCardViewHolder(container, this).apply { setImageLoader(imageLoader) }
            }
            WorkoutListType.LOADING -> {
                val container = FrameLayout(context)
                container.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                container.addView(
                    ProgressBar(context),
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                    )
                )
                FooterViewHolder(container)
            }
            WorkoutListType.MVP_UPSELL -> {
                val text = TextView(context)
                text.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Converts 16 dp to pixels: at density 2.0 that is 32 px, at 1.5 it is 24, and
                // toInt truncates any fraction.
                val padding = (UPSELL_PADDING_DP * context.resources.displayMetrics.density).toInt()
                text.setPadding(padding, padding, padding, padding)
                text.gravity = Gravity.CENTER
                text.setText(R.string.upgradeToPremium)
                text.setOnClickListener { adapterInterface?.mvpUpsellTapped() }
                FooterViewHolder(text)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // Tracked on the first bind of the offer row rather than when the row is inserted.
        if (row.listType == WorkoutListType.MVP_UPSELL && !upsellViewed) {
            upsellViewed = true
            analyticsManager.trackMvpUpsellEvent("upsell_viewed", UPSELL_ENTRY_POINT)
        }
        // Footer rows need nothing bound beyond their views.
        if (holder !is WorkoutCardViewHolder || row !is WorkoutListItem) {
            return
        }
        // The activity type (and the route for the card's picture) load when the row first
        // shows; the screen updates the row through updateItem.
        if (row.activityType == null) {
            adapterInterface?.loadActivityTypeAndRoute(row)
        }
        holder.init(row, position)
        // A row whose activity type has not loaded gets a null image id.
        holder.populateCardImage(row, row.activityType?.let { activityTypeManagerHelper.getCustomImageResourceId(it) })
        holder.populateWorkoutData(row, selectionMode)
    }

    /*
     * WorkoutVHInterface
     */

    override fun onWorkoutSelected(workoutListItem: WorkoutListItem?, position: Int) {
        val item = workoutListItem ?: return
        // In selection mode a tap toggles the row like a long press. Deselecting the last row ends
        // the mode and redraws every row, and the screen is told the current mode.
        if (selectionMode) {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            if (selectedWorkouts.isEmpty()) {
                selectionMode = false
                notifyDataSetChanged()
            }
            adapterInterface?.setDeleteMode(selectionMode)
        } else {
            adapterInterface?.workoutSelected(item)
        }
    }

    override fun onLongClick(position: Int) {
        // Positions out of range or on a footer row are ignored.
        val item = rows.getOrNull(position) as? WorkoutListItem ?: return
        // A workout still waiting to be saved cannot be deleted from here.
        if (item.isPendingWorkout) {
            return
        }
        // The first long press enters selection mode with that row picked, then redraws every row
        // so each card is rebound with the new mode.
        if (!selectionMode) {
            selectionMode = true
            item.isSelected = true
            notifyDataSetChanged()
        } else {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            if (selectedWorkouts.isEmpty()) {
                disableItemSelection()
            }
        }
        // Delete mode follows whether any row is still selected.
        adapterInterface?.setDeleteMode(selectedWorkouts.isNotEmpty())
    }

    override fun formatTitle(workoutListItem: WorkoutListItem): String {
        // A non-blank title wins; otherwise the activity type's localized name is used, or an
        // empty string if the type has not loaded yet.
        workoutListItem.title?.takeIf { it.isNotBlank() }?.let { return it }
        return workoutListItem.activityType?.let { activityTypeManagerHelper.getNameLocale(it) } ?: ""
    }

    /**
     * Formats the date with the platform's DateUtils and the application context, showing the
     * abbreviated month and the year.
     */
    override fun formatDate(date: DateTime): String =
        DateUtils.formatDateTime(
            applicationContext,
            date.timeInMillis,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_YEAR
        )

    /**
     * Fractions of a second are truncated, so 125.9 becomes 125.
     */
    override fun formatDuration(duration: Double): String = durationFormat.format(duration.toInt())

    override fun formatDistance(distance: Double): String = distanceFormat.format(distance, true)

    /**
     * The list holds the average speed in meters per second; the format takes seconds per meter.
     */
    override fun formatSpeed(speed: Double, activityType: ActivityType): String =
        speedFormat.getPaceOrSpeed(if (speed > 0.0) 1.0 / speed else 0.0, activityType, true)

    private class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val UPSELL_PADDING_DP = 16
        // Sent as the entry point with the offer's viewed event.
        private const val UPSELL_ENTRY_POINT = "workout_list"
    }
}
