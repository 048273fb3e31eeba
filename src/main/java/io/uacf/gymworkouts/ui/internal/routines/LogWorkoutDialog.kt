/*
 * Shows a confirmation dialog after a routine is saved, asking whether to log a workout. The log
 * button runs onLogWorkout, and every other exit runs onCancel. Button styling is delegated to
 * configureDialogButtons with the optional style provider.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

class LogWorkoutDialog(private val styleProvider: UacfStyleProvider? = null, private val onLogWorkout: () -> Unit = {}, private val onCancel: () -> Unit = {}) : DialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(context!!)

    with(builder) {
      setTitle(R.string.routine_saved_dialog_title)
      setMessage(R.string.routine_saved_dialog_description)
      setPositiveButton(R.string.log) { _, _ -> onLogWorkout() }
      // Back press or outside touch reaches onCancel through the fragment's onCancel, so every
      // non-log exit runs onCancel.
      setNegativeButton(R.string.no) { dialog, _ ->
        onCancel()
        dialog.dismiss()
      }
      setOnCancelListener { onCancel() }
    }

    val dialog = builder.create()
    // The dialog returned by configureDialogButtons, not the one from create, is the one that is
    // shown and handed to the fragment.
    val styledDialog = dialog.configureDialogButtons(styleProvider)
    styledDialog.show()

    return styledDialog
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    // With no arguments, this call resolves to the constructor lambda, not to this override, which
    // needs a DialogInterface.
    onCancel()
  }

  companion object {
    val TAG: String = LogWorkoutDialog::class.java.simpleName
  }
}
