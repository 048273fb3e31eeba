/*
 * Provides a debug screen where a tester can preview a challenge interstitial by its ID and reset
 * the stored view counts. The fragment hosts a ComposeView, themed light or dark to match the
 * system, and passes the screen the injected manager along with two callbacks. A preview request
 * goes to the manager with a forced fetch, and its result returns through onChallengeFetched,
 * which opens a bottom sheet or shows a snackbar. Clearing view counts goes to the manager and is
 * confirmed with a snackbar.
 */
package com.velvadex.android.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.platform.ComposeView
import com.velvadex.android.record.finish.ChallengeInterstitialManager
import com.velvadex.android.record.popups.content.BottomSheetContentModal
import com.velvadex.android.record.popups.content.BottomSheetContentType
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeInterstitialDebugFragment : Hilt_ChallengeInterstitialDebugFragment() {

    /**
     * Shared by the Compose screen and the two handlers, so both read and change the same
     * interstitial state.
     */
    @Inject
    lateinit var challengeInterstitial2Manager: ChallengeInterstitialManager

    override fun getAnalyticsKey(): String = "challenge_interstitial_debug"

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each call builds a new ComposeView, and the color scheme follows the system dark-mode
        // setting whenever the content composes.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(
                    colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
                ) {
                    // The screen gets the manager directly, but its actions call back into the
                    // fragment, because only the fragment can reach hostActivity for snackbars and
                    // parentFragmentManager for the modal.
                    ChallengeInterstitialDebugScreen(
                        challengeInterstitial2Manager = challengeInterstitial2Manager,
                        onPreviewInterstitial = { challengeId ->
                            handlePreviewInterstitial(challengeId)
                        },
                        onClearAllViews = {
                            handleClearViewCounts()
                        }
                    )
                }
            }
        }
    }

    private fun handlePreviewInterstitial(challengeId: String) {
        // Passes no workout and sets forcePre to true, and sends the result, possibly null,
        // through the callback to onChallengeFetched.
        challengeInterstitial2Manager.fetchChallengeInterstitials(
            workoutId = null,
            forcePre = true,
            challengeId = challengeId
        ) { challengeInterstitial ->
            onChallengeFetched(challengeId, challengeInterstitial)
        }
    }

    private fun onChallengeFetched(challengeId: String, challengeInterstitial: ChallengeInterstitial?) {
        if (challengeInterstitial != null) {
            showChallengeBottomSheet(challengeInterstitial)
        } else {
            // For challenge ID "42" this shows "No challenge found for ID: 42". If hostActivity is
            // null, no message is shown.
            hostActivity?.createSnackBarMessage("No challenge found" + (if (challengeId != null) " for ID: $challengeId" else ""))
        }
    }

    private fun showChallengeBottomSheet(challengeInterstitial: ChallengeInterstitial) {
        // The arguments ask for exactly one content type, CHALLENGE_INTERSTITIAL. The interstitial
        // data is set on the same instance before show is called.
        BottomSheetContentModal().also { modal ->
            modal.arguments = BottomSheetContentModal.createArgs(
                listOf(BottomSheetContentType.CHALLENGE_INTERSTITIAL),
                true
            )
            modal.setChallengeInterstitialData(challengeInterstitial)
            modal.show(parentFragmentManager, "challenge_interstitial_debug")
        }
    }

    private fun handleClearViewCounts() {
        // The counts are cleared first, and the confirmation snackbar follows.
        challengeInterstitial2Manager.clearAllViewCounts()
        hostActivity?.createSnackBarMessage("All challenge view counts cleared")
    }
}
