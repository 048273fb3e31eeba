package com.velvadex.android.activity.dashboard.tab.adapter

import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsModuleTypes
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardReloads
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.goals.GoalHelper
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import javax.inject.Inject

/**
 * Shared by the view holders of one dashboard list. Knows which module a view holder is, so the
 * dashboard hears which data to reload and which module an analytics action came from.
 */
class ModuleViewHolderHelper @Inject constructor(
    val durationFormat: DurationFormat,
    val activityTypeManagerHelper: ActivityTypeManagerHelper,
    val goalHelper: GoalHelper
) {

    var reloadInterface: DashboardReloadInterface? = null

    /**
     * Asks for the module's data again, moved by dayDifference days from the week it shows.
     * Modules without weeks reload the whole dashboard.
     */
    fun reload(viewHolder: ModuleViewHolder, dayDifference: Int) {
        val dashboardReload = when (viewHolder) {
            is WeeklySummaryViewHolder -> DashboardReloads.SUMMARY
            is IntensityViewHolder -> DashboardReloads.INTENSITY
            else -> DashboardReloads.DASHBOARD
        }
        reloadInterface?.reload(dashboardReload, dayDifference)
    }

    fun trackEvent(viewHolder: ModuleViewHolder, action: AnalyticsAction) {
        when (viewHolder) {
            is WeeklySummaryViewHolder -> action.dashboardModuleType = AnalyticsModuleTypes.WEEKLY_SUMMARY
            is WeeklyMileageViewHolder -> action.dashboardModuleType = AnalyticsModuleTypes.WEEKLY_MILEAGE
            is IntensityViewHolder -> action.dashboardModuleType = AnalyticsModuleTypes.INTENSITY
        }
        reloadInterface?.trackEvent(action)
    }
}
