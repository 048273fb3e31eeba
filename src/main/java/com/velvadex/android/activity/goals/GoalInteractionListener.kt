package com.velvadex.android.activity.goals

/**
 * Taps on a goal row: the row itself, or its favorite star.
 */
interface GoalInteractionListener {
    fun goalSelected(goalId: String)

    fun goalFavorited(goalId: String)
}
