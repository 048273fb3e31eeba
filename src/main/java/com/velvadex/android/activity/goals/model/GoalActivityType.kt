package com.velvadex.android.activity.goals.model

import androidx.annotation.StringRes
import com.velvadex.android.R

/**
 * The activities a goal counts. ANY has no tag, so its goals count every activity type; the others
 * limit the goal's criteria to their tag. GoalModel parcels the ordinal, so new constants go at the end.
 */
enum class GoalActivityType(
    @StringRes val resourceId: Int,
    @StringRes val verbResId: Int,
    @StringRes val distanceVerbResId: Int,
    val activityTypeTag: String?
) {
    ANY(R.string.all_activities, R.string.goal_verb_complete, R.string.goal_verb_cover, null),
    RUN(R.string.goal_activity_run, R.string.goal_verb_run, R.string.goal_verb_run, "run"),
    WALK(R.string.goal_activity_walk, R.string.goal_verb_walk, R.string.goal_verb_walk, "walk"),
    RIDE(R.string.goal_activity_ride, R.string.goal_verb_ride, R.string.goal_verb_ride, "ride");

    companion object {

        /**
         * The activity type with the given tag; an unknown tag counts as ANY.
         */
        @JvmStatic
        fun getByTag(tag: String?): GoalActivityType {
            return entries.firstOrNull { it.activityTypeTag != null && it.activityTypeTag == tag } ?: ANY
        }
    }
}
