package com.fennora.achievements.internal.model

import com.fennora.core.mapping.GsonMappableIso8601Date
import com.google.gson.annotations.SerializedName

/**
 * An achievement a user earned, with when and in which context (such as the shoe).
 */
class UserAchievement(
    @SerializedName("id") val id: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("achievement_id") val achievementId: String,
    @SerializedName("award_date") val awardDate: GsonMappableIso8601Date?,
    @SerializedName("celebrated") var celebrated: Boolean,
    @SerializedName("context") val context: Map<String, String>?,
)
