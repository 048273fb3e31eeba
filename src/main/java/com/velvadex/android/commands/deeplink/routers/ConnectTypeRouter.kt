/*
 * Claims links whose location is CONNECT_TYPE and opens the connection fragment with its default
 * arguments through singleIntent.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.device.connection.ConnectionFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the apps and devices connection screen, where the linked app or device is listed.
 */
class ConnectTypeRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.CONNECT_TYPE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // These are the same arguments the CONNECT router passes. The link is not passed on, so
        // the screen gets no hint of which app or device was named.
        singleIntent(ConnectionFragment::class.java, ConnectionFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
