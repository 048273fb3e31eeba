/*
 * Claims RECORD links and opens the record fragment with a route reference built from the link's
 * id, or with null in its place. The first argument is always null.
 */
package com.velvadex.android.commands.deeplink.routers

import com.ua.zenvenix.route.RouteRef
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens recording, along the route whose id the link carries, if any.
 */
class RecordRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.RECORD
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // Only the id query parameter is read. Unlike the detail routers, the path is never used
        // as a fallback.
        val id = deepLink?.getQueryParam(DeepLinkParam.ID)
        // A missing or empty id gives no route, so recording opens without one.
        val routeRef = if (id.isNullOrEmpty()) null else RouteRef.getBuilder().setId(id).build()
        singleIntent(RecordFragment::class.java, RecordFragment.createArgs(null, routeRef))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
