/*
 * Claims PERSONAL_GOALS links and opens the goals fragment with the arguments from fromDashboard.
 * The details router falls back to this same screen when it finds no goal id.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.goals.GoalsFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the user's goals.
 */
class PersonalGoalsRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // A null link never matches.
        return deepLink?.location == DeepLinkLocation.PERSONAL_GOALS
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(GoalsFragment::class.java, GoalsFragment.fromDashboard())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
