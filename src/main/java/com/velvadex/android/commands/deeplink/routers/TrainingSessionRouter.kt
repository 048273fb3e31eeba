/*
 * Claims deep links at the training-session location and opens the dashboard on its plan tab,
 * together with a session id taken from the link when one is found. Links from inside and outside
 * the app are accepted.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the training plan on the session whose id the link carries.
 */
class TrainingSessionRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.TRAINING_SESSION
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The id query parameter comes first. Only when it is absent is the last path segment
        // used, and only if it holds a digit, so a path ending in "sessions" gives a null id.
        val id = deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment?.takeIf { it.any(Char::isDigit) }
        singleIntent(DashboardFragment::class.java, DashboardFragment.createArgs(DashboardTabType.MY_PLAN, id))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
