/*
 * Builds a Material confirm dialog whose message quotes the current sharing level, and reports the
 * outcome through a listener. setListener and setPrivacySetting must run before the dialog is
 * created, because onCreateDialogSafe reads the level then and OK hands over whichever section is
 * stored at that moment.
 */
package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment.Companion.SharingSection
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirms making a sharing section private, naming the level it has now. Accepting reports the
 * section back; cancelling leaves it as it was.
 */
@AndroidEntryPoint
class PrivacyAlertDialogFragment : Hilt_PrivacyAlertDialogFragment() {

    /**
     * Each callback is skipped while this is null.
     */
    private var listener: PrivacyAlertDialogFragmentListener? = null
    private var section: SharingSection? = null
    private var currentLevel: String = ""

    interface PrivacyAlertDialogFragmentListener {
        fun onAccept(section: SharingSection?)

        fun onCancel()
    }

    fun setListener(listener: PrivacyAlertDialogFragmentListener) {
        this.listener = listener
    }

    fun setPrivacySetting(section: SharingSection, currentLevel: String) {
        this.section = section
        this.currentLevel = currentLevel
    }

    /**
     * Cancel calls dialog.cancel rather than dismiss, so it passes through onCancel below, the
     * path every cancel of the dialog takes, and reaches the listener once.
     */
    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(ContextThemeWrapper(requireActivity(), R.style.UaDialog))
            .setTitle(R.string.privacyPrivate)
            .setMessage(getString(R.string.privacy_alert_message, currentLevel))
            .setPositiveButton(R.string.ok) { _, _ -> listener?.onAccept(section) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
    }

    /**
     * OK dismisses instead of cancelling, so accepting never ends up here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }
}
