package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Payment Details
 */
data class PaymentDetailsDto(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("platformDetails")
    val platformDetails: PlatformDetailsDto?,
    @SerializedName("paymentDate")
    val paymentDate: String?,
    @SerializedName("pricePoint")
    val pricePoint: PricePointDto?,
    @SerializedName("providerCustomerId")
    val providerCustomerId: String?,
    @SerializedName("providerSubscriptionId")
    val providerSubscriptionId: String?,
    @SerializedName("paymentReceipt")
    val paymentReceipt: String?
)
