/*
 * Asks whether to update the routine before logging and forwards Yes and No taps to an
 * UpdateRoutineDialogListener; no other result is reported.
 */
package io.uacf.gymworkouts.ui.internal.views

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

internal class UpdateRoutineBeforeLoggingDialog(
    private val styleProvider: UacfStyleProvider?,
    private val updateRoutineDialogListener: UpdateRoutineDialogListener
) : DialogFragment() {
    /**
     * Only button taps reach this listener; a back-key cancel calls neither method.
     */
    internal interface UpdateRoutineDialogListener {
        fun onYes()
        fun onNo()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment has no host context.
        val builder = AlertDialog.Builder(context!!)
            .setTitle(R.string.update_routine_dialog_title)
            .setMessage(getString(R.string.update_routine_dialog_message))
            .setNegativeButton(R.string.no) { _, _ ->
                updateRoutineDialogListener.onNo()
            }
            .setPositiveButton(R.string.yes) { _, _ ->
                updateRoutineDialogListener.onYes()
            }

        val dialog = builder.create().configureDialogButtons(styleProvider)
        // Outside taps are ignored so the user must pick Yes or No or press back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    companion object {
        internal const val TAG = "UpdateTemplateDialog"
    }
}
