/*
 * Shows a yes/no alert asking the user to confirm a stats change, and runs onYes only from the
 * positive button. The negative button just closes the dialog. Buttons are styled from the style
 * provider before the dialog is shown and returned.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

/**
 * When every argument is left at its default, the buttons get no provider styling and the yes
 * button does nothing.
 */
internal class ModifyStatsConfirmation(private val ctx: Context? = null, val styleProvider: UacfStyleProvider? = null, val onYes :() -> Unit = {}) :
        DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A recreated dialog, which was given no context, is built on the fragment's own.
        val dialog = AlertDialog.Builder(ctx ?: requireContext())
                .setTitle(R.string.modify_stats)
                .setMessage(R.string.modify_stats_dialog_body)
                .setNegativeButton(R.string.no) { _, _ -> }
                .setPositiveButton(R.string.yes) { _, _ -> onYes() }
                .create()
        // Styling is applied to the created dialog before show, so the buttons appear already
        // styled.
        dialog.configureDialogButtons(styleProvider)
        dialog.show()
        return dialog
    }

    companion object {
        const val TAG = "ModifyStatsConfirmation"
    }
}
