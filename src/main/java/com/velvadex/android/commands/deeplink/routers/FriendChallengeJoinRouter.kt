/*
 * Claims FRIEND_CHALLENGE_JOIN links and picks the screen from a numeric id. When an id parses,
 * the details fragment for that challenge opens; otherwise the list of friend challenges opens.
 * The code matches FriendChallengeViewRouter apart from the location.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens a friend challenge to join (its id in the link); without a valid id, the user's friend challenges.
 */
class FriendChallengeJoinRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.FRIEND_CHALLENGE_JOIN
    }

    override fun handleRoute(deepLink: DeepLink?) {
        // Unlike the digit check in other routers, the whole string must parse as an Int: 17 gives
        // 17, while 12a or a number past Int range gives null. An id parameter that is present but
        // not numeric still wins the elvis, so the path is then never tried.
        val id = (deepLink?.getQueryParam(DeepLinkParam.ID) ?: deepLink?.deepLinkUri?.lastPathSegment)?.toIntOrNull()
        if (id == null) {
            singleIntent(FriendChallengesFragment::class.java, FriendChallengesFragment.createArgs())
        } else {
            singleIntent(FriendChallengeDetailsFragment::class.java, FriendChallengeDetailsFragment.createArgs(id))
        }
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
