/*
 * Claims LIVE_TRACK links and opens the live tracking list fragment with its default arguments
 * through singleIntent. No id or filter from the link reaches the screen.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.livetracking.LiveTrackingListFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the friends' live tracked workouts.
 */
class LiveTrackingRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // The match is on location alone, and a null link gives false.
        return deepLink?.location == DeepLinkLocation.LIVE_TRACK
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(LiveTrackingListFragment::class.java, LiveTrackingListFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
