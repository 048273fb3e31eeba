/*
 * Holds one week's dashboard summary: an optional user goal and stats plus mutable display values
 * such as percent complete, graph bars, stat rows, totals and week start. Only the goal and stats
 * must be passed; the rest start at zero, null, false or "0".
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

import com.velvadex.android.activity.dashboard.SummaryStatView
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.ui.widget.VerticalProgressView
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.user.stats.UserStats
import java.util.Date

/**
 * Because the var fields are data class constructor properties, they also feed equals, hashCode
 * and copy, so changing one changes equality.
 */
data class WeeklySummary(
    val weeklyGoal: UserGoal?,
    val stats: UserStats?,
    var percentComplete: Int = 0,
    var weekCount: Long = 0,
    var goalType: GoalType? = null,
    var goalTargetDescription: String? = null,
    var goalTitle: String? = null,
    var goalAchievedTitle: String? = null,
    var dailyGraphData: List<VerticalProgressView.BarData>? = null,
    var weeklyStatsData: List<SummaryStatView.SummaryStat>? = null,
    var maxValue: Int = 0,
    var goalActivityType: GoalActivityType? = null,
    var maxValueString: String? = null,
    var weeklyDistance: String = "0",
    var weeklyDuration: String = "0",
    var weeklyWorkouts: String = "0",
    var weeklyDistanceUnit: String? = null,
    var goalProgressValueDescription: String? = null,
    var activityTypeColor: Int = 0,
    var weekStart: Date? = null,
    var isCurrentWeek: Boolean = false,
    var goalProgressValue: Double = 0.0
) : Module()
