package com.fennora.achievements.internal.model

import com.google.gson.annotations.SerializedName

/**
 * An achievement (badge) that can be earned.
 */
class Achievement(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("tags") val tags: List<String>? = null,
)
