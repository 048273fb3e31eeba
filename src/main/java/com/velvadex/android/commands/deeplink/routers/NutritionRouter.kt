/*
 * Sends four locations to one screen: NUTRITION, LOG_FOOD, MFP and MFP_OPEN all open
 * JalriNoConnectFragment with two null arguments and a true flag.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.mfp.JalriNoConnectFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens nutrition, which goes through the connected nutrition app.
 */
class NutritionRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // Any one of the four locations matches, and a null link makes every comparison false. A
        // location added here is sent to the same screen.
        return deepLink?.location == DeepLinkLocation.NUTRITION ||
            deepLink?.location == DeepLinkLocation.LOG_FOOD ||
            deepLink?.location == DeepLinkLocation.MFP ||
            deepLink?.location == DeepLinkLocation.MFP_OPEN
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // No part of the link decides which of the four locations came in.
        singleIntent(JalriNoConnectFragment::class.java, JalriNoConnectFragment.createArgs(null, null, true))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
