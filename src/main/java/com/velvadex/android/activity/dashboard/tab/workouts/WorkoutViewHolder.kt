/*
 * Binds one workout list row. The views are looked up once at construction and each may be null,
 * so every write uses a null-safe call and a missing view is skipped. init stores the item and
 * position and wires click and long-click to the WorkoutVHInterface callbacks.
 * populateActivityType and populateWorkoutData then fill the row using formatters from that same
 * interface. populateWorkoutData rebuilds the chiclet row from the item stored by init, so init
 * must run first or that row is left unchanged.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.ui.view.BaseViewHolder
import com.velvadex.android.ui.widget.ChicletRowView

/**
 * A generic view holder for a workout based on the activity workout list item parsing
 */
class WorkoutViewHolder(
    itemView: View,
    private val workoutVHInterface: WorkoutVHInterface
) : BaseViewHolder(itemView) {

    /**
     * Set only by init; the click listener and populateChicletRow read this field, not the item
     * passed to the populate methods.
     */
    private var workoutListItem: WorkoutListItem? = null

    /**
     * Read when a click happens, not when the listener is created, so each init call updates what
     * the callbacks report.
     */
    private var listPosition = 0

    private var activityIcon: ImageView? = null
    private var checkBox: CheckBox? = null
    private var title: TextView? = null
    private var date: TextView? = null
    private var durationText: TextView? = null
    private var distanceText: TextView? = null
    private var speedText: TextView? = null
    private var chicletRow: ChicletRowView? = null

    init {
        activityIcon = itemView.findViewById(R.id.ivMmfItemActivity)
        checkBox = itemView.findViewById(com.torvano.android2.R.id.checkBox)
        title = itemView.findViewById(com.torvano.android2.R.id.tvMmfItem)
        date = itemView.findViewById(R.id.workout_list_date)
        durationText = itemView.findViewById(R.id.workoutListItemDuration)
        distanceText = itemView.findViewById(R.id.workoutListItemDistance)
        speedText = itemView.findViewById(R.id.workoutListItemSpeed)
        chicletRow = itemView.findViewById(R.id.chiclet_row)
    }

    private fun populateChicletRow() {
        val chicletBuilder = ChicletRowView.Builder()
        // If init has not stored an item, return before touching the row, so it keeps whatever
        // chiclets it showed before.
        val currentWorkout = workoutListItem ?: return

        if (currentWorkout.isAtlasEquipped) {
            chicletBuilder.includeShoeIcon()
        }
        // Only one watch icon is added, picked in this order; an item flagged for both the app
        // watch and the Samsung watch shows only the app watch icon.
        if (currentWorkout.isAppWatchEquipped) {
            chicletBuilder.includeAppleWatchIcon()
        } else if (currentWorkout.isSamsungWatchEquipped) {
            chicletBuilder.includeSamsungWatchIcon()
        } else if (currentWorkout.isSamsungWatchUAEditionEquipped) {
            chicletBuilder.includeSamsungWatchUaEditionIcon()
        }
        if (currentWorkout.hasCoachingInsight) {
            chicletBuilder.includeCoachingIcon()
        }
        if (currentWorkout.hasGymWorkoutAttribution) {
            chicletBuilder.includeGymWorkoutIcon()
        }
        // The icons appear in the order the checks above run: shoe, watch, coaching, gym.
        chicletRow?.buildChiclets(chicletBuilder.iconList)
    }

    fun init(item: WorkoutListItem, position: Int) {
        listPosition = position
        workoutListItem = item

        // The listeners are replaced on every init call, so a recycled view never calls back with
        // the old item's data.
        itemView.setOnClickListener {
            workoutVHInterface.onWorkoutSelected(
                workoutListItem,
                listPosition
            )
        }
        itemView.setOnLongClickListener {
            workoutVHInterface.onLongClick(listPosition)
            // Returning true consumes the long press, so the normal click listener does not also
            // fire.
            true
        }
    }

    /**
     * Duration, speed and distance are cleared when their value is null, so a recycled view does
     * not keep the previous item's text.
     */
    fun populateActivityType(workoutListItem: WorkoutListItem, activityTypeDrawableId: Int?) {
        // Title
        title?.text = workoutListItem.title

        //Activity Icon
        val icon = activityTypeDrawableId ?: R.drawable.activity_generic
        // Uses the generic drawable when no drawable id is given.
        activityIcon?.setImageResource(icon)

        //Duration
        durationText?.text = workoutListItem.duration?.let {
            // The let returns null when duration is null, which clears the text.
            workoutVHInterface.formatDuration(it.toDouble())
        }

        //Speed
        val activityType = workoutListItem.activityType
        val speed = workoutListItem.speed
        // Speed is formatted per activity type, so it is cleared unless both values exist.
        if (activityType != null && speed != null) {
            speedText?.text = workoutVHInterface.formatSpeed(speed.toDouble(), activityType)
        } else {
            speedText?.text = null
        }

        //Distance
        distanceText?.text = workoutListItem.distance?.let {
            workoutVHInterface.formatDistance(it.toDouble())
        }
    }

    /**
     * The title set here comes from formatTitle, so it replaces the raw title if
     * populateActivityType ran first.
     */
    fun populateWorkoutData(workoutListItem: WorkoutListItem,
                            selectionMode: Boolean) {
        // Title
        title?.text = workoutVHInterface.formatTitle(workoutListItem)

        //Date
        workoutListItem.date?.let {
            // Unlike the fields cleared in populateActivityType, a null date leaves the previous
            // text in place.
            date?.text = workoutVHInterface.formatDate(it)
        }

        //Editing mode
        activityIcon?.visibility = if (selectionMode) View.GONE else View.VISIBLE
        checkBox?.visibility = if (selectionMode) View.VISIBLE else View.GONE
        // Outside selection mode the checkbox is hidden and its checked state is left unchanged.
        if(selectionMode) {
            checkBox?.isChecked = workoutListItem.isSelected
        }

        //populate chiclet row
        populateChicletRow()
    }
}
