/*
 * Claims WORKOUTS_DASHBOARD links and opens the dashboard fragment on its DASHBOARD tab through
 * singleIntent.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the dashboard.
 */
class DashboardRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // A null link or any other location returns false.
        return deepLink?.location == DeepLinkLocation.WORKOUTS_DASHBOARD
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The tab is fixed here, and nothing in the link can change it. InsightsRouter opens this
        // same fragment on the WORKOUTS tab instead.
        singleIntent(DashboardFragment::class.java, DashboardFragment.createArgs(DashboardTabType.DASHBOARD))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
