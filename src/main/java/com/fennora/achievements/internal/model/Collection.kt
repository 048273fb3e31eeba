package com.fennora.achievements.internal.model

import com.google.gson.annotations.SerializedName

/**
 * A collection of achievement groups, such as the one of a product line.
 */
class Collection(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("groups") val groups: List<Group>? = null,
)
