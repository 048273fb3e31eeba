/*
 * Builds a themed yes/no alert that asks the user to confirm deleting a workout. The yes button
 * runs the listener given to the constructor, which may be null. The no button dismisses this
 * fragment through the inner listener.
 */
package com.velvadex.android.workout

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import com.velvadex.android.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog fragment for confirming workout deletion.
 */
@AndroidEntryPoint
class DeleteWorkoutDialog(
    private val deleteWorkoutDialogListener: DialogInterface.OnClickListener? = null
) : Hilt_DeleteWorkoutDialog() {

    companion object {
        const val DELETE_WORKOUT_DIALOG_TAG = "DELETE_DIALOG"
    }

    override fun getAnalyticsKey(): String = ""

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // Wrapping the activity applies the dialog theme to the views the builder creates.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.MmfDialogWorkout)
        val builder = AlertDialog.Builder(contextThemeWrapper)

        builder.setMessage(R.string.delete_workout_prompt)
        // If the listener is null, tapping yes only closes the alert and nothing else runs.
        builder.setPositiveButton(R.string.yes, deleteWorkoutDialogListener)
        builder.setNegativeButton(R.string.no, DismissClickListener())
        return builder.create()
    }

    inner class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            this@DeleteWorkoutDialog.dismiss()
        }
    }
}
