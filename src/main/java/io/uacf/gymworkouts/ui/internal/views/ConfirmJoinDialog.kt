/*
 * Shows a modal alert asking the user to confirm joining; the join button runs onConfirm, and
 * cancel only dismisses the dialog.
 */
package io.uacf.gymworkouts.ui.internal.views

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

internal class ConfirmJoinDialog(
    private val styleProvider: UacfStyleProvider?,
    private val onConfirm: () -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment has no host context when the dialog is built.
        val builder = AlertDialog.Builder(context!!)
            .setTitle(R.string.join_now_title)
            .setMessage(getString(R.string.join_now_body))
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .setPositiveButton(R.string.join) { _, _ -> onConfirm() }

        val dialog = builder.create().configureDialogButtons(styleProvider)
        // Outside taps are ignored so a button must be chosen, though the back key can still
        // cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    companion object {
        internal const val TAG = "ConfirmJoinDialog"
    }
}
