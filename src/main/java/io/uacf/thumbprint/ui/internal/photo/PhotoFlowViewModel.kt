/*
 * Holds the photo flow's state and turns actions from the activity and its fragments into one-shot
 * events and observable state. Navigation, camera and crop requests go out through three
 * SingleLiveEvents, and cameraState and cropImageState hold what the screens draw. A picture
 * reaches cropImageState from the camera callback or from a uri, and either way it is loaded off
 * the main thread. The cropped result is written to a JPEG, handed to the SDK's photo result
 * callback, and then the flow finishes. The bundle methods keep the config, camera settings and
 * crop source across a recreation.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fennora.core.util.Ln

import io.uacf.camera.CameraView
import io.uacf.camera.ImageSource
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes.UniproPhotoUploadEntered
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CameraAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CropImageAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.NavigationAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CameraEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CropImageEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.NavigationEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CropImageState
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the take photo and edit photo screens of [PhotoFlowNavigatorActivity]: the camera settings,
 * the picture to crop and where the flow goes next. The activity and both fragments share one
 * instance, scoped to the activity.
 */
internal class PhotoFlowViewModel(
    application: Application,
    private val clientEventsCallback: UacfClientEventsCallback?
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "PhotoFlowViewModel"
        /**
         * These keys are used only by saveInstanceState and restoreSavedInstanceState. Renaming
         * one loses whatever was saved under the old key.
         */
        private const val SAVED_CAMERA_STATE_KEY = "SavedCameraStateKey"
        private const val SAVED_CROP_IMAGE_STATE_KEY = "SavedCropImageStateKey"
        private const val SAVED_CONFIG_KEY = "SavedPhotoFlowConfigKey"

        /**
         * The request code [PhotoFlowNavigatorActivity] asks for permissions with.
         */
        const val REQUEST_PERMISSIONS_CODE = 11
    }

    /**
     * Null until provideNavigatorExtras or a restore sets it; imageShape then falls back to
     * CIRCLE.
     */
    private var config: UacfPhotoFlowConfig? = null

    internal val navigationEvent = SingleLiveEvent<NavigationEvent>()

    internal val cameraEvent = SingleLiveEvent<CameraEvent>()

    internal val displayImageEvent = SingleLiveEvent<CropImageEvent>()

    /**
     * Starts with a default CameraState, so updateCameraState and the camera screen have a value
     * before any action arrives.
     */
    internal val cameraState = MutableLiveData<CameraState>().apply { value = CameraState() }

    /**
     * Empty until a picture arrives. While the picture is still loading, its bitmap is null.
     */
    internal val cropImageState = MutableLiveData<CropImageState>()

    /**
     * Receives the picture the camera took: it is saved to a file, and the edit screen shows it.
     */
    internal val cameraCallback = object : CameraView.Callback() {
        override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
            // The facing is read when the picture arrives, before the save starts, so the mirror
            // flag matches the camera that took it.
            val mirror = cameraState.value?.facing == CameraState.Facing.FRONT
            viewModelScope.launch {
                // Saving runs on IO. The updates after it run back on viewModelScope's main
                // dispatcher, where LiveData.value may be set.
                val (file, bitmap) = withContext(Dispatchers.IO) {
                    PhotoUtil.saveImageFromCamera(getApplication(), data, mirror)
                }
                // The camera path already has the bitmap, so the state is set once, complete,
                // before navigating.
                cropImageState.value = CropImageState(bitmap, Uri.fromFile(file), ImageSource.CAMERA, imageShape())
                navigationEvent.value = NavigationEvent.DISPLAY_EDIT_IMAGE
            }
        }
    }

    /**
     * Reads the flow config and the image uri the activity was started with: with a uri the flow
     * opens on the edit screen, otherwise on the camera.
     */
    internal fun provideNavigatorExtras(extras: Bundle?) {
        // A missing extra leaves config null, which imageShape treats as CIRCLE.
        config = extras?.getParcelable(PhotoFlowNavigatorActivity.PHOTO_FLOW_CONFIG_TAG)
        val uri = extras?.getParcelable<Uri>(PhotoFlowNavigatorActivity.IMAGE_URI_TAG)
        if (uri != null) {
            showImageToEdit(uri, ImageSource.GALLERY)
        } else {
            navigationEvent.value = NavigationEvent.DISPLAY_TAKE_PHOTO(true)
        }
    }

    internal fun consumeNavigationAction(action: NavigationAction) {
        when (action) {
            NavigationAction.PERMISSIONS_GRANTED -> cameraEvent.value = CameraEvent.PERMISSIONS_GRANTED
            NavigationAction.PERMISSIONS_DENIED -> navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
        }
    }

    /**
     * The camera starts only when every permission asked for was granted; otherwise the flow ends.
     */
    internal fun requestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_PERMISSIONS_CODE) return
        // An empty result counts as denied, and so does any single denial; for example, [GRANTED,
        // DENIED] finishes the activity.
        val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        consumeNavigationAction(if (allGranted) NavigationAction.PERMISSIONS_GRANTED else NavigationAction.PERMISSIONS_DENIED)
    }

    internal fun consumeCameraAction(action: CameraAction) {
        when (action) {
            CameraAction.REQUEST_PERMISSIONS ->
                navigationEvent.value = NavigationEvent.REQUEST_PERMISSIONS(arrayOf(Manifest.permission.CAMERA))
            CameraAction.FLIP_CAMERA -> updateCameraState {
                // Toggles between the two facings. The copy made by updateCameraState keeps the
                // other settings.
                it.facing = if (it.facing == CameraState.Facing.FRONT) CameraState.Facing.REAR else CameraState.Facing.FRONT
            }
            // Off, auto and on follow each other in a circle.
            CameraAction.FLASH_CHANGED -> updateCameraState {
                it.flash = when (it.flash) {
                    CameraState.Flash.OFF -> CameraState.Flash.AUTO
                    CameraState.Flash.AUTO -> CameraState.Flash.ON
                    CameraState.Flash.ON -> CameraState.Flash.OFF
                }
            }
            CameraAction.TAP_TO_FOCUS -> updateCameraState { it.tapToFocusPoint = action.tapToFocusPoint }
            CameraAction.CLOSE_PRESSED -> {
                // Closing the camera is reported as an exit from the camera source before the
                // activity finishes.
                reportPhotoUploadEntered(UniproPhotoUploadEntered.Outcome.EXIT, UniproPhotoUploadEntered.Source.CAMERA)
                navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
            }
            CameraAction.TAKE_PICTURE -> cameraEvent.value = CameraEvent.CAPTURE_PICTURE
            CameraAction.OPEN_GALLERY -> navigationEvent.value = NavigationEvent.CHOOSE_FROM_GALLERY
        }
    }

    /**
     * A null uri means the picker was closed without a choice: the screen under it stays.
     */
    internal fun chooseFromGalleryResult(uri: Uri?) {
        if (uri != null) {
            showImageToEdit(uri, ImageSource.GALLERY)
        }
    }

    internal fun consumeCropImageAction(action: CropImageAction) {
        when (action) {
            // USE_IMAGE only requests the crop; the cropped bitmap comes back as
            // CROPPED_IMAGE_CREATED.
            CropImageAction.USE_IMAGE -> displayImageEvent.value = CropImageEvent.CREATE_CROPPED_IMAGE
            // Undo goes back to where the picture came from, to take or choose another.
            CropImageAction.UNDO -> navigationEvent.value = when (cropImageState.value?.imageSource) {
                ImageSource.GALLERY -> NavigationEvent.CHOOSE_FROM_GALLERY
                else -> NavigationEvent.DISPLAY_TAKE_PHOTO(false)
            }
            CropImageAction.CROPPED_IMAGE_CREATED -> deliverCroppedImage(action.croppedImageBitmap)
        }
    }

    internal fun saveInstanceState(outState: Bundle) {
        // config is put even when null; the two states are put only when they hold a value.
        outState.putParcelable(SAVED_CONFIG_KEY, config)
        cameraState.value?.let { outState.putParcelable(SAVED_CAMERA_STATE_KEY, it) }
        cropImageState.value?.let { outState.putParcelable(SAVED_CROP_IMAGE_STATE_KEY, it) }
    }

    /**
     * The bitmap to crop is not saved: it is loaded again from the saved uri.
     */
    internal fun restoreSavedInstanceState(savedInstanceState: Bundle) {
        // Each saved value replaces the current one only when present, so a missing key keeps what
        // the view model still holds.
        savedInstanceState.getParcelable<UacfPhotoFlowConfig>(SAVED_CONFIG_KEY)?.let { config = it }
        savedInstanceState.getParcelable<CameraState>(SAVED_CAMERA_STATE_KEY)?.let { cameraState.value = it }
        savedInstanceState.getParcelable<CropImageState>(SAVED_CROP_IMAGE_STATE_KEY)?.let { saved ->
            if (cropImageState.value?.imageBitmap != null) return@let
            // Set first without a bitmap, so observers get the saved source and shape while the
            // bitmap loads.
            cropImageState.value = saved
            saved.imageUri?.let { uri ->
                viewModelScope.launch {
                    val bitmap = withContext(Dispatchers.IO) { PhotoUtil.loadImageFromUri(getApplication(), uri) }
                    // If the load fails, imageBitmap stays null; unlike showImageToEdit, this path
                    // does not finish the flow.
                    cropImageState.value = saved.copy(imageBitmap = bitmap)
                }
            }
        }
    }

    private fun imageShape(): UacfPhotoFlowConfig.ProfileImageShape =
        config?.profileImageShape ?: UacfPhotoFlowConfig.ProfileImageShape.CIRCLE

    private fun updateCameraState(change: (CameraState) -> Unit) {
        // The change is made on a copy and then set back, so observers get a new value and the old
        // object is not altered in place.
        val state = (cameraState.value ?: CameraState()).copy()
        change(state)
        cameraState.value = state
    }

    /**
     * Opens the edit screen at once, with its spinner, and hands it the bitmap once loaded.
     */
    private fun showImageToEdit(uri: Uri, source: ImageSource) {
        // The uri is kept next to the null bitmap, so a save made during loading still has the
        // source to reload from.
        cropImageState.value = CropImageState(null, uri, source, imageShape())
        navigationEvent.value = NavigationEvent.DISPLAY_EDIT_IMAGE
        viewModelScope.launch {
            val bitmap = withContext(Dispatchers.IO) { PhotoUtil.loadImageFromUri(getApplication(), uri) }
            // A uri that cannot be decoded ends the whole flow, leaving nothing on the edit
            // screen.
            if (bitmap == null) {
                Ln.e("${TAG}: could not load the image to edit")
                navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
            } else {
                // Built anew from the same uri and source, with the shape read again from config.
                cropImageState.value = CropImageState(bitmap, uri, source, imageShape())
            }
        }
    }

    /**
     * Writes the cropped picture to a JPEG file, hands the file to the app's photo result callback
     * and ends the flow.
     */
    private fun deliverCroppedImage(croppedImage: Bitmap?) {
        // The source is read before the file is written, for the analytics report that follows.
        val source = cropImageState.value?.imageSource
        viewModelScope.launch {
            // A null crop skips the file, the result callback and the success report, but the flow
            // still finishes.
            if (croppedImage != null) {
                val file = withContext(Dispatchers.IO) {
                    // The JPEG goes to a new file. The cast below needs getInstance to return
                    // UacfThumbprintUiSdkImpl, which initializeSdk creates, and the callback runs
                    // only if a photo flow result is set.
                    PhotoUtil.saveBitmapToFileAsJpeg(croppedImage, PhotoUtil.createJpegImageFile(getApplication()))
                }
                (UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).photoFlowResult?.resultCallback(file)
                // Gallery pictures are reported as LIBRARY, and any other source as CAMERA.
                reportPhotoUploadEntered(
                    UniproPhotoUploadEntered.Outcome.SUCCESS,
                    if (source == ImageSource.GALLERY) UniproPhotoUploadEntered.Source.LIBRARY else UniproPhotoUploadEntered.Source.CAMERA
                )
            }
            navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
        }
    }

    private fun reportPhotoUploadEntered(outcome: UniproPhotoUploadEntered.Outcome, source: UniproPhotoUploadEntered.Source) {
        // Without a client events callback, the report is dropped.
        clientEventsCallback?.reportEvent("unipro_photo_upload_entered", UniproPhotoUploadEntered(outcome, source))
    }
}
