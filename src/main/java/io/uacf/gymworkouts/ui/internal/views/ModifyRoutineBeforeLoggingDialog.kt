/*
 * Asks whether to modify the routine before logging it and forwards the Yes and No taps to a
 * ModifyRoutineDialogListener.
 */
package io.uacf.gymworkouts.ui.internal.views

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

internal class ModifyRoutineBeforeLoggingDialog(
    private val styleProvider: UacfStyleProvider?,
    private val modifyRoutineBeforeLoggingDialog: ModifyRoutineDialogListener
) : DialogFragment() {

    /**
     * onYes and onNo run from the positive and negative buttons; closing with the back key calls
     * neither.
     */
    internal interface ModifyRoutineDialogListener {
        fun onYes()
        fun onNo()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment has no host context.
        val builder = AlertDialog.Builder(context!!)
            .setTitle(R.string.modify_routine)
            .setMessage(getString(R.string.modify_routine_message))
            .setNegativeButton(R.string.no) { _, _ ->
                modifyRoutineBeforeLoggingDialog.onNo()
            }
            .setPositiveButton(R.string.yes) { _, _ ->
                modifyRoutineBeforeLoggingDialog.onYes()
            }

        val dialog = builder.create().configureDialogButtons(styleProvider)
        // Outside taps are ignored so the user answers with a button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    companion object {
        internal const val TAG = "DuplicateTemplateDialog"
    }
}
