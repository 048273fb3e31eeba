/*
 * Builds a Material alert whose message names the user's activity feed privacy level, with Update
 * and No Thanks buttons. newInstance puts the level's description into the arguments bundle;
 * onCreateDialogSafe reads it back, shows the public level as "Everyone", upper-cases the first
 * letter and formats it into the message string. Button taps go to the listener given through the
 * setter, then the fragment dismisses itself. The built dialog is both handed to the host
 * activity's showDialogNowOrOnResume and returned.
 */
package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment
import com.ua.oss.org.apache.http.util.TextUtils
import com.ua.zenvenix.privacy.Privacy

import java.util.Locale

class GymWorkoutsPrivacyMessageDialog : BaseDialogFragment() {
    /**
     * Holds the level text through the steps of onCreateDialogSafe; it starts as the no-level
     * value.
     */
    private var activityFeedPrivacyLevel: String = NO_ACTIVITY_FEED_PRIVACY_LEVEL_AVAILABLE
    /**
     * When no listener has been set, either button only dismisses the dialog.
     */
    private var listener: GymWorkoutsPrivacyMessageDialogClickListener? = null
    fun setOnGymWorkoutsPrivacyMessageDialogClickListener(
        gymWorkoutsPrivacyMessageDialogClickListener: GymWorkoutsPrivacyMessageDialogClickListener
    ) {
        listener = gymWorkoutsPrivacyMessageDialogClickListener
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // read the activity feed privacy level passed in the arguments
        if (arguments == null || TextUtils.isEmpty(requireArguments().getString(ACTIVITY_FEED_PRIVACY_LEVEL))) {
            activityFeedPrivacyLevel = NO_ACTIVITY_FEED_PRIVACY_LEVEL_AVAILABLE
        }
        activityFeedPrivacyLevel = "${requireArguments().getString(ACTIVITY_FEED_PRIVACY_LEVEL)}"

        // convert "PUBLIC" string into "Everyone" to show in the dialog
        if (Privacy.Level.PUBLIC.toString().equals(activityFeedPrivacyLevel, ignoreCase = true)) {
            activityFeedPrivacyLevel = EVERYONE_TEXT
        }

        // with first letter capitalized
        activityFeedPrivacyLevel =
            activityFeedPrivacyLevel.substring(0, 1)
                .uppercase(Locale.getDefault()) + activityFeedPrivacyLevel.substring(1)

        // on click listener, positive (Update) and negative (No Thanks) notify the listener
        // and dismiss the dialog
        val onClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // The listener is told before dismiss() runs, so its callback still sees the
                    // fragment attached.
                    DialogInterface.BUTTON_POSITIVE -> {
                        listener?.onUpdateClicked()
                        dismiss()
                    }

                    DialogInterface.BUTTON_NEGATIVE -> {
                        listener?.onNoThanksClicked()
                        dismiss()
                    }

                    else -> {
                    }
                }
            }

        // create dialog and alert
        val gymWorkoutsPrivacyMessageDialog: AlertDialog =
            MaterialAlertDialogBuilder(
                hostActivity,
                R.style.UaDialog
            )
                .setTitle(R.string.gym_workouts_privacy_mismatch_dialog_title)
                .setMessage(
                    activity?.getString(
                        R.string.gym_workouts_privacy_mismatch_dialog_content,
                        activityFeedPrivacyLevel
                    )
                )
                .setNegativeButton(R.string.noThanks, onClickListener)
                .setPositiveButton(R.string.update, onClickListener)
                .create()
        // The dialog is passed to the host for showing and also returned to the fragment
        // machinery.
        hostActivity.showDialogNowOrOnResume(gymWorkoutsPrivacyMessageDialog)
        return gymWorkoutsPrivacyMessageDialog
    }

    // TODO add event name if logging is needed
    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Callers set this listener to learn which choice the user made; exactly one method fires per
     * button tap.
     */
    interface GymWorkoutsPrivacyMessageDialogClickListener {
        fun onUpdateClicked()

        fun onNoThanksClicked()
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreateDialogSafe.
         */
        const val ACTIVITY_FEED_PRIVACY_LEVEL = "ACTIVITY_FEED_PRIVACY_LEVEL"
        const val NO_ACTIVITY_FEED_PRIVACY_LEVEL_AVAILABLE = ""
        const val EVERYONE_TEXT = "Everyone"
        /**
         * Stores privacyLevelDescription, not the enum name, so the PUBLIC check in
         * onCreateDialogSafe compares that description against the PUBLIC level's string.
         */
        fun newInstance(activityFeedPrivacyLevel: Privacy.Level): GymWorkoutsPrivacyMessageDialog {
            val args = Bundle()
            args.putString(ACTIVITY_FEED_PRIVACY_LEVEL, activityFeedPrivacyLevel.privacyLevelDescription)

            val fragment = GymWorkoutsPrivacyMessageDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
