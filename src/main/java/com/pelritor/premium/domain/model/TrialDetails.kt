package com.pelritor.premium.domain.model

/**
 * Represents details about a subscription trial period.
 */
data class TrialDetails(
    val durationInterval: Int?,
    val durationUnit: String?
)
