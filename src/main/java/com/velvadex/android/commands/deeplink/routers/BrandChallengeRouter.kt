/*
 * Turns challenge deep links into host-activity intents. shouldHandleDeeplink accepts location 55
 * with a non-empty ID query parameter and a path without "/details/", so these links are disjoint
 * from BrandChallengeDetailsRouter's. handleRoute reads the ID, and launchHomeIntentWithId builds
 * the challenge home intent, then a web view intent for the ID. It sends them through the
 * inherited callback in that order.
 */
package com.velvadex.android.commands.deeplink.routers

import android.content.Intent
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import com.velvadex.android.common.MmfLogger
import javax.inject.Inject

/**
 * Routes challenge deep links that carry an ID query parameter and no /details/ path
 * to the challenge home screen and the challenge web view.
 */

class BrandChallengeRouter @Inject constructor(): DeepLinkRouter() {

    /**
     * Always produces the home intent. A non-empty ID adds a second intent, so the callback
     * receives one or two intents.
     */
    private fun launchHomeIntentWithId(challengeId: String?, source: String?) {
        MmfLogger.info(BrandChallengeRouter::class.java, "🔔 BrandChallengeRouter: challengeId=$challengeId, source=$source")

        val intents: MutableList<Intent> = mutableListOf()

        // Add home screen intent
        intents += HostActivity.createHostActivityIntent(
            baseActivity,
            ChallengeHomeFragment::class.java,
            ChallengeHomeFragment.createArgs(suppressBottomNav = false),
            false
        )

        // If we have a Challenge ID, add the WebView activity
        if (challengeId.isNullOrEmpty()) {
            // shouldHandleDeeplink already requires a non-empty ID, so this path only runs when
            // handleRoute is called without that check; only the home intent is sent.
            MmfLogger.error(BrandChallengeRouter::class.java, "Challenge ID: $challengeId from deeplink was empty: ${challengeId?.isEmpty()} or null: ${challengeId == null}")
        } else {
            // Determine referralSource:
            // - "push_notification" for push notification events
            // - "inbox_notification" for notification inbox events
            // - "deep_link" for all other events
            val referralSource = when (source) {
                "push_notification" -> "push_notification"
                "notification_inbox" -> "inbox_notification"
                else -> "deep_link"
            }
            
            MmfLogger.info(BrandChallengeRouter::class.java, "🔔 BrandChallengeRouter: Adding ChallengeWebViewFragment for challenge $challengeId with referralSource=$referralSource")

            intents += HostActivity.createHostActivityIntent(
                baseActivity,
                ChallengeWebViewFragment::class.java,
                ChallengeWebViewFragment.createArgs(challengeId, referralSource),
                false
            )
        }

        MmfLogger.info(BrandChallengeRouter::class.java, "🔔 BrandChallengeRouter: Sending ${intents.size} intents to callback")
        // The array keeps insertion order: home screen first, then the web view.
        callback.onHostActivityIntents(*intents.toTypedArray())
    }

    override fun handleRoute(deepLink: DeepLink?) {
        MmfLogger.info(BrandChallengeRouter::class.java, "🔔 BrandChallengeRouter.handleRoute: deepLink=$deepLink, location=${deepLink?.location}")
        
        // There is no fallback to the last path segment, so a null deepLink or missing parameter
        // gives a null ID.
        val challengeId = deepLink?.getQueryParam(DeepLinkParam.ID)
        
        MmfLogger.info(BrandChallengeRouter::class.java, "🔔 BrandChallengeRouter.handleRoute: challengeId=$challengeId")
        launchHomeIntentWithId(challengeId, deepLink?.source)
    }

    /**
     * This router may act while the app is already open.
     */
    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    /**
     * This router may act on links that start the app from outside.
     */
    override fun isEnabledOutsideApp(): Boolean {
        return true
    }

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // A null deepLink gives false, because null never equals 55.
        val hasChallengeLocation = deepLink?.location == 55
        val hasChallengeIdInQueryParam = !deepLink?.getQueryParam(DeepLinkParam.ID).isNullOrEmpty()
        // Only handle if path does NOT contain /details/ (let BrandChallengeDetailsRouter handle that)
        val pathDoesNotContainDetails = deepLink?.deepLinkUri?.path?.contains("/details/") != true
        // Location 55 with "?id=abc" and path "/challenges" gives true; path
        // "/challenges/details/abc" gives false.
        val shouldHandle = hasChallengeLocation && hasChallengeIdInQueryParam && pathDoesNotContainDetails
        return shouldHandle
    }

}
