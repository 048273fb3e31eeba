/*
 * Claims PURCHASE links and opens the premium upgrade fragment, passing two false flags and the
 * label deeplink_purchase. Nothing else in the link is read, so only the label tells this route
 * apart from the promo offer and GOMVP ones.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import com.velvadex.android.premium.PremiumUpgradeFragment
import javax.inject.Inject

/**
 * Opens the premium purchase.
 */
class PurchaseRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.PURCHASE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(PremiumUpgradeFragment::class.java, PremiumUpgradeFragment.createArgs(false, false, "deeplink_purchase"))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
