/*
 * Shows a BottomSheetContentModal for a list of content types at high priority, then notes in the
 * post-workout interstitial preferences that an interstitial was shown. displayContent builds the
 * modal arguments and attaches optional challenge interstitial data before showing. It calls
 * updatePrefs after show.
 */
package com.velvadex.android.record.popups.content

import android.app.Activity
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.MmfLogger
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial

class BottomSheetContent(
    val contentTypes: List<BottomSheetContentType>,
    val isDirect: Boolean,
    val challengeInterstitial2Data: ChallengeInterstitial? = null
) : Content {

    override val priority = ContentPriority.HIGH

    override fun displayContent(activity: HostActivity) {
        val logMessage = "displayContent called for contentTypes=${contentTypes}, isDirect=${isDirect}, " +
                "challengeId=${challengeInterstitial2Data?.id}"
        MmfLogger.info(BottomSheetContent::class.java, logMessage)
        val modalArgs = BottomSheetContentModal.createArgs(contentTypes, isDirect)
        val modal = BottomSheetContentModal().apply {
            arguments = modalArgs
        }

        // Pass challenge data to the modal if available
        challengeInterstitial2Data?.let { challengeData ->
            MmfLogger.info(BottomSheetContent::class.java, "Setting challenge interstitial 2 data for challenge ${challengeData.id}")
            modal.setChallengeInterstitialData(challengeData)
        }
        val tag = modal.tag
        MmfLogger.info(BottomSheetContent::class.java, "Calling modal.show() with tag=${tag}")
        // show commits its fragment transaction asynchronously, so updatePrefs runs before the
        // sheet is actually on screen.
        modal.show(activity.supportFragmentManager, modal.tag)
        updatePrefs(activity)
    }

    companion object {
        /**
         * Name of the preferences file; the other constants are keys inside it.
         */
        const val PREF_POST_WORKOUT_INTERSTITIAL = "postWorkoutInterstitialPref"
        const val PREF_INTERSTITIAL_SHOWN_PREVIOUSLY = "interstitialShownPreviously"
        const val PREF_LAST_INTERSTITIAL_TYPE_SHOWN = "lastInterstitialShown"
        const val PREF_AD_ATTEMPTED_PREVIOUSLY = "adAttemptedPreviously"
    }

    fun updatePrefs(activity: HostActivity) {
        val preferences = activity.getSharedPreferences(
            PREF_POST_WORKOUT_INTERSTITIAL,
            Activity.MODE_PRIVATE
        )
        val editor = preferences.edit()
        editor.putBoolean(PREF_INTERSTITIAL_SHOWN_PREVIOUSLY, true)
        // The last type is recorded only when exactly one is shown; with zero or several types the
        // earlier value stays. A single-element list stores that type's ordinal, so reordering
        // BottomSheetContentType changes what stored numbers mean.
        if (contentTypes.size == 1) {
            editor.putInt(PREF_LAST_INTERSTITIAL_TYPE_SHOWN, contentTypes[0].ordinal)
        }
        editor.apply()
    }
}
