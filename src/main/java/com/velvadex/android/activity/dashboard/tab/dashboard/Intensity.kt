package com.velvadex.android.activity.dashboard.tab.dashboard

import com.ua.zenvenix.user.stats.UserStats
import java.util.Date

/**
 * Dashboard module for one week of heart rate intensity. The stats are per day and may be null
 * when the week has none; the breakdown by zone is shown only to premium users.
 */
data class Intensity(
    val stats: UserStats?,
    val weekStart: Date,
    val isPremium: Boolean
) : Module()
