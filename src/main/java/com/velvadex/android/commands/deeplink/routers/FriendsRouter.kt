/*
 * Claims FRIENDS links and opens the friend list fragment with its default arguments through
 * singleIntent. Nothing is read from the link beyond its location.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.friend.FriendListFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the user's friends.
 */
class FriendsRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // A null link gives a null location and so returns false.
        return deepLink?.location == DeepLinkLocation.FRIENDS
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(FriendListFragment::class.java, FriendListFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
