/*
 * Claims deep links at the training-sessions location and opens the dashboard on its plan tab
 * through singleIntent, for links from inside or outside the app.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the training plan.
 */
class TrainingSessionsRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.TRAINING_SESSIONS
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // Unlike the single-session router, no id is read from the link, and only the tab type is
        // given to createArgs.
        singleIntent(DashboardFragment::class.java, DashboardFragment.createArgs(DashboardTabType.MY_PLAN))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
