/*
 * Attaches an already fetched activity type to a workout list item, publishes the item through the
 * view model's updated-item value, then clears that value again.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutListItem
import com.ua.zenvenix.activitytype.ActivityType

internal class FetchActivityTypeUpdate(
    private val workoutListItem: WorkoutListItem,
    private val entity: ActivityType,
    private val viewModel: WorkoutsTabViewModel
) {
    fun run() {
        workoutListItem.activityType = entity
        viewModel.mutableWorkoutItemUpdated.value = workoutListItem
        viewModel.mutableWorkoutItemUpdated.value = null
    }
}
