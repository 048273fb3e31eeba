package com.velvadex.android.activity.dashboard.tab.workouts

/**
 * The kinds of rows of the workouts list.
 */
enum class WorkoutListType {
    WORKOUT,

    /** The footer shown while the next page loads. */
    LOADING,

    /** The premium offer after the last page, for users without premium. */
    MVP_UPSELL
}
