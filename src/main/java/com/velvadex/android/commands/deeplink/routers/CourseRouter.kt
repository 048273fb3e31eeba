/*
 * Handles COURSE links without an in-app screen. handleRoute finds a course id, appends it to the
 * configured full site url and hands an ACTION_VIEW intent to callback.onExternalIntent instead of
 * calling singleIntent.
 */
package com.velvadex.android.commands.deeplink.routers

import android.content.Intent
import android.net.Uri
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import com.velvadex.android.config.AppConfig
import javax.inject.Inject

/**
 * Opens a course (its id in the link) on the web site, which shows courses.
 */
class CourseRouter @Inject constructor(private val appConfig: AppConfig) : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.COURSE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The id query parameter wins. Otherwise the last path segment is used only if it holds a
        // digit, so .../course/42 gives 42 and .../course/yoga gives null.
        val id = deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment?.takeIf { it.any(Char::isDigit) }
        // With no id, the url ends in /course/ with nothing after it.
        val url = appConfig.fullSiteUrl + "/course/" + (id ?: "")
        callback.onExternalIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
