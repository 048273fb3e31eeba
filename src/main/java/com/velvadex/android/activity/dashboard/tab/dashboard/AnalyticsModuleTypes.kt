package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * The dashboard module an analytics action came from.
 */
enum class AnalyticsModuleTypes {
    WEEKLY_SUMMARY,
    WEEKLY_MILEAGE,
    INTENSITY
}
