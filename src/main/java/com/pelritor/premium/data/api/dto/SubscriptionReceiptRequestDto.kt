package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Google purchase receipt submitted for a subscription
 */
data class SubscriptionReceiptRequestDto(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("subscriptionDetails")
    val subscriptionDetails: SubscriptionDetailsDto
)
