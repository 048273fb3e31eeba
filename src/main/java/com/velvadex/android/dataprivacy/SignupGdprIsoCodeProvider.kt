/*
 * Picks the ISO country code for GDPR handling during signup from four sources in a fixed
 * priority: the signup consent location, the cached consent status, the selected-country lookup,
 * and the current location guess. Each resolver turns a blank value into null and uppercases the
 * rest. The three manager-backed resolvers catch failures, log them and return null, so one broken
 * source falls through to the next. getIsoCode runs all four, logs the candidates, and returns the
 * first non-null one or null.
 */
package com.velvadex.android.dataprivacy

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.core.privacy.GdprIsoCodeProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignupGdprIsoCodeProvider @Inject constructor(
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
    private val userCreationModelManager: UserCreationModelManager
) : GdprIsoCodeProvider {

    /**
     * All four lookups run on every call, even when an earlier source will win, so the debug line
     * can show every candidate.
     */
    override suspend fun getIsoCode(): String? {
        val signupSelectionIso = resolveFromSignupSelection()
        val cachedConsentIso = resolveFromCachedConsentStatus()
        val selectedCountryApiIso = resolveFromSelectedCountryApi()
        val locationGuessIso = resolveFromLocationGuess()

        MmfLogger.debug(
            SignupGdprIsoCodeProvider::class.java,
            "getIsoCode() candidates - signupSelectionIso=$signupSelectionIso, cachedConsentIso=$cachedConsentIso, selectedCountryApiIso=$selectedCountryApiIso, locationGuessIso=$locationGuessIso"
        )

        // Priority example: signup "de" wins as "DE" regardless of the others; if signup is null
        // and cached is "fr", the result is "FR".
        if (signupSelectionIso != null) {
            MmfLogger.debug(
                SignupGdprIsoCodeProvider::class.java,
                "Resolved GDPR ISO from signup selection: $signupSelectionIso"
            )
            return signupSelectionIso
        }

        if (cachedConsentIso != null) {
            MmfLogger.debug(
                SignupGdprIsoCodeProvider::class.java,
                "Resolved GDPR ISO from cached consent status: $cachedConsentIso"
            )
            return cachedConsentIso
        }

        if (selectedCountryApiIso != null) {
            MmfLogger.debug(
                SignupGdprIsoCodeProvider::class.java,
                "Resolved GDPR ISO from selected-country API: $selectedCountryApiIso"
            )
            return selectedCountryApiIso
        }
        if (locationGuessIso != null) {
            MmfLogger.debug(
                SignupGdprIsoCodeProvider::class.java,
                "Resolved GDPR ISO from consent location guess: $locationGuessIso"
            )
            return locationGuessIso
        }

        // Reached only when every source gave null, a blank string, or failed.
        MmfLogger.warn(SignupGdprIsoCodeProvider::class.java, "Unable to resolve GDPR ISO from signup context sources")
        return null
    }

    /**
     * Not wrapped in runCatching, so an exception here leaves getIsoCode; " " becomes null and
     * "gb" becomes "GB".
     */
    private fun resolveFromSignupSelection(): String? {
        return userCreationModelManager.consentLocation
            ?.isoCode
            ?.takeIf { it.isNotBlank() }
            ?.uppercase()
    }

    private fun resolveFromLocationGuess(): String? {
        // A thrown failure is logged as a warning and turned into null, so it cannot block the
        // result.
        return runCatching {
            dataPrivacyConsentsManager.getUsersCurrentConsentLocationGuess()
        }.onFailure { throwable ->
            MmfLogger.warn(
                SignupGdprIsoCodeProvider::class.java,
                "Failed resolving GDPR ISO from consent location guess",
                throwable
            )
        }.getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?.uppercase()
    }

    private fun resolveFromSelectedCountryApi(): String? {
        return runCatching {
            dataPrivacyConsentsManager.getUsersSelectedCountryIsoCodeFromNewSdk()
        }.onFailure { throwable ->
            MmfLogger.warn(
                SignupGdprIsoCodeProvider::class.java,
                "Failed resolving GDPR ISO from selected-country API",
                throwable
            )
        }.getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?.uppercase()
    }

    private fun resolveFromCachedConsentStatus(): String? {
        return runCatching {
            // A null status or a null code yields null with no warning; only thrown exceptions are
            // logged.
            dataPrivacyConsentsManager.getConsentStatus()?.gdprIsoCode
        }.onFailure { throwable ->
            MmfLogger.warn(
                SignupGdprIsoCodeProvider::class.java,
                "Failed resolving GDPR ISO from cached consent status",
                throwable
            )
        }.getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?.uppercase()
    }

    companion object {
        private const val TAG = "SignupGdprIsoProvider"
    }
}
