package com.velvadex.android.stats.workout

import com.velvadex.android.stats.StatItem

/**
 * A stat of a saved workout. Tapping it opens the analysis chart [chartType] (6 when the stat
 * has none); [statType] is the stat's analytics key and [showCadenceFooter] marks a bike
 * cadence.
 */
class WorkoutStatItem(
    override var value: String?,
    val labelText: String?,
    val statType: String,
    val chartType: Int,
    val showCadenceFooter: Boolean = false,
    override val iconResId: Int = 0
) : StatItem {

    override val label: String?
        get() = labelText

    val statKey: String
        get() = statType

    val graphType: Int
        get() = chartType

    val isBikeCadence: Boolean
        get() = showCadenceFooter
}
