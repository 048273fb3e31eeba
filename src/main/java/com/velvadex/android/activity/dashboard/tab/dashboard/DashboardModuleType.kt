package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * The kinds of module the dashboard list shows; each has its own view holder.
 */
enum class DashboardModuleType {
    WEEKLY_SUMMARY,
    WEEKLY_MILEAGE,
    INTENSITY,
    NO_INTERNET
}
