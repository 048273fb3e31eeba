package com.velvadex.android.activity.dashboard.tab.workouts

import com.velvadex.android.common.DateTime
import com.ua.zenvenix.activitytype.ActivityType

/**
 * What a workout row asks of its list: the taps, and the values in the user's units.
 */
interface WorkoutVHInterface {
    fun onWorkoutSelected(workoutListItem: WorkoutListItem?, position: Int)

    fun onLongClick(position: Int)

    fun formatTitle(workoutListItem: WorkoutListItem): String

    fun formatDate(date: DateTime): String

    /**
     * @param duration seconds
     */
    fun formatDuration(duration: Double): String

    /**
     * @param distance meters
     */
    fun formatDistance(distance: Double): String

    /**
     * The pace or the speed, as the activity type shows it.
     */
    fun formatSpeed(speed: Double, activityType: ActivityType): String
}
