/*
 * Claims deep links at the store location and, instead of opening an app screen, hands the
 * callback a view intent for the shop page of the configured site, for in-app and outside links.
 */
package com.velvadex.android.commands.deeplink.routers

import android.content.Intent
import android.net.Uri
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import com.velvadex.android.config.AppConfig
import javax.inject.Inject

/**
 * Opens the gear shop in the browser.
 */
class StoreRouter @Inject constructor(private val appConfig: AppConfig) : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.STORE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The configured site URL and "/shop/" are joined as plain text and parsed. The intent
        // goes to callback.onExternalIntent, not to singleIntent.
        callback.onExternalIntent(Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.fullSiteUrl + "/shop/")))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
