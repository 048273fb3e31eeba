package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Subscription Details Response
 */
data class SubscriptionDetailsResponseDto(
    @SerializedName("frequencyInterval")
    val frequencyInterval: Int?,
    @SerializedName("frequencyUnit")
    val frequencyUnit: String?,
    @SerializedName("trialDetails")
    val trialDetails: TrialDetailsDto?
)
