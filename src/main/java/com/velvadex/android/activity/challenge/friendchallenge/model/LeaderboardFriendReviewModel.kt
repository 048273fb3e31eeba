/*
 * Extends the friend model with a leaderboard rank, user id, current-user flag and goal progress
 * display data built by ChallengeUnitConversion. Equality and hashing cover the base fields plus
 * rank, id and progress data.
 */
package com.velvadex.android.activity.challenge.friendchallenge.model

import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeUnitConversion.ProgressDisplayData
import com.ua.zenvenix.MeasurementSystem
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.FriendChallengeSummary
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.LeaderboardUser

class LeaderboardFriendReviewModel(
        rank: Int,
        summaryType: FriendChallengeSummary,
        measurementSystem: MeasurementSystem,
        user: LeaderboardUser,
        imageUrl: String,
        val isCurrentUser: Boolean
) : FriendReviewModel(
        friendName = user.displayName,
        friendLocation = user.displayLocation,
        friendImageUrl = imageUrl
) {
    val userId: String = user.id
    /**
     * Rank is kept as text, so 3 becomes "3".
     */
    val rank = "$rank"
    /**
     * Delegates to a new converter's lazy property; a missing goalProgress counts as 0.0, so STEPS
     * then gives a plural count of 0.
     */
    val progressDisplayData: ProgressDisplayData by ChallengeUnitConversion((user.goalProgress ?: 0.0), summaryType, measurementSystem)::progressDisplayData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as LeaderboardFriendReviewModel

        if (friendName != other.friendName) return false
        if (friendLocation != other.friendLocation) return false
        if (friendImageUrl != other.friendImageUrl) return false

        if (rank != other.rank) return false
        if (userId != other.userId) return false

        // Reading progressDisplayData forces its lazy computation on both objects; isCurrentUser
        // is not compared, so rows differing only in it are equal.
        if (progressDisplayData != other.progressDisplayData) return false

        return true
    }

    override fun hashCode(): Int {
        // super.hashCode already mixes the three base fields, matching the checks at the top of
        // equals.
        var result = super.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + progressDisplayData.hashCode()
        return result
    }
}
