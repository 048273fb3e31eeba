package com.velvadex.android.workout.event

/**
 * Event for when a stat is tapped
 */
data class StatTapped(
    val statName: String,
    val category: String,
    val screenName: String = "workout_details",
    val chartType: Int = 6,
)
