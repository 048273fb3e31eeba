package com.velvadex.android.activity.challenge.analytics

import android.os.Parcelable
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.analytics.AnalyticsManager
import com.ua.jalriro.api.challenges.model.Challenge
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Challenge screens implement this to report taps, creation and scrolling for the [screen] they show.
 */
interface ChallengeAnalytics {

    val screen: Screen

    val analyticsManager: AnalyticsManager

    fun getAnalyticsKey(): String?

    fun linkTapped(surface: String) {
        analyticsManager.trackGenericEvent(
            AnalyticsKeys.LINK_TAPPED,
            screenDimensions() + mapOf(SURFACE to surface)
        )
    }

    fun trackChallengeCreated() {
        analyticsManager.trackGenericEvent(AnalyticsKeys.ACTION_CREATE_CHALLENGE, screenDimensions())
    }

    fun trackCardTapForChallengeModel(challengeModel: ChallengeModel) {
        val eventName = when (challengeModel.challengeType) {
            is ChallengeModel.ChallengeType.Friend -> AnalyticsKeys.ACTION_SELECT_FRIEND_CHALLENGE
            is ChallengeModel.ChallengeType.Brand -> AnalyticsKeys.ACTION_SELECT_BRAND_CHALLENGE
        }
        analyticsManager.trackGenericEvent(
            eventName,
            screenDimensions() + challengeModel.analyticsDetails.toDimensions()
        )
    }

    /**
     * Reports the months of the challenges shown at the two ends of the list once scrolling rests.
     */
    fun trackScrollForScreen(lastItemStartMonth: Date, firstItemStartMonth: Date) {
        val monthFormat = SimpleDateFormat(SCROLL_MONTH_FORMAT, Locale.US)
        analyticsManager.trackGenericEvent(
            SCROLL_EVENT,
            screenDimensions() + mapOf(
                FIRST_ITEM_MONTH to monthFormat.format(firstItemStartMonth),
                LAST_ITEM_MONTH to monthFormat.format(lastItemStartMonth)
            )
        )
    }

    private fun screenDimensions(): Map<String, Any?> = mapOf(
        AnalyticsKeys.SCREEN_NAME to screen.screenName,
        SECTION_NAME to screen.sectionName
    )

    /**
     * The screen an event comes from; passed in fragment arguments so a detail screen knows its source.
     */
    sealed class Screen(val screenName: String) : Parcelable {

        open val sectionName: String?
            get() = null

        @Parcelize
        class ChallengeHistory : Screen("challenge_history")

        @Parcelize
        class FriendChallengeInvite : Screen(AnalyticsKeys.FRIEND_CHALLENGE_INVITE)

        @Parcelize
        class ChallengeHome(val section: Section) : Screen("challenges_home") {
            override val sectionName: String
                get() = section.sectionName

            enum class Section(val sectionName: String) {
                CHALLENGES_HOME("challenges_home"),
                FEATURED_CHALLENGES("featured_challenges")
            }
        }
    }

    /**
     * What analytics needs to know about one challenge.
     */
    @Parcelize
    data class ChallengeAnalyticsDetails(
        val challengeId: Int,
        val challengeName: String?,
        val challengeType: String?,
        val challengeKpiType: String?,
        val isRewardsChallenge: Boolean,
        val rewardsPoints: Int
    ) : Parcelable {

        constructor(challenge: Challenge) : this(
            challengeId = challenge.id,
            challengeName = challenge.title,
            challengeType = challenge.challengeType?.name?.lowercase(Locale.ROOT),
            challengeKpiType = challenge.challengeKpiType,
            isRewardsChallenge = challenge.isRewardsChallenge,
            rewardsPoints = challenge.rewardsPoints
        )

        fun toDimensions(): Map<String, Any?> = mapOf(
            CHALLENGE_ID to challengeId,
            AnalyticsKeys.LABEL_CHALLENGE_NAME to challengeName,
            AnalyticsKeys.LABEL_CHALLENGE_TYPE to challengeType,
            CHALLENGE_KPI_TYPE to challengeKpiType,
            IS_REWARDS_CHALLENGE to isRewardsChallenge,
            REWARDS_POINTS to rewardsPoints
        )
    }

    companion object {
        const val SURFACE = "surface"
        const val SECTION_NAME = "section_name"
        const val SCROLL_EVENT = "challenges_scrolled"
        const val FIRST_ITEM_MONTH = "first_item_month"
        const val LAST_ITEM_MONTH = "last_item_month"
        const val SCROLL_MONTH_FORMAT = "yyyy-MM"
        const val CHALLENGE_ID = "challenge_id"
        const val CHALLENGE_KPI_TYPE = "challenge_kpi_type"
        const val IS_REWARDS_CHALLENGE = "is_rewards_challenge"
        const val REWARDS_POINTS = "rewards_points"
    }
}
