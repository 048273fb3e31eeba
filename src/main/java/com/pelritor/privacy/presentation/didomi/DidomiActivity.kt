/*
 * Hosts the Didomi preferences screen. onCreate registers an event listener and onDestroy removes
 * it. onResume logs the screen view once, then asks for the preferences, either at once or through
 * Didomi's onReady callback when the SDK is not yet ready. Hiding the preferences, or an exception
 * while showing them, finishes the activity, so the activity lasts only as long as that UI.
 */
package com.pelritor.privacy.presentation.didomi

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.logging.FeatureLogger
import dagger.hilt.android.AndroidEntryPoint
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import javax.inject.Inject

/** An activity that shows the Didomi privacy preferences UI. */
@AndroidEntryPoint
class DidomiActivity : Hilt_DidomiActivity() {
    @Inject lateinit var featureAnalytics: FeatureAnalytics
    @Inject lateinit var featureLogger: FeatureLogger

    private val didomi: Didomi
        get() = Didomi.getInstance()

    private var hasTrackedScreenView: Boolean = false
    /**
     * Set before showing or deferring, so a later onResume does not queue a second request; reset
     * only when the deferred callback finds the activity finishing or below STARTED.
     */
    private var preferencesRequested: Boolean = false

    private val didomiEventListener =
        object : EventListener() {
            override fun hidePreferences(event: HidePreferencesEvent) {
                featureLogger.debug("DidomiActivity", "Didomi preferences hidden, finishing activity")
                // Returns the user to the previous screen once Didomi's preferences are closed.
                finish()
            }

            override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
                featureLogger.debug("DidomiActivity", "Didomi preferences save choices clicked")
            }
        }

    private fun showPreferencesWhenReady() {
        if (preferencesRequested) return
        preferencesRequested = true
        if (didomi.isReady) {
            tryShowPreferences()
        } else {
            featureLogger.debug("DidomiActivity", "Didomi not ready, deferring showPreferences via onReady")
            // The callback may run after the activity has paused or begun finishing, hence the
            // state check inside it.
            didomi.onReady {
                // Only show if the activity is still at least STARTED and not finishing.
                if (!isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    tryShowPreferences()
                } else {
                    // Let the next onResume request the preferences again.
                    preferencesRequested = false
                }
            }
        }
    }

    private fun tryShowPreferences() {
        // Skip if the preferences are already on screen; on failure, report and close.
        try {
            if (!didomi.isPreferencesVisible) {
                didomi.showPreferences(this)
            }
        } catch (e: Exception) {
            featureLogger.reportError("DidomiActivity", "Error showing Didomi preferences", e)
            // Closing here stops the user being left on an empty activity.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener object holds a reference to this activity, so it is removed again in
        // onDestroy to keep the SDK singleton from calling back into a dead activity.
        didomi.addEventListener(didomiEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        didomi.removeEventListener(didomiEventListener)
    }

    override fun onResume() {
        super.onResume()
        // After a failed show has called finish, this stops both tracking and a new request.
        if (isFinishing) return

        // Track the screen view only once per activity instance.
        if (!hasTrackedScreenView) {
            featureAnalytics.trackScreen("privacy_choices")
            hasTrackedScreenView = true
        }
        showPreferencesWhenReady()
    }
}
