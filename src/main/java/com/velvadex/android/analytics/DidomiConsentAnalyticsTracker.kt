package com.velvadex.android.analytics

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Publishes the current [DeviceTrackingConsentStatus] (US Privacy Choices device-tracking consent)
 * as an analytics user property and refreshes it whenever the Didomi consent state changes.
 */
@Singleton
class DidomiConsentAnalyticsTracker @Inject constructor(
    private val consentSdk: ConsentSdk,
    private val featureAnalytics: FeatureAnalytics,
    private val rolloutManager: RolloutManager,
    dispatcherProvider: DispatcherProvider
) {

    /**
     * SupervisorJob keeps one failed publish from cancelling the scope, so later consent updates
     * still get published.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.default())

    /**
     * Publishes run one at a time, each reading the status inside the lock, so the last one to run
     * sends the newest status and an older read can never overwrite it.
     */
    private val publishMutex = Mutex()

    private fun publishDeviceTrackingStatus() {
        scope.launch {
            publishMutex.withLock {
                try {
                    // When the US Privacy Choices rollout is off, NONE is reported instead of asking
                    // the consent SDK.
                    val status = if (rolloutManager.isUsPrivacyChoicesEnabled()) {
                        consentSdk.getDeviceTrackingConsentStatus()
                    } else {
                        DeviceTrackingConsentStatus.NONE
                    }
                    featureAnalytics.setUserProperties(
                        mapOf("device_tracking_status" to status.value)
                    )
                } catch (e: Exception) {
                    MmfLogger.warn(
                        DidomiConsentAnalyticsTracker::class.java,
                        "Failed to publish device tracking consent status", e
                    )
                }
            }
        }
    }

    fun startObserving() {
        // Publishes once up front so the property is set before any consent change arrives; each
        // later update triggers a fresh publish.
        publishDeviceTrackingStatus()
        consentSdk.observeDidomiConsentUpdates()
            .onEach { publishDeviceTrackingStatus() }
            .launchIn(scope)
    }
}
