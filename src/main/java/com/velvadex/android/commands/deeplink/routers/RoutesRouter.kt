/*
 * Claims deep links at the routes location and opens the routes screen with default arguments
 * through singleIntent. Links from both inside and outside the app are accepted.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.route.RoutesFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the routes.
 */
class RoutesRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.ROUTES
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // createArgs gets no filter string here, whereas the bookmarked and own-routes routers
        // each pass one.
        singleIntent(RoutesFragment::class.java, RoutesFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
