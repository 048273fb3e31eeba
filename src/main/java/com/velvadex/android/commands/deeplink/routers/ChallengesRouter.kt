/*
 * Claims only links whose location is CHALLENGES, and it is seventh in getRoutes, so earlier
 * routers get first pick. A null link never matches, and the router is enabled from both origins.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the challenges home screen.
 */
class ChallengesRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.CHALLENGES
    }

    /**
     * The link is not read, so every claimed link opens the same challenges screen from
     * createArgs().
     */
    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(ChallengeHomeFragment::class.java, ChallengeHomeFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
