/*
 * Holds a user's country/region, their consent entries and an acceptance flag, and answers lookups
 * against that list by consent id. The companion builds a starting value with a default region and
 * no consent granted.
 */
package com.pelritor.privacy.domain.model

data class PrivacySettings(
    val countryRegion: CountryRegion,
    val consents: List<ConsentStatus>,
    val hasAcceptedRequiredConsents: Boolean,
    val lastUpdated: Long? = null
) {
    /**
     * An empty consent list counts as fully granted. Otherwise every entry, whatever its id, must
     * have isGranted set.
     */
    fun areAllRequiredConsentsGranted(): Boolean {
        if (consents.isEmpty()) {
            return true
        }
        return consents.all { it.isGranted }
    }
    
    /**
     * Returns the first entry with a matching id, so a later duplicate id is never seen; null when
     * no entry matches.
     */
    fun getConsent(consentId: String): ConsentStatus? {
        return consents.find { it.consentId == consentId }
    }
    
    fun isConsentGranted(consentId: String): Boolean {
        // An unknown id reads as not granted rather than null.
        return getConsent(consentId)?.isGranted ?: false
    }
    
    companion object {
        /**
         * Both consents start ungranted, so areAllRequiredConsentsGranted returns false for this
         * default.
         */
        fun createDefault(
            countryCode: CountryCode = CountryCode.UNITED_STATES,
        ): PrivacySettings {
            return PrivacySettings(
                countryRegion = CountryRegion(
                    code = countryCode,
                    isDefault = true
                ),
                consents = listOf(
                    ConsentStatus(
                        consentId = "sensitive_data_processing_default",
                        title = "Sensitive Data Processing",
                        isGranted = false,
                        consentText = "Acme Wellness, Inc. and its affiliates are allowed to process my sensitive personal data to provide wellness and fitness services."
                    ),
                    ConsentStatus(
                        consentId = "transfer_outside_country_default",
                        title = "Transfer Outside of Country/Region",
                        isGranted = false,
                        consentText = "Acme Wellness, Inc. is allowed to transfer my personal data to the US to enable this service. I'm aware US laws may be less protective than those of my country/region."
                    )
                ),
                hasAcceptedRequiredConsents = false
            )
        }
    }
}
