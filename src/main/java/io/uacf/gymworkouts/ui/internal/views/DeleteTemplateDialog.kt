/*
 * Asks the user to confirm deleting a routine template and reports the answer through
 * DeleteTemplateDialogListener: the delete button calls onConfirm and the cancel button calls
 * onCancel.
 */
package io.uacf.gymworkouts.ui.internal.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

internal class DeleteTemplateDialog(
    private val styleProvider: UacfStyleProvider?,
    private val deleteTemplateDialogListener: DeleteTemplateDialogListener
) : DialogFragment() {

    /**
     * Callbacks for the two buttons; closing the dialog with the back key calls neither of them.
     */
    internal interface DeleteTemplateDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context!!)
            .setTitle(R.string.gym_routine_template_delete_title)
            .setMessage(R.string.gym_routine_template_delete_prompt)
            .setNegativeButton(R.string.cancel) { _, _ ->
                deleteTemplateDialogListener.onCancel()
            }
            .setPositiveButton(R.string.delete) { _, _ ->
                deleteTemplateDialogListener.onConfirm()
            }

        // Unlike its sibling dialogs, this one passes null and DialogInterface.BUTTON_POSITIVE as
        // extra arguments to configureDialogButtons.
        val dialog = builder.create()
            .configureDialogButtons(styleProvider, null, DialogInterface.BUTTON_POSITIVE)
        // Outside taps are ignored so the choice comes from a button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    companion object {
        internal const val TAG = "DeleteTemplateDialog"
    }
}
