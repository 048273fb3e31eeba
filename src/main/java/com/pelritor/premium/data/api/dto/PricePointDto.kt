package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Price Point
 */
data class PricePointDto(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("displayPrice")
    val displayPrice: String?
)
