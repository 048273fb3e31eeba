/*
 * Holds the name, location text and photo URL shown for a friend, either given directly or derived
 * from a User, and compares two models by those three values.
 */
package com.velvadex.android.activity.challenge.friendchallenge.model

import com.ua.zenvenix.user.User

open class FriendReviewModel(
        val friendName: String?,
        val friendLocation: String?,
        val friendImageUrl: String?
) {
    constructor(user: User)
            : this(
            friendName = user.displayName,
            // "locality, region" when both are present, otherwise whichever one is set
            friendLocation = when {
                // An empty or missing locality falls back to region, which may itself be null;
                // locality "Austin" with region "TX" gives "Austin, TX".
                user.location?.locality.isNullOrEmpty() -> user.location?.region
                else -> {
                    val region = user.location.region
                    when {
                        region.isNullOrEmpty() -> user.location.locality
                        else -> "${user.location.locality}, $region"
                    }
                }
            },
            friendImageUrl = user.userProfilePhoto?.defaultFeedSize
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact class keeps a base model from equaling a
        // LeaderboardFriendReviewModel with the same three fields, so equality stays symmetric
        // with the subclass override.
        if (other?.javaClass != javaClass) return false

        other as FriendReviewModel

        if (friendName != other.friendName) return false
        if (friendLocation != other.friendLocation) return false
        if (friendImageUrl != other.friendImageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, matching equals, which treats two nulls as equal.
        var result = friendName?.hashCode() ?: 0
        result = 31 * result + (friendLocation?.hashCode() ?: 0)
        result = 31 * result + (friendImageUrl?.hashCode() ?: 0)
        return result
    }

}
