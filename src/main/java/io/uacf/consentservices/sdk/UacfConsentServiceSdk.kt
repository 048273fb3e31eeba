package io.uacf.consentservices.sdk

import io.uacf.core.api.UacfApiException

/**
 * The user's privacy consents, per country. Calls are synchronous and must run off the main
 * thread.
 */
interface UacfConsentServiceSdk {
    @Throws(UacfApiException::class)
    fun getConsentLocations(): List<UacfConsentLocation>

    @Throws(UacfApiException::class)
    fun getAgeGateConsentLocation(isoCode: String): UacfAgeGateConsentLocation?

    /**
     * The consents asked for in the country, in the SDK's locale.
     */
    @Throws(UacfApiException::class)
    fun getConsents(isoCode: String): List<UacfConsent>

    /**
     * The signed-in user's consents, or null when they never gave any.
     */
    @Throws(UacfApiException::class)
    fun getConsentStatus(): UacfConsentStatus?

    /**
     * Records that the user accepts these consents (and no others) under the country's rules.
     */
    @Throws(UacfApiException::class)
    fun acceptConsents(isoCode: String, consentIds: List<String>): UacfConsentStatus

    /**
     * Withdraws every consent the user gave.
     */
    @Throws(UacfApiException::class)
    fun revokeConsents()

    /**
     * The country the service places the device in (from its network address), or null.
     */
    @Throws(UacfApiException::class)
    fun getConsentLocationGuess(): String?
}
