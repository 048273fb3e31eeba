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
 * Routes challenge deep links whose path contains /details/ to the challenge home screen
 * and, when a challenge ID is present, to the challenge web view.
 */

class BrandChallengeDetailsRouter @Inject constructor(): DeepLinkRouter() {

    private fun launchHomeIntentWithId(challengeId: String?, source: String?) {
        MmfLogger.info(BrandChallengeDetailsRouter::class.java, "🔔 BrandChallengeDetailsRouter: challengeId=$challengeId, source=$source")

        // The home screen intent always comes first, so it sits below the web view when both are
        // sent.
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
            // A missing ID still sends the home screen intent alone, so the link never does
            // nothing.
            MmfLogger.error(BrandChallengeDetailsRouter::class.java, "Challenge ID: $challengeId from deeplink was empty: ${challengeId?.isEmpty()} or null: ${challengeId == null}")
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
            
            MmfLogger.info(BrandChallengeDetailsRouter::class.java, "🔔 BrandChallengeDetailsRouter: Adding ChallengeWebViewFragment for challenge $challengeId with referralSource=$referralSource")

            intents += HostActivity.createHostActivityIntent(
                baseActivity,
                ChallengeWebViewFragment::class.java,
                ChallengeWebViewFragment.createArgs(challengeId, referralSource),
                false
            )
        }

        MmfLogger.info(BrandChallengeDetailsRouter::class.java, "🔔 BrandChallengeDetailsRouter: Sending ${intents.size} intents to callback")
        // One callback receives all intents at once, one or two depending on whether an ID was
        // found.
        callback.onHostActivityIntents(*intents.toTypedArray())
    }

    override fun handleRoute(deepLink: DeepLink?) {
        MmfLogger.info(BrandChallengeDetailsRouter::class.java, "🔔 BrandChallengeDetailsRouter.handleRoute: deepLink=$deepLink, location=${deepLink?.location}")
        
        // First try to get the ID from query params, then try the path
        val challengeId = deepLink?.getQueryParam(DeepLinkParam.ID) 
            ?: deepLink?.deepLinkUri?.lastPathSegment
        
        MmfLogger.info(BrandChallengeDetailsRouter::class.java, "🔔 BrandChallengeDetailsRouter.handleRoute: challengeId=$challengeId")
        launchHomeIntentWithId(challengeId, deepLink?.source)
    }

    override fun isEnabledInsideApp(): Boolean {
        return true
    }

    override fun isEnabledOutsideApp(): Boolean {
        return true
    }

    override fun shouldHandleDeeplink(deepLink: DeepLink?): Boolean {
        // Both routers match on location 55; this one takes links whose path contains "/details/",
        // which BrandChallengeRouter excludes, so one link reaches only one of them.
        val hasChallengeLocation = deepLink?.location == 55
        // Check if the path contains /details/
        val hasDetailsPath = deepLink?.deepLinkUri?.path?.contains("/details/") == true
        val shouldHandle = hasChallengeLocation && hasDetailsPath
        return shouldHandle
    }

}
