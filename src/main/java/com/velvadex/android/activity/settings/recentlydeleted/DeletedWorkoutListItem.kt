/*
 * Row model pairing a workout with its deletion time and selection flag.
 */
package com.velvadex.android.activity.settings.recentlydeleted

import com.velvadex.android.dal.workouts.WorkoutInfo

data class DeletedWorkoutListItem(val workoutInfo: WorkoutInfo, val deletedDate: Long, var isSelected: Boolean)
