/*
 * Holds the deleted-workout list, newest deletion first, and runs a multi-select mode over it. A
 * long press outside selection mode marks that row, enters the mode and tells the
 * SelectionModeListener. Later taps toggle rows in and out of selectedWorkouts. When the last row
 * is removed, the mode ends and the listener is told again. Each item's isSelected flag mirrors
 * membership and drives the icon the holder draws.
 */
package com.velvadex.android.activity.settings.recentlydeleted

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat

class RecentlyDeletedWorkoutAdapter(private val dateDurationDistanceSpeedFormat: DateDurationDistanceSpeedFormat) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>(),
	RecentlyDeletedViewHolder.RestoreVHInterface {

	///////////////////////////////////////////////////////////////////////////
	// Data
	///////////////////////////////////////////////////////////////////////////

	private var recentlyDeletedWorkout: ArrayList<DeletedWorkoutListItem> = arrayListOf()
	/**
	 * Public so callers can read the chosen items; it holds the same objects as the main list, so
	 * flags set here show on screen.
	 */
	val selectedWorkouts: ArrayList<DeletedWorkoutListItem> = arrayListOf()
	/**
	 * Passed to every bind, so changing it needs a full refresh because every row's icon depends
	 * on it.
	 */
	private var isSelectionMode: Boolean = false
	private var selectionModeListener: SelectionModeListener? = null

	fun setSelectionModeListener(listener: SelectionModeListener) {
		selectionModeListener = listener
	}

	///////////////////////////////////////////////////////////////////////////
	// View creation
	///////////////////////////////////////////////////////////////////////////

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return RecentlyDeletedViewHolder(LayoutInflater.from(parent.context)
			.inflate(R.layout.recently_deleted_workout_item, parent, false), this)
	}

	override fun getItemCount(): Int {
		return recentlyDeletedWorkout.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = getItem(position)
		(holder as RecentlyDeletedViewHolder).init(item, position)
		holder.populateWorkoutData(item, dateDurationDistanceSpeedFormat, isSelectionMode)
	}

	private fun getItem(position: Int): DeletedWorkoutListItem {
		return recentlyDeletedWorkout[position]
	}

	fun setDeletedWorkoutList(deletedWorkoutList: ArrayList<DeletedWorkoutListItem>) {
		// Sorts the caller's list in place, newest deletion first, and keeps that same list rather
		// than a copy.
		if (deletedWorkoutList.size > 1) {
			deletedWorkoutList.sortByDescending { it.deletedDate }
		}
		recentlyDeletedWorkout = deletedWorkoutList
		notifyDataSetChanged()
	}

	///////////////////////////////////////////////////////////////////////////
	// Selection
	///////////////////////////////////////////////////////////////////////////

	private fun enableItemSelection() {
		isSelectionMode = true
		selectionModeListener?.selectionModeUpdate(true)
		notifyDataSetChanged()
	}

	private fun disableItemSelection() {
		selectedWorkouts.clear()
		for (workout in selectedWorkouts) {
			isSelectionMode = false
			workout.isSelected = false
		}
		notifyDataSetChanged()
		isSelectionMode = false
		selectionModeListener?.selectionModeUpdate(false)
	}

	fun clearSelectedWorkouts() {
		// Resets the mode and every flag without notifying the adapter or the listener, so the
		// rows redraw only when something else triggers it.
		isSelectionMode = false
		selectedWorkouts.clear()
		for (workout in recentlyDeletedWorkout) {
			workout.isSelected = false
		}
	}

	// Returns the number of selected workouts.
	private fun handleSelect(position: Int): Int {
		val workout = getItem(position)
		if (isSelectionMode) {
			// contains and remove use data-class equality over workoutInfo, deletedDate and
			// isSelected.
			if (selectedWorkouts.contains(workout)) {
				selectedWorkouts.remove(workout)
				workout.isSelected = false
			} else {
				selectedWorkouts.add(workout)
				workout.isSelected = true
			}
		}
		recentlyDeletedWorkout[position] = workout
		notifyItemChanged(position)
		// A result of zero tells onWorkoutSelected that the last selection was removed.
		return selectedWorkouts.size
	}

	private fun handleLongPress(position: Int): Boolean {
		val workout = getItem(position)
		// Only a long press outside selection mode starts it; while selecting, long presses change
		// nothing and return false.
		if (!isSelectionMode) {
			selectedWorkouts.add(workout)
			workout.isSelected = true
			recentlyDeletedWorkout[position] = workout
			return true
		}
		return false
	}

	///////////////////////////////////////////////////////////////////////////
	// Click
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Used for selection
	 */
	override fun onWorkoutSelected(workout: DeletedWorkoutListItem?, position: Int) {
		// Taps outside selection mode are ignored; the workout argument is unused, and the item is
		// looked up by position.
		if (isSelectionMode) {
			val selectedItems = handleSelect(position)
			if (selectedItems == 0) {
				disableItemSelection()
			}
		}
	}

	override fun onLongClick(position: Int) {
		if (handleLongPress(position)) {
			// The full refresh here also redraws the long-pressed row with its checked icon.
			enableItemSelection()
		}
	}

	interface SelectionModeListener {

		fun selectionModeUpdate(isActive: Boolean)
	}
}
