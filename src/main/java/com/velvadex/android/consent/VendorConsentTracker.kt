/*
 * Keeps analytics and ad SDKs in step with per-vendor consent read from ConsentSdk. startObserving
 * publishes once right away, then again for each consent update the SDK emits. Each publish
 * launches a coroutine on a private scope, takes publishMutex, and reads grants for four vendor
 * ids. It then passes those grants to AnalyticsManager and GoogleAdsManager, logging failures
 * rather than throwing them.
 */
package com.velvadex.android.consent

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracks per-vendor consent from Didomi and publishes vendor consent
 * decisions to [AnalyticsManager] and [GoogleAdsManager].
 */
@Singleton
class VendorConsentTracker @Inject constructor(
    private val consentSdk: ConsentSdk,
    private val analyticsManager: AnalyticsManager,
    private val googleAdsManager: GoogleAdsManager,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * The SupervisorJob keeps a failed child from cancelling the scope, which also hosts the
     * long-lived update collector.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.default())

    /**
     * Publishes run one at a time, each reading the grants inside the lock, so the last one to run
     * sends the newest grants and an older read can never overwrite them.
     */
    private val publishMutex = Mutex()

    private fun isVendorGranted(vendorId: String): Boolean {
        // Before the SDK is ready, every vendor counts as granted.
        if (!consentSdk.isReady()) return true
        return when (consentSdk.getDeviceTrackingConsentStatus()) {
            // NONE and ENABLED defer to the vendor's own status, where only an explicit false
            // denies and a null status counts as granted.
            DeviceTrackingConsentStatus.NONE,
            DeviceTrackingConsentStatus.ENABLED -> consentSdk.getVendorConsentStatus(vendorId) != false
            // DISABLED denies every vendor, whatever its own status.
            DeviceTrackingConsentStatus.DISABLED -> false
        }
    }

    private fun publishVendorConsent() {
        scope.launch {
            publishMutex.withLock {
                try {
                    val amplitudeGranted = isVendorGranted("amplitude")
                    val comscoreGranted = isVendorGranted("comscore")
                    val adManagerGranted = isVendorGranted("google")
                    val nimbusGranted = isVendorGranted("nimbus-y9VVAcUD")

                    // All four grants are read before any manager is updated.
                    analyticsManager.updateAmplitudeConsent(amplitudeGranted)
                    analyticsManager.updateComscoreConsent(comscoreGranted)
                    googleAdsManager.updateAdManagerConsent(adManagerGranted)
                    googleAdsManager.updateNimbusConsent(nimbusGranted)

                    MmfLogger.debug(
                        VendorConsentTracker::class.java,
                        "Published vendor consent: amplitude=$amplitudeGranted, comscore=$comscoreGranted, " +
                            "google=$adManagerGranted, nimbus=$nimbusGranted"
                    )
                } catch (e: Exception) {
                    // The exception is logged and dropped, and the next emitted update starts a
                    // new publish.
                    MmfLogger.warn(VendorConsentTracker::class.java, "Failed to publish vendor consent updates", e)
                }
            }
        }
    }

    fun startObserving() {
        // Publishing before subscribing gives the managers the current grants without waiting for
        // an update.
        publishVendorConsent()
        consentSdk.observeDidomiConsentUpdates()
            .onEach { publishVendorConsent() }
            .launchIn(scope)
    }
}
