package com.velvadex.android.activity.workout.edit

import com.velvadex.android.dal.workouts.WorkoutInfo
import com.ua.zenvenix.activitytype.ActivityType

/**
 * What the workout edit screen is editing: the workout info, its activity type, how the screen
 * was opened, and which values the user typed in (those are no longer recalculated).
 */
class WorkoutEditModel {
    var workoutInfo: WorkoutInfo? = null
    var activityType: ActivityType? = null
    var workoutNameOriginal: String? = null
    var isCreateNew: Boolean = false
    var isHome: Boolean = false
    var isLearnBadGps: Boolean = false
    var isNameUserOverride: Boolean = false
    var isDistanceUserOverride: Boolean = false
    var isCalorieUserOverride: Boolean = false
    var isPaceUserOverride: Boolean = false
    var isSpeedUserOverride: Boolean = false
    var poolLength: Int? = null
}
