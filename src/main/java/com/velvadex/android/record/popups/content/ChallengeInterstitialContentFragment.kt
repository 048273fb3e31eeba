/*
 * Shows one challenge interstitial in a bottom sheet with a remote image, records that it was
 * viewed, and reports "viewed" and "tapped" analytics events. The interstitial arrives through
 * setChallengeInterstitial, which may run before Hilt has injected the manager. In that case the
 * view is parked in pendingInterstitial and recorded later in onCreateSafe. Otherwise it is
 * recorded at once. The view count is read back from shared preferences right after recording and
 * reused in the tapped event. Tapping the button opens the challenge screens on the host activity,
 * then calls the finisher to close the sheet.
 */
package com.velvadex.android.record.popups.content

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.record.finish.ChallengeInterstitialManager
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Bottom sheet content fragment for challenge interstitial.
 */
@AndroidEntryPoint
class ChallengeInterstitialContentFragment : Hilt_ChallengeInterstitialContentFragment() {

    @Inject
    lateinit var finisher: BottomSheetContentFinisher

    @Inject
    lateinit var challengeInterstitialManager: ChallengeInterstitialManager

    /**
     * Supplies the image, title and body to getConfiguration, where a null interstitial or null
     * field becomes an empty string.
     */
    private var challengeInterstitial: ChallengeInterstitial? = null
    /**
     * Non-null only from an early setChallengeInterstitial call until onCreateSafe consumes it.
     */
    private var pendingInterstitial: ChallengeInterstitial? = null
    /**
     * Last count read for the current challenge and reused by trackTappedEvent; it stays 0 when
     * the interstitial has no id.
     */
    private var viewCount: Int = 0

    /**
     * Returns 0 when the fragment has no context or the key is absent; for challenge id "abc" the
     * key read is "abc_count".
     */
    private fun getViewCountForChallenge(challengeId: String): Int {
        val context = context ?: return 0
        val prefs = context.getSharedPreferences(
            "postWorkoutInterstitialPref",
            Context.MODE_PRIVATE
        )
        val countKey = "${challengeId}_count"
        return prefs.getInt(countKey, 0)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Cleared before use so this deferred view is recorded and tracked only once.
        pendingInterstitial?.let { interstitial ->
            pendingInterstitial = null
            // An interstitial without an id is shown but neither recorded nor tracked.
            interstitial.id?.let { challengeId ->
                challengeInterstitialManager.recordInterstitialView(challengeId)
                viewCount = getViewCountForChallenge(challengeId)
                trackViewedEvent(challengeId, interstitial.title, viewCount)
            }
        }
    }

    override fun getConfiguration(): BottomSheetContentConfiguration {
        use169AspectRatio = true
        // The image, title and body come from the interstitial, while the button label is a fixed
        // string resource.
        return BottomSheetContentConfiguration.Remote(
            challengeInterstitial?.imageUrl ?: "",
            challengeInterstitial?.title ?: "",
            challengeInterstitial?.body ?: "",
            getString(R.string.post_workout_content_y_vs_y_button_text)
        )
    }

    override fun buttonClicked() {
        val challengeId = challengeInterstitial?.id
        
        // Without a usable id there is nothing to open, so the sheet just finishes without a
        // tapped event.
        if (challengeId.isNullOrEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                finisher.notifyFinished()
            }
            return
        }

        trackTappedEvent(challengeId, challengeInterstitial?.title, viewCount)

        (activity as? HostActivity)?.apply {
            // Challenge home is shown first and the web view for this challenge after it, with
            // "challenge_interstitial" passed as its second argument.
            show(ChallengeHomeFragment::class.java, ChallengeHomeFragment.createArgs(), true)
            show(
                ChallengeWebViewFragment::class.java,
                ChallengeWebViewFragment.createArgs(challengeId, "challenge_interstitial"),
                false
            )
        }

        // Runs even when the activity is not a HostActivity, so the sheet still closes.
        viewLifecycleOwner.lifecycleScope.launch {
            finisher.notifyFinished()
        }
    }

    fun setChallengeInterstitial(interstitial: ChallengeInterstitial) {
        // The lateinit check tells whether injection has happened; before it, calling the manager
        // would throw, so recording waits for onCreateSafe.
        if (!::challengeInterstitialManager.isInitialized) {
            pendingInterstitial = interstitial
            challengeInterstitial = interstitial
        } else {
            challengeInterstitial = interstitial
            interstitial.id?.let { challengeId ->
                challengeInterstitialManager.recordInterstitialView(challengeId)
                viewCount = getViewCountForChallenge(challengeId)
                trackViewedEvent(challengeId, interstitial.title, viewCount)
            }
        }
    }

    override fun getAnalyticsKey(): String? = null

    /**
     * Does nothing when not attached to a HostActivity, and the title key is left out of the map
     * when the title is null.
     */
    private fun trackViewedEvent(challengeId: String, challengeTitle: String?, viewCount: Int) {
        val hostActivity = activity as? HostActivity ?: return
        hostActivity.analyticsManager.trackGenericEvent(
            "challenge_interstitial_viewed",
            buildMap<String, Any> {
                put("challenge_id", challengeId)
                put("view_count", viewCount)
                challengeTitle?.let { put("challenge_title", it) }
            }
        )
    }

    /**
     * Same payload as the viewed event, under the tapped event name.
     */
    private fun trackTappedEvent(challengeId: String, challengeTitle: String?, viewCount: Int) {
        val hostActivity = activity as? HostActivity ?: return
        hostActivity.analyticsManager.trackGenericEvent(
            "challenge_interstitial_tapped",
            buildMap<String, Any> {
                put("challenge_id", challengeId)
                put("view_count", viewCount)
                challengeTitle?.let { put("challenge_title", it) }
            }
        )
    }
}
