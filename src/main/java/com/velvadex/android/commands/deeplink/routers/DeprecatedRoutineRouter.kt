/*
 * Claims DEPRECATED_ROUTINE links and opens the gym workouts fragment with its default arguments.
 * Any routine named in the link is ignored, so old routine links reach the same screen that
 * ExploreRoutinesRouter opens for ROUTINE_EXPLORE links.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import com.velvadex.android.gymworkouts.GymWorkoutsFragment
import javax.inject.Inject

/**
 * Opens the gym workout routines for links in the old routine form.
 */
class DeprecatedRoutineRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.DEPRECATED_ROUTINE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(GymWorkoutsFragment::class.java, GymWorkoutsFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
