package com.velvadex.android.commands.deeplink.routers

import android.os.Bundle
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the account deletion page.
 */
class DeleteAccountRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.DELETE_ACCOUNT
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(DeleteAccountWebViewFragment::class.java, Bundle())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
