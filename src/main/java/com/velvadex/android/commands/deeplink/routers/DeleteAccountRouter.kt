package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.web.DeleteAccountWebViewFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the account deletion page, without arguments, as the Privacy center's Delete account row
 * does, so the screen loads its own page.
 */
class DeleteAccountRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.DELETE_ACCOUNT
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(DeleteAccountWebViewFragment::class.java, null)
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
