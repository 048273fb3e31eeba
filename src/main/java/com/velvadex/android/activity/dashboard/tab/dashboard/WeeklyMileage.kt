/*
 * Holds one week's goal, user stats and the values shown for them on the dashboard, such as graph
 * bars, summary stats, titles and goal progress, as a data class that extends Module.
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
 * Only weeklyGoal and stats must be passed, and both may be null; every other property is a var
 * with a default, so it can be set after construction. Since all are constructor properties,
 * equals, hashCode and copy include these vars, so changing one alters equality. weeklyDistance
 * and weeklyDuration start as the text "0" rather than null.
 */
data class WeeklyMileage(
    val weeklyGoal: UserGoal?,
    val stats: UserStats?,
    public var goalType: GoalType? = null,
    public var goalTargetDescription: String? = null,
    public var goalTitle: String? = null,
    public var goalAchievedTitle: String? = null,
    public var dailyGraphData: List<VerticalProgressView.BarData>? = null,
    public var weeklyStatsData: List<SummaryStatView.SummaryStat>? = null,
    public var maxValue: Int = 0,
    public var goalActivityType: GoalActivityType? = null,
    public var maxValueString: String? = null,
    public var weeklyDistance: String = "0",
    public var weeklyDuration: String = "0",
    public var weeklyDistanceUnit: String? = null,
    public var goalProgressValueDescription: String? = null,
    public var activityTypeColor: Int = 0,
    public var weekStart: Date? = null,
    public var isCurrentWeek: Boolean = false,
    public var goalProgressValue: Double = 0.0
) : Module()
