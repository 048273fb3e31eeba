package com.velvadex.android.activity.challenge.analytics

import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.analytics.AnalyticsManager

/**
 * Challenge detail screens implement this to report that a challenge (or its leaderboard) was viewed.
 */
interface ChallengeDetailAnalytics {

    fun getAnalyticsKey(): String?

    fun getAnalyticsManager(): AnalyticsManager

    /**
     * A detail page was shown; [usSectionName] names the list or link that led to it, when known.
     */
    fun trackChallengeDetails(
        details: ChallengeAnalytics.ChallengeAnalyticsDetails,
        joinedChallenge: Boolean,
        usSectionName: String?
    ) {
        getAnalyticsManager().trackGenericEvent(
            AnalyticsKeys.ACTION_VIEW_BRAND_CHALLENGE,
            details.toDimensions() + mapOf(
                JOINED to joinedChallenge,
                ChallengeAnalytics.SECTION_NAME to usSectionName
            )
        )
    }

    /**
     * A challenge's leaderboard was shown, coming from [sourceScreen] when known.
     */
    fun trackChallengeDetails(
        challengeDetails: ChallengeAnalytics.ChallengeAnalyticsDetails,
        hasViewedLeaderboard: Boolean,
        sourceScreen: ChallengeAnalytics.Screen?
    ) {
        getAnalyticsManager().trackGenericEvent(
            AnalyticsKeys.FRIEND_CHALLENGE_LEADERBOARD,
            challengeDetails.toDimensions() + mapOf(
                VIEWED_LEADERBOARD to hasViewedLeaderboard,
                AnalyticsKeys.SCREEN_NAME to sourceScreen?.screenName,
                ChallengeAnalytics.SECTION_NAME to sourceScreen?.sectionName
            )
        )
    }

    companion object {
        const val JOINED = "joined"
        const val VIEWED_LEADERBOARD = "viewed_leaderboard"
    }
}
