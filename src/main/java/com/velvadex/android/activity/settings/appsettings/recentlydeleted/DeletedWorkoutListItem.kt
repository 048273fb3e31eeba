package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import com.velvadex.android.dal.workouts.WorkoutInfo

/**
 * A deleted workout as the restore list shows it; deletedTime is epoch milliseconds. Equality
 * includes isChecked, so a list lookup must happen before isChecked changes.
 */
data class DeletedWorkoutListItem(val workoutInfo: WorkoutInfo, val deletedTime: Long, var isChecked: Boolean)
