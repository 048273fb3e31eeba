/*
 * Wraps a privacy data source and adds logging around each call. Reads pass straight through, and
 * any exception they raise reaches the caller. Writes turn thrown exceptions into a failed Result
 * after reporting them, but rethrow cancellation so coroutine cancellation still propagates. The
 * only state is the injected data source and logger, so the singleton holds no cached settings of
 * its own.
 */
package com.pelritor.privacy.data.repository

import com.velvadex.core.logging.FeatureLogger
import com.pelritor.privacy.data.datasource.PrivacyDataSource
import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.domain.repository.PrivacyRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [PrivacyRepository] that delegates to [PrivacyDataSource].
 */
@Singleton
class PrivacyRepositoryImpl @Inject constructor(
    private val dataSource: PrivacyDataSource,
    private val featureLogger: FeatureLogger
) : PrivacyRepository {

    /**
     * Because this is a getter, the debug line is logged on every property access and not once per
     * collection; each access returns whatever flow the data source hands back, which may emit
     * null settings.
     */
    override val privacySettings: Flow<PrivacySettings?> get() {
        featureLogger.debug(TAG, "getPrivacySettings() called - delegating to dataSource")
        return dataSource.getPrivacySettings()
    }

    override suspend fun getPrivacySettingsOnce(): PrivacySettings {
        featureLogger.debug(TAG, "getPrivacySettingsOnce() called - delegating to dataSource")
        return dataSource.getPrivacySettingsOnce()
    }

    override suspend fun updateConsent(status: ConsentStatus): Result<Unit> {
        featureLogger.debug(TAG, "updateConsent() called with consentId=${status.consentId}, isGranted=${status.isGranted}")
        return try {
            dataSource.updateConsent(status)
            featureLogger.debug(TAG, "updateConsent() - Success")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            featureLogger.reportError(TAG, "updateConsent() - Failed", e)
            Result.failure(e)
        }
    }

    /**
     * Follows the same success or failure wrapping as updateConsent, and passes the signup flag
     * through unchanged.
     */
    override suspend fun acceptAllConsents(isSignupFlow: Boolean): Result<Unit> {
        featureLogger.debug(TAG, "acceptAllConsents() called (isSignupFlow=$isSignupFlow)")
        return try {
            dataSource.acceptAllConsents(isSignupFlow)
            featureLogger.debug(TAG, "acceptAllConsents() - Success")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            featureLogger.reportError(TAG, "acceptAllConsents() - Failed (MMF-3012)", e)
            Result.failure(e)
        }
    }

    /**
     * Unlike the write methods this is not wrapped in try, so a data source failure is thrown to
     * the caller.
     */
    override suspend fun areConsentsRequired(): Boolean {
        featureLogger.debug(TAG, "areConsentsRequired() called")
        // Going through getPrivacySettingsOnce also emits that method's delegate log line.
        val settings = getPrivacySettingsOnce()
        // The result is true only when the stored region code is found in GDPR_COUNTRIES; any
        // other code, including one missing from the list, gives false.
        val required = settings.countryRegion.code in CountryCode.GDPR_COUNTRIES
        featureLogger.debug(TAG, "areConsentsRequired() - country=${settings.countryRegion.code}, result=$required")
        return required
    }

    override suspend fun getAvailableCountries(): List<CountryRegion> {
        featureLogger.debug(TAG, "getAvailableCountries() called")
        val countries = dataSource.getAvailableCountries()
        featureLogger.debug(TAG, "getAvailableCountries() - returning ${countries.size} countries")
        return countries
    }

    override suspend fun updateCountryRegion(region: CountryRegion): Result<CountryChangeResult> {
        featureLogger.debug(TAG, "updateCountryRegion() called with countryRegion=${region.code}")
        return try {
            // On success the data source's own change result is what the caller receives inside
            // Result.
            val result = dataSource.updateCountryRegion(region)
            featureLogger.debug(TAG, "updateCountryRegion() - Success")
            Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            featureLogger.reportError(TAG, "updateCountryRegion() - Failed", e)
            Result.failure(e)
        }
    }

    override suspend fun removeAllConsents(): Result<Unit> {
        featureLogger.debug(TAG, "removeAllConsents() called")
        return try {
            dataSource.removeAllConsents()
            featureLogger.debug(TAG, "removeAllConsents() - Success")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            featureLogger.reportError(TAG, "removeAllConsents() - Failed", e)
            Result.failure(e)
        }
    }

    /**
     * TAG is the one log tag shared by every debug and error call here.
     */
    private companion object {
        private const val TAG = "PrivacyRepository"
    }
}
