package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Platform Details
 */
data class PlatformDetailsDto(
    @SerializedName("platformName")
    val platformName: String?,
    @SerializedName("paymentProviders")
    val paymentProviders: List<String>?
)
