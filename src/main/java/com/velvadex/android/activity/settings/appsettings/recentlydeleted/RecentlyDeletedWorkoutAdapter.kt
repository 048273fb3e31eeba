package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat

/**
 * The deleted workouts, newest deletion first. A long press starts selection mode with that row
 * checked; taps then check and uncheck rows, and unchecking the last one ends the mode.
 */
class RecentlyDeletedWorkoutAdapter(
    private val dateDurationDistanceSpeedFormat: DateDurationDistanceSpeedFormat
) : RecyclerView.Adapter<RecentlyDeletedViewHolder>(), RecentlyDeletedViewHolder.RestoreVHInterface {

    private var recentlyDeletedWorkouts: ArrayList<DeletedWorkoutListItem> = arrayListOf()
    private val selectedWorkouts: ArrayList<DeletedWorkoutListItem> = arrayListOf()
    private var isSelectionMode: Boolean = false
    private var selectionModeListener: SelectionModeListener? = null

    interface SelectionModeListener {
        fun selectionModeUpdate(selectionMode: Boolean)
    }

    fun setSelectionModeListener(listener: SelectionModeListener) {
        selectionModeListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyDeletedViewHolder {
        return RecentlyDeletedViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recently_deleted_workout_item, parent, false),
            this
        )
    }

    override fun getItemCount(): Int = recentlyDeletedWorkouts.size

    override fun onBindViewHolder(holder: RecentlyDeletedViewHolder, position: Int) {
        holder.bind(recentlyDeletedWorkouts[position], position, dateDurationDistanceSpeedFormat, isSelectionMode)
    }

    /**
     * The list passed in is sorted in place, newest deletion first, and kept as the backing list.
     */
    fun setDeletedWorkoutList(deletedWorkoutList: ArrayList<DeletedWorkoutListItem>) {
        deletedWorkoutList.sortByDescending { it.deletedTime }
        recentlyDeletedWorkouts = deletedWorkoutList
        notifyDataSetChanged()
    }

    /**
     * A copy of the checked workouts, in the order they were checked.
     */
    fun getSelectedWorkouts(): ArrayList<DeletedWorkoutListItem> = ArrayList(selectedWorkouts)

    /**
     * Unchecks every row and leaves selection mode without notifying; the caller refreshes the
     * list.
     */
    fun clearSelectedWorkouts() {
        isSelectionMode = false
        selectedWorkouts.clear()
        for (workout in recentlyDeletedWorkouts) {
            workout.isChecked = false
        }
    }

    override fun onWorkoutSelected(workout: DeletedWorkoutListItem?, position: Int) {
        if (!isSelectionMode) {
            return
        }
        val item = recentlyDeletedWorkouts[position]
        // Removed before isChecked changes, because equality includes isChecked.
        if (selectedWorkouts.contains(item)) {
            selectedWorkouts.remove(item)
            item.isChecked = false
        } else {
            selectedWorkouts.add(item)
            item.isChecked = true
        }
        notifyItemChanged(position)
        if (selectedWorkouts.isEmpty()) {
            isSelectionMode = false
            selectionModeListener?.selectionModeUpdate(false)
            notifyDataSetChanged()
        }
    }

    override fun onLongClick(position: Int) {
        if (isSelectionMode) {
            return
        }
        val item = recentlyDeletedWorkouts[position]
        selectedWorkouts.add(item)
        item.isChecked = true
        isSelectionMode = true
        selectionModeListener?.selectionModeUpdate(true)
        notifyDataSetChanged()
    }
}
