package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Feature Description
 */
data class FeatureDescriptionDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("language")
    val language: String?
)
