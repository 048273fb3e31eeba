package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * What a dashboard module asks to be loaded again: the whole dashboard, or one week of the
 * intensity or summary module.
 */
enum class DashboardReloads {
    DASHBOARD,
    INTENSITY,
    SUMMARY
}
