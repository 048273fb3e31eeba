/*
 * Claims ROUTE_DETAILS links and opens one of two screens. With a route id, it opens the details
 * fragment for that route, built from a RouteRef and a true flag. With no id, it opens the routes
 * list fragment with null, null and 0L.
 */
package com.velvadex.android.commands.deeplink.routers

import com.ua.zenvenix.route.RouteRef
import com.velvadex.android.activity.route.RouteDetailsFragment
import com.velvadex.android.activity.route.RoutesListFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens a route (its id in the link), or the routes without one.
 */
class RouteDetailsRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.ROUTE_DETAILS
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The id parameter wins. Otherwise the last path segment is taken only when it has a
        // digit: .../route/2048 gives 2048, while .../route/nearby gives null.
        val id = deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment?.takeIf { it.any(Char::isDigit) }
        // An id parameter that is present but empty also opens the list, because the elvis above
        // keeps it.
        if (id.isNullOrEmpty()) {
            singleIntent(RoutesListFragment::class.java, RoutesListFragment.createArgs(null, null, 0L))
        } else {
            singleIntent(RouteDetailsFragment::class.java, RouteDetailsFragment.createArgs(RouteRef.getBuilder().setId(id).build(), true))
        }
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
