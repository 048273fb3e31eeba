package com.fennora.achievements.sdk.model

/**
 * A group's achievements, each with the user's record of it.
 */
class CombinedUacfGroup(
    val group: UacfGroup,
    val combinedUserAchievements: List<CombinedUserAchievement>,
) {
    /**
     * Throws when the group has no such achievement.
     */
    fun getCombinedUserAchievement(achievementId: String): CombinedUserAchievement =
        combinedUserAchievements.firstOrNull { it.achievementId == achievementId }
            ?: throw NoSuchElementException("No achievement $achievementId in group ${group.id}")
}
