/*
 * Builds the confirmation alert shown before a recorded workout is discarded, styled according to
 * showNewVersion. showNewVersion is read only when the dialog is created, so it must be set before
 * the fragment is shown. Both buttons report to the one listener, which tells them apart by the
 * button constant it receives.
 */
package com.velvadex.android.record.finish.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment

class DiscardWorkoutDialog(var listener: DialogInterface.OnClickListener? = null) :
    BaseDialogFragment() {

    var showNewVersion = true

    override fun getAnalyticsKey(): Nothing? = null

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        var themeWrapper = ContextThemeWrapper(activity, R.style.RecordSaveDialogOldStyle)
        var title = getString(R.string.discard_workout)
        // The default true uses RecordSaveDialogStyle and turns the title into the discard_workout
        // text followed by "?". Setting it false keeps the old style and the plain title.
        if (showNewVersion) {
            themeWrapper = ContextThemeWrapper(activity, R.style.RecordSaveDialogStyle)
            title += "?"
        }
        val dialogBuilder = AlertDialog.Builder(themeWrapper)
        // Discard and Cancel share the same listener.
        dialogBuilder.setPositiveButton(R.string.discard, listener)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(getString(R.string.workoutDiscard))
        dialogBuilder.setNegativeButton(R.string.cancel, listener)
        return dialogBuilder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DISCARD_WORKOUT_DIALOG_TAG = "DISCARD_DIALOG"
    }
}
