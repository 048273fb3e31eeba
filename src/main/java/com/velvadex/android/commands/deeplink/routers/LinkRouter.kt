/*
 * Claims LINK links and passes the address from their url parameter to callback.onExternalIntent
 * as an ACTION_VIEW intent, after checking its scheme.
 */
package com.velvadex.android.commands.deeplink.routers

import android.content.Intent
import android.net.Uri
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the web address in the link's url parameter in the browser; only http and https addresses are opened.
 */
class LinkRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.LINK
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // With no url parameter, handleRoute returns and nothing is opened.
        val url = deepLink?.getQueryParam(DeepLinkParam.URL) ?: return
        val uri = Uri.parse(url)
        // The scheme is compared exactly, so a relative address with no scheme, or an uppercase
        // HTTPS, is dropped without any other action.
        if (uri.scheme == "http" || uri.scheme == "https") {
            callback.onExternalIntent(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
