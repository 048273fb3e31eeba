/*
 * Builds a two-button alert asking the user to confirm updating a routine's privacy: OK runs
 * onUpdate and Cancel runs onCancel, and both buttons are styled through configureDialogButtons
 * before the dialog first shows.
 */
package io.uacf.gymworkouts.ui.internal.views

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

/**
 * Asks whether the routine's new privacy should be saved to the routine itself.
 */
internal class UpdateRoutinePrivacyDialog(
    private val styleProvider: UacfStyleProvider?,
    private val onUpdate: () -> Unit,
    private val onCancel: () -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.update_routine_dialog_title)
            .setMessage(R.string.update_routine_dialog_message)
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
            .setPositiveButton(R.string.ok) { _, _ -> onUpdate() }
            .create()
            .configureDialogButtons(styleProvider)
        // A tap outside would close the dialog without running either button listener, so neither
        // onUpdate nor onCancel would be called.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
