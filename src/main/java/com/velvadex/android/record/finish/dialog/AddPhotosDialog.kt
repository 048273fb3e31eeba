/*
 * Shows a dialog with two tappable areas, one for taking a photo and one for picking an existing
 * photo, and reports the choice to an AttachmentListener set by the host. Taking a photo asks the
 * injected CameraManager for a URI, stores it in photoUri and passes its string to the listener.
 * Picking passes photoToReplace to the listener instead. Each click handler notifies first and
 * then dismisses. photoUri and photoToReplace survive recreation through the saved-state bundle,
 * but the listener does not, so the host must set it again.
 */
package com.velvadex.android.record.finish.dialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.record.CameraManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class AddPhotosDialog : Hilt_AddPhotosDialog() {

    @Inject
    lateinit var cameraManager: CameraManager

    var photoUri: Uri? = null

    /**
     * The photo that we're replacing.
     */
    private var photoToReplace: Uri? = null

    private var attachmentListener: AttachmentListener? = null

    override fun getAnalyticsKey(): Nothing? {
        return null
    }
    /**
     * Yields null while no camera URI has been stored, and the listener then receives null.
     */
    private fun getPhotoUriString(): String? = photoUri?.toString()

    /**
     * Both keys are written even when the values are null, so PHOTO_URI is present in any bundle
     * produced here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PHOTO_URI, photoUri)
        outState.putParcelable(PHOTO_TO_REPLACE, photoToReplace)
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val themeResId = R.style.UaDialog
        val context: Context = ContextThemeWrapper(getActivity(), themeResId)
        val dialogView = View.inflate(context, R.layout.dialog_add_photo, null)
        val takePhotoClicker = dialogView.findViewById<View>(R.id.camera_background_view)
        takePhotoClicker.setOnClickListener(MyTakePhotoClickListener())
        val selectPhotoClicker = dialogView.findViewById<View>(R.id.gallery_background_view)
        selectPhotoClicker.setOnClickListener(MySelectPhotoClickListener())
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()
        // Restore runs only when PHOTO_URI is present, which covers every bundle from
        // onSaveInstanceState; a first creation keeps both fields null.
        if (savedInstanceState != null && savedInstanceState.containsKey(PHOTO_URI)) {
            photoUri = savedInstanceState.getParcelable(PHOTO_URI)
            photoToReplace = savedInstanceState.getParcelable(PHOTO_TO_REPLACE)
        }
        return dialog
    }

    fun setAttachmentListener(attachmentListener: AttachmentListener?) {
        this.attachmentListener = attachmentListener
    }

    /**
     * Public, so callers can start capture without a click; each call overwrites photoUri with the
     * new URI from CameraManager, and the listener call is skipped when no listener is set.
     */
    fun startCameraCaptureIntentForResult() {
        photoUri = cameraManager.openCamera()
        attachmentListener?.onPhotoTaken(getPhotoUriString())
    }

    private fun startSelectPhotoIntentForResult() {
        attachmentListener?.onSelectPhotoRequested(photoToReplace)
    }

    interface AttachmentListener {

        fun onPhotoTaken(photoUri: String?)

        fun onSelectPhotoRequested(photoToReplace: Uri?)
    }

    //region Listeners
    inner class MyTakePhotoClickListener : View.OnClickListener {
        /**
         * The listener is notified before dismiss, so it receives the URI while this dialog is
         * still attached.
         */
        override fun onClick(view: View) {
            startCameraCaptureIntentForResult()
            dismiss()
        }
    }

    inner class MySelectPhotoClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            startSelectPhotoIntentForResult()
            dismiss()
        }
    }

    companion object {
        /**
         * Keys for the saved-state bundle.
         */
        const val PHOTO_URI = "uri"
        const val PHOTO_TO_REPLACE = "replace_uri"
    }
}
