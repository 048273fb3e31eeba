package io.uacf.consentservices.sdk

import com.google.gson.annotations.SerializedName

/**
 * What the user has consented to, and under which country's rules.
 */
class UacfConsentStatus(
    @SerializedName("gdpr_iso_code") val gdprIsoCode: String?,
    @SerializedName("accepted_consent_ids") val acceptedConsentIds: List<String> = emptyList(),
    @SerializedName("requires_update") val requiresUpdate: Boolean = false,
    @SerializedName("updated_at") val updatedAt: String? = null,
    /** The terms-of-service consent the user is asked to accept in their country. */
    @SerializedName("tos") val tos: UacfConsent? = null,
)
