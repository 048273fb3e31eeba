/*
 * Turns an API challenge into the values that challenge screens display. The constructor copies
 * fields and derives the completion and loyalty flags. It also picks the challenge type, Friend or
 * Brand. A Friend type computes participants, rank, group ref and its two description formats
 * once, up front. Its art and texts come from SummaryResources, chosen through summaryResources
 * from the friend summary. equals and hashCode use the same five fields.
 */
package com.velvadex.android.activity.challenge.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.FriendChallengeSummary
import com.ua.zenvenix.group.GroupRef
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What a challenge list or detail screen shows of one challenge, brand or friend.
 */
open class ChallengeModel(challenge: Challenge) {

    val challengeId: Int = challenge.id
    val title: String = challenge.title
    val startDate: Date = challenge.startDateTime
    val endDate: Date = challenge.endDateTime
    val brandDescription: String? = challenge.description
    val brandMainImageUri: String? = challenge.brandMainImageUri
    val challengeShareCopy: String? = challenge.shareCopy
    val rewardsPoints: Int = challenge.rewardsPoints
    /**
     * False whenever brand participation is missing or has any status other than COMPLETED.
     */
    val completed: Boolean =
        challenge.brandParticipation?.status == Challenge.BrandParticipation.Status.COMPLETED

    /**
     * The loyalty points badge shows only for rewards challenges that give points.
     */
    val loyaltyPointsIsGone: Boolean = !challenge.isRewardsChallenge || challenge.rewardsPoints <= 0

    val analyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails =
        ChallengeAnalytics.ChallengeAnalyticsDetails(challenge)

    /**
     * A friend challenge without its participation block is shown as a brand challenge.
     */
    val challengeType: ChallengeType = challenge.friendParticipation
        ?.takeIf { challenge.challengeType == Challenge.ChallengeType.FRIEND }
        ?.let { ChallengeType.Friend(challenge, it) }
        ?: ChallengeType.Brand(challenge.challengeUri)

    /**
     * For example "Mar 1 – Mar 31, 2024".
     */
    val challengeDisplayDateRange: String
        get() = formatShortDate(startDate) + " \u2013 " +
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(endDate)

    /**
     * Description, image, share copy, rewards points and completion are ignored. Two models that
     * differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ChallengeModel &&
            challengeId == other.challengeId &&
            title == other.title &&
            startDate == other.startDate &&
            endDate == other.endDate &&
            challengeType == other.challengeType
    }

    /**
     * Built from the same fields as equals, so equal models hash equally.
     */
    override fun hashCode(): Int {
        var result = challengeId
        result = 31 * result + title.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + challengeType.hashCode()
        return result
    }

    /**
     * rawValue is 0 for Brand and 1 for Friend.
     */
    sealed class ChallengeType(val rawValue: Int) {

        data class Brand(val challengeUri: String?) : ChallengeType(BRAND_RAW_VALUE)

