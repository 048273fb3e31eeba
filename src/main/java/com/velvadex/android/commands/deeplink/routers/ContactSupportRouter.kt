/*
 * Claims links whose location is CONTACT_SUPPORT and opens the support menu fragment through
 * singleIntent. Its arguments are built from a single true flag, and the link carries no data into
 * the screen.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import com.velvadex.android.support.ZendeskMenuFragment
import javax.inject.Inject

/**
 * Opens the support menu on contacting support.
 */
class ContactSupportRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // With a null link, null is compared with CONTACT_SUPPORT, so the result is false.
        return deepLink?.location == DeepLinkLocation.CONTACT_SUPPORT
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(ZendeskMenuFragment::class.java, ZendeskMenuFragment.createArgs(true))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
