package com.velvadex.android.stats.record

/**
 * Told when the record stats switch between the compact row and the full screen, and when they
 * are locked to the full screen (an activity without a map).
 */
interface StatsActionCallback {
    fun onSwitchViewClicked(expanded: Boolean)

    fun onStatsLocked(locked: Boolean)
}