        /**
         * As a data class, Friend compares every constructor property, including hasEnded and the
         * avatar and leaderboard lists.
         */
        data class Friend(
            val friendChallengeSummary: FriendChallengeSummary,
            val isInvited: Boolean,
            val hasEnded: Boolean,
            val userImageUris: List<String>,
            val userCount: Int,
            val rank: Int?,
            val leaderboard: List<FriendParticipation.LeaderboardUser>?,
            val adminUser: FriendParticipation.LeaderboardUser?,
            val activityTypeIds: List<Int>?,
            val detailGroupRef: GroupRef,
            val listDescriptionData: FriendChallengeDescriptionData,
            val longDescriptionData: FriendChallengeDescriptionData
        ) : ChallengeType(FRIEND_RAW_VALUE) {

            /**
             * hasEnded is fixed against the clock at construction and is not refreshed later.
             * userCount falls back to the number of avatar URIs. The group ref id is the challenge
             * id as text, so 42 becomes "42". Both description formats take the short start and
             * end dates.
             */
            internal constructor(challenge: Challenge, participation: FriendParticipation) : this(
                friendChallengeSummary = participation.friendChallengeSummary,
                isInvited = participation.isInvited,
                hasEnded = challenge.endDateTime.before(Date()),
                userImageUris = participation.userImageUrls.orEmpty(),
                userCount = participation.userCount ?: participation.userImageUrls.orEmpty().size,
                rank = participation.userRank,
                leaderboard = participation.leaderboard,
                adminUser = participation.adminUser,
                activityTypeIds = challenge.activityTypeIds,
                detailGroupRef = GroupRef.getBuilder().setId(challenge.id.toString()).build(),
                listDescriptionData = FriendChallengeDescriptionData(
                    summaryResources(participation.friendChallengeSummary).listFormatRes,
                    formatShortDate(challenge.startDateTime),
                    formatShortDate(challenge.endDateTime)
                ),
                longDescriptionData = FriendChallengeDescriptionData(
                    summaryResources(participation.friendChallengeSummary).howToWinFormatRes,
                    formatShortDate(challenge.startDateTime),
                    formatShortDate(challenge.endDateTime)
                )
            )

            /**
             * Looked up again on each access from friendChallengeSummary, so a null summary gets
             * the workouts art as well.
             */
            private val resources: SummaryResources
                get() = summaryResources(friendChallengeSummary)

            @get:DrawableRes
            val mainImageResourceId: Int
                get() = resources.mainImageRes

            @get:DrawableRes
            val mediumImageResourceId: Int
                get() = resources.mediumImageRes

            @get:DrawableRes
            val smallImageResourceId: Int
                get() = resources.smallImageRes

            @get:DrawableRes
            val iconImageResourceId: Int
                get() = resources.iconRes

            @get:StringRes
            val shortDescription: Int
                get() = resources.shortDescriptionRes

            /**
             * Each of the five avatar slots is null when the list is shorter. With three URIs, the
             * fourth and fifth are null.
             */
            val firstUserImageUri: String?
                get() = userImageUris.getOrNull(0)
            val secondUserImageUri: String?
                get() = userImageUris.getOrNull(1)
            val thirdUserImageUri: String?
                get() = userImageUris.getOrNull(2)
            val fourthUserImageUri: String?
                get() = userImageUris.getOrNull(3)
            val fifthUserImageUri: String?
                get() = userImageUris.getOrNull(4)

            /**
             * "+N" for the participants beyond the five avatars shown, or null when all are shown.
             */
            val additionalUserCount: String?
                get() = (userCount - MAXIMUM_DISPLAYED_USER_COUNT).takeIf { it > 0 }?.let { "+$it" }

            /**
             * The user's place as an ordinal string resource ("1st", "2nd", ...); null without a
             * rank or past the last ordinal the app has text for.
             */
            @get:StringRes
            val userRank: Int?
                get() = rank?.let { RANK_ORDINALS.getOrNull(it - 1) }

            /**
             * A text format taking the start date and then the end date.
             */
            data class FriendChallengeDescriptionData(
                @StringRes val typeFormatId: Int,
                val startDateString: String,
                val endDateString: String
            )

            companion object {
                /**
                 * With userCount 8, additionalUserCount is "+3". With 5 or fewer, it is null.
                 */
                const val MAXIMUM_DISPLAYED_USER_COUNT = 5

                /**
                 * Indexed by rank minus one, so rank 3 gives the "3rd" string. Rank 0, a negative
                 * rank, or rank 11 and above find no entry and give null.
                 */
                private val RANK_ORDINALS = intArrayOf(
                    R.string.friend_challenge_rank_1st,
                    R.string.friend_challenge_rank_2nd,
                    R.string.friend_challenge_rank_3rd,
                    R.string.friend_challenge_rank_4th,
                    R.string.friend_challenge_rank_5th,
                    R.string.friend_challenge_rank_6th,
                    R.string.friend_challenge_rank_7th,
                    R.string.friend_challenge_rank_8th,
                    R.string.friend_challenge_rank_9th,
                    R.string.friend_challenge_rank_10th
                ).toList()
            }
        }

