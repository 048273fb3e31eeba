package com.pelritor.premium.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * API - Subscription Response
 */
data class SubscriptionResponseDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("subscriptionType")
    val subscriptionType: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusDetails")
    val statusDetails: String?,
    @SerializedName("trial")
    val trial: Boolean?,
    @SerializedName("requestedCancellation")
    val requestedCancellation: Boolean?,
    @SerializedName("requestedCancellationDate")
    val requestedCancellationDate: String?,
    @SerializedName("paymentDetails")
    val paymentDetails: PaymentDetailsDto?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("startDateTime")
    val startDateTime: String?,
    @SerializedName("endDateTime")
    val endDateTime: String?,
    @SerializedName("subscriptionFeatures")
    val subscriptionFeatures: List<SubscriptionFeatureDto>?,
    @SerializedName("subscriptionDetails")
    val subscriptionDetails: SubscriptionDetailsResponseDto?,
    @SerializedName("previousPaidSubscriptionId")
    val previousPaidSubscriptionId: String?,
    @SerializedName("paymentTransactionId")
    val paymentTransactionId: String?,
    @SerializedName("chargeByPaymentProvider")
    val chargeByPaymentProvider: Boolean?,
    @SerializedName("createdAt")
    val createdAt: String?
)
