/*
 * Claims only links whose location is ATLAS_CONNECT; a null link gives null from the ?. call and
 * is never claimed. The router is enabled inside and outside the app alike.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.device.atlas.ConnectedShoeOnboardingFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the connection of a connected shoe.
 */
class AtlasConnectRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.ATLAS_CONNECT
    }

    /**
     * The link's query parameters are not read, and createArgs always gets the fixed value false,
     * whatever the link carries.
     */
    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(ConnectedShoeOnboardingFragment::class.java, ConnectedShoeOnboardingFragment.createArgs(false))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
