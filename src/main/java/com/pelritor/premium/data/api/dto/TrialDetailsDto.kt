package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Trial Details
 */
data class TrialDetailsDto(
    @SerializedName("durationInterval")
    val durationInterval: Int?,
    @SerializedName("durationUnit")
    val durationUnit: String?
)
