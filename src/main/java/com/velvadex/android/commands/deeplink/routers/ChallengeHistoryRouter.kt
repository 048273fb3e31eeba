/*
 * Claims only links whose location is CHALLENGE_HISTORY; a null link yields null through the ?.
 * call, which never equals it. Both origin checks return true, so the controller never stops on
 * this router for origin.
 */
package com.velvadex.android.commands.deeplink.routers

import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import javax.inject.Inject

/**
 * Opens the history of the user's challenges.
 */
class ChallengeHistoryRouter @Inject constructor() : DeepLinkRouter() {

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        return deepLink?.location == DeepLinkLocation.CHALLENGE_HISTORY
    }

    /**
     * Nothing from the link reaches the screen, so parameters such as id have no effect on what
     * opens.
     */
    override fun handleRoute(deepLink: DeepLink?) {
        singleIntent(ChallengeHistoryFragment::class.java, ChallengeHistoryFragment.createArgs())
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }
}
