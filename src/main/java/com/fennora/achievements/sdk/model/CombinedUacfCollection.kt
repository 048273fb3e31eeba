package com.fennora.achievements.sdk.model

/**
 * A collection's groups with the user's achievements matched in. [endpoint] is the address the
 * collection's badges link to, if any.
 */
class CombinedUacfCollection(
    val collection: UacfCollection,
    userAchievements: List<UacfUserAchievement>,
    val endpoint: String?,
) {
    val combinedGroups: List<CombinedUacfGroup> = collection.groups.map { group ->
        CombinedUacfGroup(
            group,
            group.achievements.map { achievement ->
                // The earliest record wins when an achievement was earned more than once.
                val earned = userAchievements.filter { it.achievementId == achievement.id }.minByOrNull { it.awardDate?.time ?: Long.MAX_VALUE }
                CombinedUserAchievement(achievement, earned)
            },
        )
    }

    /**
     * Throws when the collection has no such group.
     */
    fun getCombinedUacfGroup(groupId: String): CombinedUacfGroup =
        combinedGroups.firstOrNull { it.group.id == groupId }
            ?: throw NoSuchElementException("No group $groupId in collection ${collection.id}")

    /**
     * The achievement from whichever group holds it; throws when none does.
     */
    fun getCombinedUserAchievement(achievementId: String): CombinedUserAchievement =
        combinedGroups.asSequence().flatMap { it.combinedUserAchievements.asSequence() }
            .firstOrNull { it.achievementId == achievementId }
            ?: throw NoSuchElementException("No achievement $achievementId in collection ${collection.id}")
}
