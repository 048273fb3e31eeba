/*
 * Claims deep links at the settings location and opens the settings screen with default arguments
 * through singleIntent. Both in-app and outside links are accepted.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.settings.appsettings.SettingsFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the app settings.
 */
class SettingsRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // Only the location is compared, so query parameters on the link have no effect on
        // matching.
        return deepLink?.location == DeepLinkLocation.SETTINGS
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(SettingsFragment::class.java, SettingsFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
