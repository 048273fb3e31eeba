/*
 * Turns pager tab selections into analytics reports for the training dashboard. tabSelected maps a
 * position to a DashboardTabType, picks the screen name and shoe entry-point name for that tab,
 * and sends a generic event only when the tab differs from the one held in currentTabType.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DashboardPagerViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val trainingPlanSettings: TrainingPlanSettings
) : BaseViewModel() {

    /**
     * This starts as null, so the first valid selection is always reported, while selecting the
     * same tab again reports nothing.
     */
    private var currentTabType: DashboardTabType? = null

    fun tabSelected(position: Int) {
        // Positions with no matching tab type return early and leave currentTabType unchanged.
        val dashboardTabType = DashboardTabType.typeFromIndex(position) ?: return

        val shoeToolPage: String
        val screenName: String
        when (dashboardTabType) {
            DashboardTabType.DASHBOARD -> {
                screenName = "training_dashboard"
                shoeToolPage = "dashboard"
            }
            DashboardTabType.MY_PLAN -> {
                screenName = "my_plan"
                shoeToolPage = "training_plans"
            }
            DashboardTabType.WORKOUTS -> {
                screenName = "workouts_list"
                shoeToolPage = "workouts_list"
            }
        }

        // Only report the tab view when the selected tab actually changes
        if (currentTabType != dashboardTabType) {
            currentTabType = dashboardTabType

            // existing_plan records whether any kind of training plan is active when the tab is
            // selected.
            val params = AnalyticsManager.mapOf(
                "screen_name", screenName,
                "training_view", screenName,
                "existing_plan", trainingPlanSettings.hasActiveTrainingPlanOfAnyType()
            )
            analyticsManager.trackGenericEvent("training_view_tapped", params)
        }

        AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
            .addProperty("entry_point", shoeToolPage)
            .addProperty("screen_name", screenName)
    }
}
