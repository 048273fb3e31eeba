/*
 * Asks the user to confirm removing a photo. On Yes it calls the optional removeListener and then
 * posts an empty fragment result under REMOVE_PHOTO_REQUEST_KEY to the parent fragment manager; on
 * No it dismisses. The listener is not saved, so after recreation through the no-argument
 * constructor only the fragment result reaches the caller.
 */
package com.velvadex.android.record.finish.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.velvadex.android.R
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class RemovePhotoDialog() : Hilt_RemovePhotoDialog() {

    /** Told when the user confirms, besides the fragment result. */
    private var removeListener: DialogInterface.OnClickListener? = null

    constructor(removeListener: DialogInterface.OnClickListener) : this() {
        this.removeListener = removeListener
    }

    override fun getAnalyticsKey(): Nothing? = null

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val themeResId = R.style.MmfDialogWorkout
        val context: Context = ContextThemeWrapper(activity, themeResId)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.remove_photo)
        builder.setMessage(getString(R.string.remove_photo_confirmation))
        // The optional listener runs first, then the fragment result is posted.
        builder.setPositiveButton(R.string.yes) { dialog, which ->
            removeListener?.onClick(dialog, which)
            // The bundle is empty; the request key alone signals confirmation.
            parentFragmentManager.setFragmentResult(
                REMOVE_PHOTO_REQUEST_KEY,
                bundleOf()
            )
        }
        builder.setNegativeButton(R.string.no, DismissListener())
        return builder.create()
    }

    inner class DismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, which: Int) {
            dismiss()
        }
    }

    companion object {
        const val REMOVE_PHOTO_DIALOG_TAG = "REMOVE_PHOTO_DIALOG"

        const val REMOVE_PHOTO_REQUEST_KEY = "REMOVE_PHOTO_REQUEST_KEY"

        /**
         * Returns a dialog without a listener, so the caller learns of confirmation only through
         * the fragment result.
         */
        fun newInstance(): RemovePhotoDialog = RemovePhotoDialog()
    }
}
