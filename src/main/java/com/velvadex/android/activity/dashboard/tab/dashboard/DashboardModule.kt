/*
 * Pairs a dashboard module type with its optional model, which defaults to null.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

data class DashboardModule(
    val dashboardModuleType: DashboardModuleType,
    val model: Module? = null
)
