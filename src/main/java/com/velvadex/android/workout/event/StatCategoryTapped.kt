package com.velvadex.android.workout.event

/**
 * Event fired when a stat category is tapped.
 *
 * @property category The category that was tapped (e.g. fitness, form)
 */
data class StatCategoryTapped(
    val category: String = "fitness",
) {
    /**
     * The chart type for the category.
     */
    val chartType: Int
        get() = if (category == "form") {
            // "form" maps to chart type 4; any other category, including the default "fitness",
            // maps to 6, matching StatTapped's default.
            4
        } else {
            6
        }
}
