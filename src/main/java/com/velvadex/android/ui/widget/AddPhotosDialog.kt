/*
 * Shows a bottom-sheet styled dialog that offers two ways to add a photo: capture one through the
 * injected CameraManager, or pick an image with the system document picker. A capture stores the
 * returned Uri in photoUri and passes its string form to the AttachmentListener at once. A pick
 * starts an activity from the host, so its result goes to the host activity, not to this dialog.
 * Either choice dismisses the dialog after starting its action, and both URIs are kept across
 * recreation through the saved-instance bundle.
 */
package com.velvadex.android.ui.widget

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.View
import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.record.CameraManager
import javax.inject.Inject

class AddPhotosDialog : BaseDialogFragment() {
    var photoUri: Uri? = null
    /**
     * Only set when restored from saved state; it is forwarded as an extra on the picker intent.
     */
    private var photoToReplace: Uri? = null
    @Inject
    lateinit var cameraManager: CameraManager

    private var attachmentListener: AttachmentListener? = null

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun getAnalyticsKey(): String? =
        null

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.MmfBottomSheetDialog)
        val addPhotoView: View = View.inflate(contextThemeWrapper, R.layout.dialog_add_photo, null)

        addPhotoView.findViewById<View>(R.id.camera_background_view).setOnClickListener(MyTakePhotoClickListener())
        addPhotoView.findViewById<View>(R.id.gallery_background_view).setOnClickListener(MySelectPhotoClickListener())

        val builder = AlertDialog.Builder(contextThemeWrapper)
        builder.setView(addPhotoView)
        val dialog = builder.create()
        dialog.show()

        // onSaveInstanceState always writes both keys, even when their values are null, so after
        // any save this branch runs and may restore nulls.
        if (savedInstanceState != null && savedInstanceState.containsKey(PHOTO_URI)) {
            photoUri = savedInstanceState.getParcelable<Uri>(PHOTO_URI)
            photoToReplace = savedInstanceState.getParcelable<Uri>(PHOTO_TO_REPLACE)
        }

        return dialog
    }

    fun startCameraCaptureIntentForResult() {
        // The listener is notified as soon as openCamera returns, and gets null if photoUri is
        // null.
        photoUri = cameraManager.openCamera()
        attachmentListener?.onPhotoTaken(photoUriString)
    }

    private val photoUriString: String?
        get() = photoUri?.toString()

    private fun startSelectPhotoIntentForResult() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The persistable and read grant flags are added only on Android Q and later; older
        // versions launch the picker without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(PHOTO_TO_REPLACE, photoToReplace)
        // The host receives the result with request code ACTION_SELECT_PICTURE and must match it
        // to handle the picked image.
        hostActivity.startActivityForResult(intent, ACTION_SELECT_PICTURE)
    }

    /**
     * Sets the listener to be notified of results of a photo selection.
     * @param attachmentListener The attachment listener to set.
     */
    fun setAttachmentListener(attachmentListener: AttachmentListener?) {
        this.attachmentListener = attachmentListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PHOTO_URI, photoUri)
        outState.putParcelable(PHOTO_TO_REPLACE, photoToReplace)
    }

    private inner class MySelectPhotoClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            startSelectPhotoIntentForResult()
            dismiss()
        }
    }

    private inner class MyTakePhotoClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            startCameraCaptureIntentForResult()
            dismiss()
        }
    }

    /**
     * Defines the interface for getting notified of the results of a photo selection.
     */
    interface AttachmentListener {
        /**
         * Callback method to retrieve the image selection result from the user.
         * @param imageUri The URI to the image selected by the user.
         */
        fun onPhotoTaken(imageUri: String?)
    }

    /**
     * PHOTO_TO_REPLACE names both the bundle entry and the picker intent extra.
     */
    companion object {
        const val ACTION_SELECT_PICTURE: Int = 1234
        const val PHOTO_URI: String = "uri"
        const val PHOTO_TO_REPLACE: String = "replace_uri"
    }
}
