/*
 * Names analytics actions by event string; NEXT_WEEK and PREVIOUS_WEEK keep the empty default, and
 * both weekly views send weekly_summary.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * Analytics actions enum
 */
@Suppress("EnumEntryName")
enum class AnalyticsAction(var action: String = "") {
    CALIBRATE_HEART_RATE_ZONES("calibrate_heart_rate_zones"),
    UPSELL("upgrade"),
    NEXT_WEEK(),
    PREVIOUS_WEEK(),
    INTENSITY_NO_MVP("intensity_no_mvp"),
    WEEKLY_SUMMARY_VIEW("weekly_summary"),
    WEEKLY_MILEAGE_VIEW("weekly_summary"),
    MANAGE_GOALS("manage_goals"),
    SET_GOALS("set_goal");

    /**
     * Each entry is a single shared instance, so this value is seen by every use of it and must be
     * set before it is read.
     */
    lateinit var dashboardModuleType: AnalyticsModuleTypes
}
