package com.pelritor.privacy.data.datasource

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings
import kotlinx.coroutines.flow.Flow

/**
 * Data source interface for privacy and consent management.
 * 
 * This interface abstracts the data storage layer for privacy settings.
 */
interface PrivacyDataSource {
    
    /**
     * Gets the current privacy settings.
     * 
     * @return A Flow emitting the current privacy settings.
     */
    fun getPrivacySettings(): Flow<PrivacySettings>
    
    /**
     * Gets the current privacy settings as a single value.
     * 
     * @return The current privacy settings.
     */
    suspend fun getPrivacySettingsOnce(): PrivacySettings
    
    /**
     * Saves the privacy settings.
     * 
     * @param settings The privacy settings to save.
     */
    suspend fun savePrivacySettings(settings: PrivacySettings)
    
    /**
     * Updates a specific consent.
     * 
     * @param consent The consent to update.
     */
    suspend fun updateConsent(consent: ConsentStatus)
    
    /**
     * Accepts all consents.
     */
    suspend fun acceptAllConsents(showPersonalization: Boolean = false)
    
    /**
     * Removes all consents (for unaccept action).
     */
    suspend fun removeAllConsents()
    
    /**
     * Updates the country region.
     * 
     * @param region The country region to update.
     * @return The CountryChangeResult indicating what happened
     */
    suspend fun updateCountryRegion(region: CountryRegion): CountryChangeResult
    
    /**
     * Gets the list of available countries.
     * 
     * @return List of available country regions.
     */
    suspend fun getAvailableCountries(): List<CountryRegion>
}
