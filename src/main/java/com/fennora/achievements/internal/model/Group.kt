package com.fennora.achievements.internal.model

import com.google.gson.annotations.SerializedName

/**
 * A named set of achievements within a collection.
 */
class Group(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("achievements") val achievements: List<Achievement>? = null,
)
