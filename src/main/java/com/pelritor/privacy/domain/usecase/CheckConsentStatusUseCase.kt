/*
 * Decides whether the user must be asked for consent by reading the privacy settings once and
 * turning them into a ConsentCheckResult. The Boolean check and the flow both go through invoke,
 * so each call or collection reads the settings again. isGdprRegion reads them on its own.
 */
package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.repository.PrivacyRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckConsentStatusUseCase(
    private val privacyRepository: PrivacyRepository
) {
    suspend operator fun invoke(): ConsentCheckResult {
        // Any exception from reading settings, other than cancellation, becomes an Error result,
        // so cancellation is the only throw callers see from here.
        return try {
            val settings = privacyRepository.getPrivacySettingsOnce()
            
            // If all required consents are granted, no re-consent needed
            if (settings.areAllRequiredConsentsGranted()) {
                return ConsentCheckResult.NotRequired
            }
            
            // Holds every ungranted consent, not only the required ones, because the filter checks
            // isGranted alone.
            val missingConsents = settings.consents.filter { !it.isGranted }
            // True only when no consent has ever been updated; an empty list also gives true.
            val isFirstTime = settings.consents.all { it.lastUpdated == null }
            
            ConsentCheckResult.Required(
                consents = missingConsents,
                isFirstTime = isFirstTime,
                countryCode = settings.countryRegion.code
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ConsentCheckResult.Error(e.message ?: "Failed to check consent status")
        }
    }
    
    suspend fun areConsentsRequired(): Boolean {
        // An Error result counts as not required, so a failed read yields false.
        return invoke() is ConsentCheckResult.Required
    }
    
    /**
     * Each collector triggers one fresh read and receives exactly one value before the flow
     * completes.
     */
    fun observeConsentStatus(): Flow<ConsentCheckResult> = flow {
        emit(invoke())
    }
    
    suspend fun isGdprRegion(): Boolean {
        return try {
            val settings = privacyRepository.getPrivacySettingsOnce()
            CountryCode.GDPR_COUNTRIES.contains(settings.countryRegion.code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed read is treated as being outside the GDPR country list.
            false
        }
    }
}
