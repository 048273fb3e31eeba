package com.velvadex.android.workout.adapter

/**
 * Hears taps on the workout details stats that can open the analysis screen. The event is a
 * StatTapped for a single stat or a StatCategoryTapped for a whole section.
 */
interface WorkoutDetailsAnalysisCallback {
    fun onAnalysisClicked(event: Any)
}
