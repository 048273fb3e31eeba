/*
 * Claims PROFILE links and always opens the profile fragment. The only choice is whether its
 * arguments hold a user reference built from an id in the link, or null.
 */
package com.velvadex.android.commands.deeplink.routers

import com.ua.zenvenix.user.UserRef
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens a user's profile (their id in the link), or the user's own without one.
 */
class ProfileRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.PROFILE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // The id parameter is tried first, then a last path segment with a digit: .../profile/7731
        // gives 7731, while .../profile/me gives null.
        val id = deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment?.takeIf { it.any(Char::isDigit) }
        // A null or empty id gives a null reference rather than a reference with an empty id.
        val userRef = if (id.isNullOrEmpty()) null else UserRef.getBuilder().setId(id).build()
        singleIntent(ProfileFragment::class.java, ProfileFragment.createArgs(userRef))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
