package com.velvadex.android.activity.dashboard.tab.adapter

import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardReloads

/**
 * Implemented by the screen that owns the dashboard modules; the modules call it to load data
 * again and to report what the user did.
 */
interface DashboardReloadInterface {

    /**
     * @param intervalArchiveId how many days from the current week the module wants to show
     */
    fun reload(dashboardReload: DashboardReloads, intervalArchiveId: Int)

    fun trackEvent(action: AnalyticsAction)
}
