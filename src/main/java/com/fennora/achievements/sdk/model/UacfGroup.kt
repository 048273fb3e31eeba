package com.fennora.achievements.sdk.model

/**
 * A named set of achievements within a collection.
 */
class UacfGroup(
    val id: String,
    val name: String?,
    val achievements: List<UacfAchievement>,
)
