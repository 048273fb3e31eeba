package com.pelritor.premium.domain.model

/**
 * A user's subscription as the subscription service reports it. Dates are the server's strings.
 */
data class Subscription(
    val id: String,
    val userId: String,
    val domain: String,
    val subscriptionType: String,
    val status: String,
    val statusDetails: String?,
    val trial: Boolean,
    val cancellationRequested: Boolean,
    val requestedCancellationDate: String?,
    val paymentDetails: PaymentDetails?,
    val startDate: String?,
    val endDate: String?,
    val startDateTime: String?,
    val endDateTime: String?,
    val features: List<SubscriptionFeature>,
    val subscriptionDetails: SubscriptionDetails?,
    val previousPaidSubscriptionId: String?,
    val paymentTransactionId: String?,
    val chargedByPaymentProvider: Boolean,
    val createdAt: String?
)
