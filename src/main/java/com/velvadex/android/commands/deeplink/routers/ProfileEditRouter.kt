/*
 * Claims PROFILE_EDIT links and opens the profile edit fragment with both of its arguments null,
 * so the screen gets nothing from the link.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.profile.ProfileEditFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the editing of the user's profile.
 */
class ProfileEditRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // Returns false for a null link as well as for any other location.
        return deepLink?.location == DeepLinkLocation.PROFILE_EDIT
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(ProfileEditFragment::class.java, ProfileEditFragment.createArgs(null, null))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
