package com.pelritor.privacy.data.datasource

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * In-memory implementation of [PrivacyDataSource].
 * 
 * This implementation stores all privacy data in memory and will be lost when
 * the app restarts.
 */
@Singleton
class InMemoryPrivacyDataSource @Inject constructor() : PrivacyDataSource {
    
    /**
     * Starts from PrivacySettings.createDefault() on every launch, since nothing is persisted.
     */
    private val _privacySettings = MutableStateFlow(PrivacySettings.createDefault())
    
    private val privacySettingsFlow: StateFlow<PrivacySettings> = _privacySettings.asStateFlow()
    
    /**
     * Gets the current privacy settings.
     * 
     * @return A Flow emitting the current privacy settings.
     */
    override fun getPrivacySettings(): Flow<PrivacySettings> {
        return privacySettingsFlow
    }
    
    /**
     * Gets the current privacy settings as a single value.
     * 
     * @return The current privacy settings.
     */
    override suspend fun getPrivacySettingsOnce(): PrivacySettings {
        // Reads the latest value directly instead of collecting the flow, so the call never
        // suspends.
        return _privacySettings.value
    }
    
    /**
     * Saves the privacy settings.
     * 
     * @param settings The privacy settings to save.
     */
    override suspend fun savePrivacySettings(settings: PrivacySettings) {
        _privacySettings.value = settings
    }
    
    /**
     * Updates a specific consent.
     * 
     * @param consent The consent to update.
     */
    override suspend fun updateConsent(consent: ConsentStatus) {
        // update retries the lambda if another writer changes the value first, so concurrent
        // consent changes are not lost; keep the lambda free of side effects.
        _privacySettings.update { currentSettings ->
            val updatedConsents = currentSettings.consents.map { existingConsent ->
                if (existingConsent.consentId == consent.consentId) {
                    // The incoming consent replaces the stored one whole, with a fresh timestamp;
                    // a consentId not already in the list is dropped rather than added.
                    consent.copy(lastUpdated = System.currentTimeMillis())
                } else {
                    existingConsent
                }
            }
            
            // hasAcceptedRequiredConsents is recomputed from the list, so an empty consent list yields true.
            currentSettings.copy(
                consents = updatedConsents,
                hasAcceptedRequiredConsents = updatedConsents.all { it.isGranted },
                lastUpdated = System.currentTimeMillis()
            )
        }
    }
    
    /**
     * Accepts all consents.
     */
    override suspend fun acceptAllConsents(showPersonalization: Boolean) {
        // showPersonalization is not read here; every stored consent is granted regardless of its
        // value.
        _privacySettings.update { currentSettings ->
            val updatedConsents = currentSettings.consents.map { consent ->
                consent.copy(
                    isGranted = true,
                    lastUpdated = System.currentTimeMillis()
                )
            }
            
            currentSettings.copy(
                consents = updatedConsents,
                hasAcceptedRequiredConsents = true,
                lastUpdated = System.currentTimeMillis()
            )
        }
    }
    
    /**
     * Removes all consents.
     */
    override suspend fun removeAllConsents() {
        _privacySettings.update { currentSettings ->
            val updatedConsents = currentSettings.consents.map { consent ->
                consent.copy(
                    isGranted = false,
                    lastUpdated = System.currentTimeMillis()
                )
            }
            
            currentSettings.copy(
                consents = updatedConsents,
                hasAcceptedRequiredConsents = false,
                lastUpdated = System.currentTimeMillis()
            )
        }
    }
    
    /**
     * Updates the country region.
     * 
     * @param region The country region to update.
     * @return The country change result.
     */
    override suspend fun updateCountryRegion(region: CountryRegion): CountryChangeResult {
        // Only region and timestamp change; consents stay as they were, which is why every changed
        // flag below is false.
        _privacySettings.update { currentSettings ->
            currentSettings.copy(
                countryRegion = region,
                lastUpdated = System.currentTimeMillis()
            )
        }
        
        // Nothing else changes here; only the upper-case ISO code is reported
        return CountryChangeResult(
            hasDifferentConsents = false,
            needsTos = false,
            requiresDataConsents = false,
            newIsoCode = region.code.isoCode.uppercase()
        )
    }
    
    /**
     * Gets available countries.
     * 
     * @return A list of available countries.
     */
    override suspend fun getAvailableCountries(): List<CountryRegion> {
        return availableCountries
    }
    
    /**
     * Built once per instance and sorted by enum name, not display text; the same list is returned
     * on every call, and the isDefault flags here do not follow the stored region.
     */
    private val availableCountries = CountryCode.all()
        .map { countryCode ->
            CountryRegion(
                code = countryCode,
                isDefault = countryCode == CountryCode.UNITED_STATES
            )
        }
        .sortedBy { it.code.name }
}
