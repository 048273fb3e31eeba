package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Subscription Details
 */
data class SubscriptionDetailsDto(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String
)
