/*
 * Claims only links whose location is ATLAS_DETAIL; a null link never matches, because the ?. call
 * yields null. The router is open to links from either origin.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.device.connection.ConnectionFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the devices screen, where the connected shoes are listed.
 */
class AtlasDetailRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.ATLAS_DETAIL
    }

    /**
     * The deep link is not consulted, so every claimed link opens the same connection screen with
     * createArgs() and no link data.
     */
    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(ConnectionFragment::class.java, ConnectionFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
