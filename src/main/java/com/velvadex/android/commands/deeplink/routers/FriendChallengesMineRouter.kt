/*
 * Claims FRIEND_CHALLENGES_MINE links and opens the friend challenges list with default arguments.
 * This is the same screen the join and view routers fall back to when their id cannot be parsed.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the user's friend challenges.
 */
class FriendChallengesMineRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // A null link gives false, since null never equals the location.
        return deepLink?.location == DeepLinkLocation.FRIEND_CHALLENGES_MINE
    }

    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(FriendChallengesFragment::class.java, FriendChallengesFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
