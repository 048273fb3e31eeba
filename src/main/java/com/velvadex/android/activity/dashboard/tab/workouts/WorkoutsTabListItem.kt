package com.velvadex.android.activity.dashboard.tab.workouts

/**
 * A row of the workouts list; the type tells the adapter how to show it.
 */
open class WorkoutsTabListItem(val listType: WorkoutListType)
