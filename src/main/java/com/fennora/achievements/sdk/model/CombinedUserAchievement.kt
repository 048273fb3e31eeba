package com.fennora.achievements.sdk.model

/**
 * An achievement together with the user's record of earning it, if any.
 */
class CombinedUserAchievement(
    val achievement: UacfAchievement,
    val userAchievement: UacfUserAchievement?,
) {
    val isEarned: Boolean
        get() = userAchievement != null

    val achievementId: String
        get() = achievement.id

    val achievementName: String?
        get() = achievement.name
}
