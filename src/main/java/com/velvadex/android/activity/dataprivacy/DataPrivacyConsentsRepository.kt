/*
 * Runs each DataPrivacyConsentsManager call on the IO dispatcher from a suspend function, so
 * callers on other dispatchers can await it. Reads such as country, unaccepted consents, locations
 * and consent status, and writes such as consents and location, pass straight through to the
 * manager. Only the country lookup, the unaccepted-consents fetch and the consent send catch
 * Exception, log it and return a fallback value. The other methods let manager exceptions reach
 * the caller's coroutine. No state is kept between calls.
 */
package com.velvadex.android.activity.dataprivacy

import android.util.Log
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation
import io.uacf.consentservices.sdk.UacfConsent
import io.uacf.consentservices.sdk.UacfConsentLocation
import io.uacf.consentservices.sdk.UacfConsentStatus
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ForApplication
class DataPrivacyConsentsRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager
) {
    suspend fun getUserCountry(): String {
        // If the manager throws, this initial value is returned unchanged, so callers cannot tell
        // a failed lookup from a lookup that found nothing.
        var countryCode = ""
        withContext(dispatcherProvider.io()) {
            try {
                countryCode = dataPrivacyConsentsManager.usersSelectedCountryIsoCodeFromNewSdk
            } catch (e: Exception) {
                Log.e(
                    DataPrivacyConsentsRepository::class.simpleName,
                    "Unable to get Country ISO Code.", e
                )
            }
        }
        return countryCode
    }

    /**
     * A null result here means the fetch threw and the error was logged.
     */
    suspend fun getUnacceptedConsents(): List<UacfConsent>? {
        return withContext(dispatcherProvider.io()) {
            try {
                dataPrivacyConsentsManager.requiredUnacceptedContents
            } catch (e: Exception) {
                Log.e(
                    DataPrivacyConsentsRepository::class.java.canonicalName,
                    "Unable to fetch unaccepted consent status.", e
                )
                null
            }
        }
    }

    suspend fun sendConsents(consentInfo: Map<String, Boolean>): String? {
        // The country of a successful send; null when reading the country or sending fails.
        var userCountry: String? = null
        // The country is read before the send; if reading the country throws, the send is skipped,
        // and if sendConsentsToServer throws, the country is dropped: either way null is returned.
        withContext(dispatcherProvider.io()) {
            try {
                userCountry = dataPrivacyConsentsManager.usersSelectedCountryIsoCodeFromNewSdk

                dataPrivacyConsentsManager.sendConsentsToServer(consentInfo)
            } catch (e: Exception) {
                // This reset is needed because the country may already have been assigned before
                // sendConsentsToServer threw.
                userCountry = null
                Log.e(
                    DataPrivacyConsentsRepository::class.simpleName,
                    " SendConsentsToServerTask error: ${e.message}"
                )
            }
        }
        return userCountry
    }

    /**
     * This method and every one after it catch nothing, so a manager failure propagates as an
     * exception.
     */
    suspend fun getUsersCurrentConsentLocationGuess(): String? {
        return withContext(dispatcherProvider.io()) {
            dataPrivacyConsentsManager.usersCurrentConsentLocationGuess
        }
    }

    suspend fun getConsentLocations(): List<UacfConsentLocation>? {
        return withContext(dispatcherProvider.io()) { dataPrivacyConsentsManager.consentLocations }
    }

    /**
     * The description is passed to the manager unchanged, and the manager's result is returned as
     * is, null included.
     */
    suspend fun getUacfConsentLocationFromDescription(countryDescription: String): UacfConsentLocation? {
        return withContext(dispatcherProvider.io()) {
            dataPrivacyConsentsManager.getUacfConsentLocationFromDescription(countryDescription)
        }
    }

    suspend fun sendLocationToServer(uacfConsentLocation: UacfConsentLocation) {
        return withContext(dispatcherProvider.io()) {
            dataPrivacyConsentsManager.sendLocationToServer(uacfConsentLocation)
        }
    }

    suspend fun getAgeGateConsentLocation(isoCode: String): UacfAgeGateConsentLocation? {
        return withContext(dispatcherProvider.io()) {
            dataPrivacyConsentsManager.getAgeGateConsentLocation(isoCode)
        }
    }

    suspend fun getConsentStatus(): UacfConsentStatus? =
        withContext(dispatcherProvider.io()) { dataPrivacyConsentsManager.consentStatus }

    /**
     * This reads consentStatus again rather than reusing getConsentStatus, and yields null when
     * that status is null.
     */
    suspend fun getConsentTos(): UacfConsent? = withContext(dispatcherProvider.io()) {
        dataPrivacyConsentsManager.consentStatus?.tos
    }
}
