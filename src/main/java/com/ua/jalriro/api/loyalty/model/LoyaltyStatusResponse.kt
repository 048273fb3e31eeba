package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the loyalty status request.
 */
data class LoyaltyStatusResponse(
    @SerializedName("data") val data: LoyaltyStatusResponseBody,
)
