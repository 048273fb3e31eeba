package com.velvadex.core.privacy

/**
 * Remembers, on the device, which consents the user accepted under which country's rules, so the
 * privacy screens can answer before the server does.
 */
interface ConsentAcceptanceStore {
    /**
     * The accepted consent ids under the country (ISO code), empty when none are stored.
     */
    fun getAcceptedConsentIds(isoCode: String): Set<String>

    fun saveAcceptedConsentIds(isoCode: String, consentIds: Set<String>)

    /**
     * Forgets every stored acceptance, such as when consents are withdrawn.
     */
    fun clear()
}
