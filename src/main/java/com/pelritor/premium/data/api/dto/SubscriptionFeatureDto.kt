package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Subscription Feature
 */
data class SubscriptionFeatureDto(
    @SerializedName("featureId")
    val featureId: String?,
    @SerializedName("featureDescriptions")
    val featureDescriptions: List<FeatureDescriptionDto>?
)
