package com.pelritor.premium.domain.model

/**
 * How often the subscription renews, and its trial if it has one.
 */
data class SubscriptionDetails(
    val frequencyInterval: Int?,
    val frequencyUnit: String?,
    val trialDetails: TrialDetails?
)