        companion object {
            /**
             * These values are passed to the ChallengeType superclass as rawValue.
             */
            const val BRAND_RAW_VALUE = 0
            const val FRIEND_RAW_VALUE = 1
        }
    }

    /**
     * The art and texts of one kind of friend challenge.
     */
    internal enum class SummaryResources(
        @DrawableRes val mainImageRes: Int,
        @DrawableRes val mediumImageRes: Int,
        @DrawableRes val smallImageRes: Int,
        @DrawableRes val iconRes: Int,
        @StringRes val shortDescriptionRes: Int,
        @StringRes val listFormatRes: Int,
        @StringRes val howToWinFormatRes: Int
    ) {
        STEPS(
            R.drawable.friend_challenge_most_steps_large_image,
            R.drawable.friend_challenge_most_workouts_medium_icon,
            R.drawable.friend_challenge_most_steps_small_image,
            R.drawable.friend_challenge_most_steps_icon,
            R.string.friend_challenge_review_most_steps,
            R.string.friend_challenge_list_description_steps_format,
            R.string.friend_challenge_how_to_win_steps_format
        ),
        WORKOUTS(
            R.drawable.friend_challenge_most_workouts_large_image,
            R.drawable.friend_challenge_most_workouts_medium_icon,
            R.drawable.friend_challenge_most_workouts_small_image,
            R.drawable.friend_challenge_most_workouts_icon,
            R.string.friend_challenge_review_most_workouts,
            R.string.friend_challenge_list_description_workouts_format,
            R.string.friend_challenge_how_to_win_workouts_format
        ),
        DISTANCE(
            R.drawable.friend_challenge_most_distance_large_image,
            R.drawable.friend_challenge_most_distance_medium_icon,
            R.drawable.friend_challenge_most_distance_small_image,
            R.drawable.friend_challenge_most_distance_icon,
            R.string.friend_challenge_review_most_distance,
            R.string.friend_challenge_list_description_distance_format,
            R.string.friend_challenge_how_to_win_distance_format
        ),
        CALORIES(
            R.drawable.friend_challenge_most_calories_large_image,
            R.drawable.friend_challenge_most_calories_medium_icon,
            R.drawable.friend_challenge_most_calories_small_image,
            R.drawable.friend_challenge_most_calories_icon,
            R.string.friend_challenge_review_most_calories,
            R.string.friend_challenge_list_description_calories_format,
            R.string.friend_challenge_how_to_win_calories_format
        ),
        WORKOUT_TIME(
            R.drawable.friend_challenge_most_workout_time_large_image,
            R.drawable.friend_challenge_most_workout_time_medium_icon,
            R.drawable.friend_challenge_most_workout_time_small_image,
            R.drawable.friend_challenge_most_workout_time_icon,
            R.string.friend_challenge_review_most_workout_time,
            R.string.friend_challenge_list_description_workout_time_format,
            R.string.friend_challenge_how_to_win_workout_time_format
        )
    }

    companion object {
        /**
         * Gson leaves an unknown summary null; such a challenge is shown like a workouts challenge.
         */
        internal fun summaryResources(summary: FriendChallengeSummary?): SummaryResources =
            when (summary) {
                FriendChallengeSummary.STEPS -> SummaryResources.STEPS
                FriendChallengeSummary.DISTANCE -> SummaryResources.DISTANCE
                FriendChallengeSummary.CALORIES -> SummaryResources.CALORIES
                FriendChallengeSummary.WORKOUT_TIME -> SummaryResources.WORKOUT_TIME
                FriendChallengeSummary.WORKOUTS, null -> SummaryResources.WORKOUTS
            }

        /**
         * Creates a new formatter on each call, using the default locale. The result has no year,
         * for example "Mar 1".
         */
        internal fun formatShortDate(date: Date): String =
            SimpleDateFormat("MMM d", Locale.getDefault()).format(date)
    }
}
