/*
 * Shows a non-cancelable Material error dialog with Retry and Cancel. The caller passes the retry
 * action through the chainable setter before showing it, and the injected UserManager decides
 * where Cancel leads.
 */
package com.velvadex.android.activity.dataprivacy

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.LoginIntroFragment
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells the user that their consent choices or location could not be saved, and offers a retry.
 * Cancelling leaves a signed-in user where they are and sends a signed-out one back to the start.
 */
@AndroidEntryPoint
class PrivacyConsentSaveFailureAlertDialogFragment @Inject constructor() : Hilt_PrivacyConsentSaveFailureAlertDialogFragment() {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Kept only in this instance, so a dialog the system recreates has no action, and Retry then
     * just dismisses.
     */
    private var onRetryClickListener: DialogInterface.OnClickListener? = null

    fun setMyOnRetryClickListener(listener: DialogInterface.OnClickListener): PrivacyConsentSaveFailureAlertDialogFragment {
        onRetryClickListener = listener
        return this
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps do not dismiss the dialog, so one of the two buttons must
        // be chosen.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireActivity(), R.style.UaDialog)
            .setTitle(R.string.error_dialog_title)
            .setMessage(R.string.cannot_update_consents_at_this_time)
            .setPositiveButton(R.string.retry) { dialog, which ->
                onRetryClickListener?.onClick(dialog, which)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                // Read after dismiss; with no signed-in user the login intro is opened in its
                // place.
                if (userManager.currentUser == null) {
                    HostActivity.show(requireActivity(), LoginIntroFragment::class.java, LoginIntroFragment.createArgs(), true)
                }
            }
            .create()
    }
}
