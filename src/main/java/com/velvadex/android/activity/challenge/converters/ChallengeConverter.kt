/*
 * Turns challenge view-model data into display strings for text views, resolving string and plural
 * resources through the view's context. Every function is a stateless @JvmStatic member of one
 * object. Each uses the view only to reach its context and returns the text or model instead of
 * setting it on the view. Most inputs are variant types matched with when, and most functions
 * return null for a null input. The leaderboard helpers share one private rule that swaps a name
 * for a current-user title.
 */
package com.velvadex.android.activity.challenge.converters

import android.view.View
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeUnitConversion
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.ui.widget.TextView
import com.ua.jalriro.api.challenges.model.Challenge
import java.util.Locale

object ChallengeConverter {

    @JvmStatic
    fun setChallengeDuration(
        view: TextView,
        unit: ChallengeCountDown.CountDownType?,
        previewMessage: String?
    ): String? {
        // Without a preview message there is nothing to attach a duration to, so the result is
        // null even when a unit is given.
        if (previewMessage == null) {
            return null
        } else {
            val context = view.context

            // A timed unit passes countDownValue both as the plural quantity and as the format
            // argument, so a value of 1 picks the singular form and fills it with 1. An untimed
            // unit uses a fixed string, and a null unit gives no duration.
            val durationString = when (unit) {
                is ChallengeCountDown.CountDownType.Timed -> context.resources.getQuantityString(
                    unit.pluralsRes,
                    unit.countDownValue,
                    unit.countDownValue
                )
                is ChallengeCountDown.CountDownType.Untimed -> context.getString(unit.stringRes)
                else -> null
            }

            // The duration follows a space and a bullet (U+2022). Preview "A" with duration "B"
            // gives "A • B", and a missing duration leaves "A" unchanged.
            val durationWithSeparator = if (durationString != null) {
                " \u2022 $durationString"
            } else {
                ""
            }

            return previewMessage + durationWithSeparator
        }
    }

    @JvmStatic
    fun setChallengeSummaryTextData(
        view: TextView,
        messageData: FriendChallengeReviewViewModel.SummaryTextData?
    ): String? {
        val context = view.context

        // The two string variants fill a two-argument format with the challenge type label first.
        // The second argument is a literal string for FormatString and a resolved resource for
        // StringResource.
        return when (messageData) {
            is FriendChallengeReviewViewModel.SummaryTextData.FormatString -> {
                context.getString(
                    messageData.formatStringRes,
                    context.getString(messageData.challengeTypeStringRes),
                    messageData.formatString
                )
            }
            is FriendChallengeReviewViewModel.SummaryTextData.StringResource -> {
                context.getString(
                    messageData.formatStringRes,
                    context.getString(messageData.challengeTypeStringRes),
                    context.getString(messageData.stringRes)
                )
            }
            is FriendChallengeReviewViewModel.SummaryTextData.PluralResource -> {
                // The plural variant leaves out the challenge type and returns the quantity string
                // alone, with count as both quantity and argument.
                val formatString = context.resources.getQuantityString(
                    messageData.formatStringRes,
                    messageData.count,
                    messageData.count
                )
                return formatString
            }
            else -> null
        }
    }

    @JvmStatic
    fun setUserProgressDisplayData(
        view: TextView,
        progressData: FriendChallengeLeaderboardViewModel.UserProgressDisplayData?
    ): String? {

        val context = view.context

        // A null progressData makes the nested data null, so the function returns early here, and
        // the !! below cannot meet null.
        val progressDisplayText = getProgressDisplayData(
            view,
            progressData?.progressDisplayData
        ) ?: return null

        // The progress text is lowercased with the device's default locale before it goes into the
        // wrapping format.
        return context.getString(
            progressData!!.formatStringRes,
            progressDisplayText.lowercase(Locale.getDefault())
        )
    }

    @JvmStatic
    fun getProgressDisplayData(
        view: TextView,
        progressData: ChallengeUnitConversion.ProgressDisplayData?
    ): String? {
        // Raw text passes through unchanged, Plural selects its form by goalValue, and Format
        // fills its resource with goalProgress.
        return when (progressData) {
            is ChallengeUnitConversion.ProgressDisplayData.Raw -> progressData.rawString
            is ChallengeUnitConversion.ProgressDisplayData.Plural -> {
                view.context.resources.getQuantityString(
                    progressData.pluralRes,
                    progressData.goalValue,
                    progressData.goalValue
                )
            }
            is ChallengeUnitConversion.ProgressDisplayData.Format -> {
                view.context.getString(
                    progressData.stringRes,
                    progressData.goalProgress
                )
            }
            else -> null
        }
    }

    @JvmStatic
    fun setFriendParticipationData(
        view: TextView,
        data: FriendChallengeDetailsViewModel.FriendParticipationData?
    ): String? {
        val context = view.context
        // After this check, the when below covers the three participation variants without an else
        // branch.
        data ?: return null

        return when (data) {
            is FriendChallengeDetailsViewModel.FriendParticipationData.CommonFriend -> {
                context.getString(
                    data.joinedFriendFormat,
                    data.joinedFriendName,
                    context.resources.getQuantityString(
                        data.friendQuantityPluralRes,
                        data.displayFriendQuantity,
                        data.displayFriendQuantity
                    )
                )
            }
            is FriendChallengeDetailsViewModel.FriendParticipationData.NoCommonFriend -> {
                context.resources
                    .getQuantityString(
                        data.friendQuantityPluralRes,
                        data.displayFriendQuantity,
                        data.displayFriendQuantity
                    )
            }
            is FriendChallengeDetailsViewModel.FriendParticipationData.SingularParticipant -> {
                context.getString(data.participationDescriptionRes)
            }
        }
    }

    @JvmStatic
    fun setLeaderboardUser(
        view: View,
        isCurrentUser: Boolean?,
        leaderboardUser: Challenge.FriendParticipation.LeaderboardUser?,
        sdkConfig: UacfSdkConfig
    ): FriendReviewModel? =
        leaderboardUser?.let {
            // The image URL is the plain concatenation of the configured challenges base URL and
            // the user's image URI, with no separator added.
            FriendReviewModel(
                friendName = getLeaderboardUserName(view, isCurrentUser, it.displayName),
                friendLocation = it.displayLocation,
                friendImageUrl = "${sdkConfig.challengesBaseUrl}${it.userImageUri}"
            )
        }


    @JvmStatic
    fun getLeaderboardFriendReviewModelName(
        view: View,
        model: LeaderboardFriendReviewModel
    ): String? =
        getLeaderboardUserName(view, model.isCurrentUser, model.friendName)

    /**
     * A null name falls back to a generic activity-type string resource, so this never returns
     * null.
     */
    @JvmStatic
    fun setFriendChallengeActivityName(view: TextView, name: String?): String =
        name ?: view.context.getString(R.string.friend_challenge_any_activity_type_text)

    @JvmStatic
    private fun getLeaderboardUserName(view: View, isCurrentUser: Boolean?, name: String?): String? =
        when (isCurrentUser) {
            true -> view.context.getString(R.string.friend_challenge_leaderboard_current_user_title)
            else -> name
        }

    @JvmStatic
    fun setFriendChallengeDescriptionData(
        view: TextView,
        data: ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData?
    ): String? {
        return data?.let {
            view.context.getString(
                it.typeFormatId,
                it.startDateString,
                it.endDateString
            )
        }
    }
}
