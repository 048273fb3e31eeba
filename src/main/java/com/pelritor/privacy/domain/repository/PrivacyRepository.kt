package com.pelritor.privacy.domain.repository

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings
import kotlinx.coroutines.flow.Flow

/**
 * Privacy state as seen by the domain layer; changes come back as Result values.
 */
interface PrivacyRepository {
    
    /**
     * Get the current privacy settings.
     */
    val privacySettings: Flow<PrivacySettings?>
    
    /**
     * Get privacy settings once (not as a flow)
     */
    suspend fun getPrivacySettingsOnce(): PrivacySettings
    
    /**
     * Accept all consents at once
     *
     * @param writeConsentStringSync whether the consent string is written synchronously
     */
    suspend fun acceptAllConsents(writeConsentStringSync: Boolean = false): Result<Unit>
    
    /**
     * Remove all consents at once
     */
    suspend fun removeAllConsents(): Result<Unit>
    
    /**
     * Update a single consent status
     */
    suspend fun updateConsent(consent: ConsentStatus): Result<Unit>
    
    /**
     * Check if consents are required for the current user
     */
    suspend fun areConsentsRequired(): Boolean
    
    /**
     * Update the country/region in privacy settings
     */
    suspend fun updateCountryRegion(countryRegion: CountryRegion): Result<CountryChangeResult>
    
    /**
     * Get all available countries with consent requirements
     */
    suspend fun getAvailableCountries(): List<CountryRegion>
}
