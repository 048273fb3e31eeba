package com.velvadex.android.activity.dashboard.tab.workouts

import com.ua.zenvenix.workout.Workout

/**
 * What the workouts list asks of its screen.
 */
interface WorkoutsListAdapterInterface {
    fun workoutSelected(workoutItem: WorkoutListItem)

    /**
     * A shown row has no activity type yet; the screen loads it and updates the row.
     */
    fun loadActivityType(workoutListItem: WorkoutListItem)

    /**
     * As [loadActivityType], with the route whose picture the card shows.
     */
    fun loadActivityTypeAndRoute(workoutListItem: WorkoutListItem)

    fun mvpUpsellTapped()

    fun getWorkoutByWorkoutItem(workoutItem: WorkoutListItem): Workout?

    /**
     * Rows are being selected for deletion, or no longer.
     */
    fun setDeleteMode(enabled: Boolean)

    /**
     * Starts loading the next page; false when there is none.
     */
    fun loadMoreWorkouts(): Boolean
}
