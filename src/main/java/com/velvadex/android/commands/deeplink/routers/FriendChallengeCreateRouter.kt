/*
 * Claims FRIEND_CHALLENGE_CREATE links and opens the friend challenge creation fragment through
 * singleIntent. Both creation arguments are passed as null, so nothing from the link is carried
 * into the new challenge.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the creation of a friend challenge.
 */
class FriendChallengeCreateRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // A null link or any other location returns false.
        return deepLink?.location == DeepLinkLocation.FRIEND_CHALLENGE_CREATE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(FriendChallengeCreateFragment::class.java, FriendChallengeCreateFragment.createArgs(null, null))
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
