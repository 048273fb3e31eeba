/*
 * Keeps one in-memory copy of the privacy settings, filled from the consent service the first time
 * it is read, and writes each consent change to the service and to the local acceptance store
 * before replacing that copy. Both getPrivacySettings and getPrivacySettingsOnce read the same
 * state flow. The edit methods read the current copy, rewrite it, and put it back either through
 * savePrivacySettings or by setting the flow directly. A country change fetches the new country's
 * consent list and carries over matching granted ids. Loading tries the service's country first,
 * then the stored GDPR code, then a location guess.
 */
package com.pelritor.privacy.data.datasource

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.privacy.ConsentAcceptanceStore
import com.velvadex.core.privacy.GdprIsoCodeProvider
import io.uacf.consentservices.sdk.UacfConsent
import io.uacf.consentservices.sdk.UacfConsentServiceSdk
import io.uacf.identity.sdk.UacfUserIdentitySdk
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * Privacy settings backed by the consent service: the user's country, the consents asked for
 * there and which of them the user accepted. The last known settings are kept in memory and
 * accepted ids also in the [ConsentAcceptanceStore].
 */
@Singleton
class UacfPrivacyDataSource @Inject constructor(
    private val consentServiceSdk: UacfConsentServiceSdk,
    private val identitySdk: UacfUserIdentitySdk,
    private val dispatcher: DispatcherProvider,
    private val gdprIsoCodeProvider: GdprIsoCodeProvider,
    private val consentAcceptanceStore: ConsentAcceptanceStore,
    private val featureLogger: FeatureLogger,
) : PrivacyDataSource {

    /**
     * Null until the first load. Collectors only ever receive non-null values, because
     * getPrivacySettings filters nulls out.
     */
    private val settings = MutableStateFlow<PrivacySettings?>(null)

    /**
     * The load runs when a collector starts and nothing is cached yet. Later collectors get the
     * cached value at once, followed by every later write, because the state flow replays its
     * latest value.
     */
    override fun getPrivacySettings(): Flow<PrivacySettings> =
        settings.onStart { if (settings.value == null) settings.value = load() }.filterNotNull()

    /**
     * A cached value is returned as is; otherwise the loaded settings are stored in the shared
     * flow before being returned, so the next read skips the service.
     */
    override suspend fun getPrivacySettingsOnce(): PrivacySettings = settings.value ?: load().also { settings.value = it }

    override suspend fun savePrivacySettings(settings: PrivacySettings) {
        // Only granted ids are sent. A consent switched off is simply left out of the list passed
        // to accept.
        val accepted = settings.consents.filter { it.isGranted }.map { it.consentId }
        accept(settings.countryRegion.code.isoCode, accepted)
        // The cache is replaced only after accept returns, so if the service call throws, the
        // cached settings stay as they were.
        this.settings.value = settings.copy(lastUpdated = System.currentTimeMillis())
    }

    override suspend fun updateConsent(consent: ConsentStatus) {
        val current = getPrivacySettingsOnce()
        val consents = current.consents.map {
            // Only the consent with the matching id is replaced, and it gets a fresh timestamp; an
            // unknown id changes nothing. hasAcceptedRequiredConsents then needs every consent
            // granted. Example: with A granted and B not, granting B sets it true. With an empty
            // list, all() gives true.
            if (it.consentId == consent.consentId) consent.copy(lastUpdated = System.currentTimeMillis()) else it
        }
        savePrivacySettings(current.copy(consents = consents, hasAcceptedRequiredConsents = consents.all { it.isGranted }))
    }

    override suspend fun acceptAllConsents(showPersonalization: Boolean) {
        val current = getPrivacySettingsOnce()
        val now = System.currentTimeMillis()
        // Every consent is granted with one shared timestamp, then saved through
        // savePrivacySettings so the full id list reaches the service and the store.
        savePrivacySettings(
            current.copy(
                consents = current.consents.map { it.copy(isGranted = true, lastUpdated = now) },
                hasAcceptedRequiredConsents = true,
            ),
        )
    }

    override suspend fun removeAllConsents() {
        // The service and the store are cleared first; if either call throws, the cached grants
        // stay unchanged.
        withContext(dispatcher.io()) {
            consentServiceSdk.revokeConsents()
            consentAcceptanceStore.clear()
        }
        val current = getPrivacySettingsOnce()
        val now = System.currentTimeMillis()
        // This skips savePrivacySettings, so no accept call is made for the now empty grant list;
        // only the cache changes.
        settings.value = current.copy(
            consents = current.consents.map { it.copy(isGranted = false, lastUpdated = now) },
            hasAcceptedRequiredConsents = false,
            lastUpdated = now,
        )
    }

    /**
     * Moves the user to another country's rules. Consents accepted before carry over when the new
     * country asks for the same ones; otherwise the user has to consent again.
     */
    override suspend fun updateCountryRegion(region: CountryRegion): CountryChangeResult {
        val current = getPrivacySettingsOnce()
        val newIso = region.code.isoCode
        return try {
            // The new list is fetched first, so a failure here ends in the catch block with the
            // cache and the stored ids untouched.
            val newConsents = withContext(dispatcher.io()) { consentServiceSdk.getConsents(newIso) }
            val oldIds = current.consents.map { it.consentId }.toSet()
            val newIds = newConsents.map { it.id }.toSet()
            // Carried ids are the old granted ones that the new country also asks for. Example:
            // granted {A, B}, new list {B, C}: carried is [B], so B starts granted and C does not,
            // which makes requiresDataConsents true.
            val carried = current.consents.filter { it.isGranted }.map { it.consentId }.filter { it in newIds }
            accept(newIso, carried)
            val consents = newConsents.map { it.toStatus(granted = it.id in carried) }
            settings.value = PrivacySettings(
                countryRegion = region,
                consents = consents,
                hasAcceptedRequiredConsents = consents.all { it.isGranted },
                lastUpdated = System.currentTimeMillis(),
            )
            // hasDifferentConsents compares the id sets only and ignores grants. needsTos is true
            // whenever the country code changes.
            CountryChangeResult(
                hasDifferentConsents = oldIds != newIds,
                needsTos = region.code != current.countryRegion.code,
                requiresDataConsents = consents.any { !it.isGranted },
                newIsoCode = newIso.uppercase(Locale.US),
            )
        } catch (e: Exception) {
            // A failure from the fetch or from accept lands here. The result reports no steps to
            // take and passes the message on, and the cache is left as it was because it is
            // written only after both calls succeed.
            featureLogger.error(TAG, "updateCountryRegion() - Failed for $newIso", e)
            CountryChangeResult(
                hasDifferentConsents = false,
                needsTos = false,
                requiresDataConsents = false,
                newIsoCode = newIso.uppercase(Locale.US),
                errorMessage = e.message,
            )
        }
    }

    override suspend fun getAvailableCountries(): List<CountryRegion> = withContext(dispatcher.io()) {
        // Locations whose ISO code CountryCode.fromIsoCode does not recognise are dropped, and
        // duplicate codes collapse into one region each.
        consentServiceSdk.getConsentLocations()
            .mapNotNull { CountryCode.fromIsoCode(it.isoCode) }
            .distinct()
            .map { CountryRegion(it) }
    }

    private suspend fun load(): PrivacySettings = withContext(dispatcher.io()) {
        // A failed status read is logged and treated as no status, so loading continues with the
        // fallbacks below.
        val status = runCatching { consentServiceSdk.getConsentStatus() }
            .onFailure { featureLogger.warn(TAG, "Unable to read the consent status", it) }
            .getOrNull()
        val iso = status?.gdprIsoCode ?: gdprIsoCodeProvider.getIsoCode() ?: consentServiceSdk.getConsentLocationGuess()
        val code = iso?.let { CountryCode.fromIsoCode(it) }
        // With no usable code, the defaults are returned and no consent list is fetched.
        if (code == null) {
            featureLogger.warn(TAG, "No country known for the user (user ${identitySdk.cachedUser?.userId}); using defaults")
            return@withContext PrivacySettings.createDefault()
        }
        // Ids from the service status win; the locally stored ids are read only when no status
        // came back.
        val accepted = status?.acceptedConsentIds?.toSet() ?: consentAcceptanceStore.getAcceptedConsentIds(code.isoCode)
        val consents = consentServiceSdk.getConsents(code.isoCode).map { it.toStatus(granted = it.id in accepted) }
        // isDefault is true when the status gave no country code. A status with requiresUpdate
        // keeps hasAcceptedRequiredConsents false even when every consent is granted.
        PrivacySettings(
            countryRegion = CountryRegion(code, isDefault = status?.gdprIsoCode == null),
            consents = consents,
            hasAcceptedRequiredConsents = consents.all { it.isGranted } && status?.requiresUpdate != true,
            lastUpdated = System.currentTimeMillis(),
        )
    }

    /**
     * Ids go to the service before the store is written, so a service failure leaves the store
     * unchanged.
     */
    private suspend fun accept(isoCode: String, consentIds: List<String>) = withContext(dispatcher.io()) {
        consentServiceSdk.acceptConsents(isoCode, consentIds)
        consentAcceptanceStore.saveAcceptedConsentIds(isoCode, consentIds.toSet())
    }

    /**
     * A missing title or text becomes an empty string; the url stays nullable.
     */
    private fun UacfConsent.toStatus(granted: Boolean) = ConsentStatus(
        consentId = id,
        title = title.orEmpty(),
        isGranted = granted,
        consentText = text.orEmpty(),
        contentUrl = url,
    )

    private companion object {
        const val TAG = "UacfPrivacyDataSource"
    }
}
