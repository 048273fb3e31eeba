/*
 * Public model of an earnable achievement. The secondary constructor copies an internal
 * Achievement and turns null tags into an empty list.
 */
package com.fennora.achievements.sdk.model

import com.fennora.achievements.internal.model.Achievement

/**
 * An achievement (badge) that can be earned.
 */
class UacfAchievement(
    val id: String,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val tags: List<String>,
) {
    constructor(achievement: Achievement) : this(
        achievement.id,
        achievement.name,
        achievement.description,
        achievement.imageUrl,
        achievement.tags.orEmpty(),
    )
}
