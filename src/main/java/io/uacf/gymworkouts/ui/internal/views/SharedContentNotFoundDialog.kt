/*
 * Tells the user that shared content could not be found, offering a single OK button that
 * dismisses the dialog.
 */
package io.uacf.gymworkouts.ui.internal.views

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

internal class SharedContentNotFoundDialog(
    private val styleProvider: UacfStyleProvider?
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment has no host context.
        val builder = AlertDialog.Builder(context!!)
            .setTitle(R.string.sorry)
            .setMessage(R.string.content_not_found)
            .setPositiveButton(R.string.ok) { _, _ ->
                dismiss()
            }

        // setCanceledOnTouchOutside is not called here, so outside taps follow the dialog theme's
        // default, unlike the confirm dialogs.
        val dialog = builder.create().configureDialogButtons(styleProvider)
        dialog.show()
        return dialog
    }

    companion object {
        internal const val TAG = "SharedContentNotFoundDialog"
    }
}
