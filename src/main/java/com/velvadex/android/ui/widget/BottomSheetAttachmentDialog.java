package com.velvadex.android.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvadex.android.R;
import com.velvadex.android.record.CameraManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Bottom sheet that lets the user attach a photo, either taken with the camera (the result comes
 * back to the activity with request code 2; read it from {@link #getPhotoUri()}) or picked from the
 * gallery (request code {@link #ACTION_SELECT_PICTURE}).
 */
@AndroidEntryPoint
public class BottomSheetAttachmentDialog extends Hilt_BottomSheetAttachmentDialog {

    /**
     * Request code of the photo picker; activities checking the picker result compare against it.
     */
    public static final int ACTION_SELECT_PICTURE = 1234;
    private static final String PHOTO_URI = "uri";

    @Inject
    CameraManager cameraManager;

    @Nullable
    private Uri photoUri;
    @Nullable
    private AttachmentListener attachmentListener;

    /**
     * Told of the result of the options of the sheet.
     */
    public interface AttachmentListener {
        /**
         * @param imageUri where the camera writes the photo, or null when the camera did not start
         */
        void onPhotoTaken(@Nullable String imageUri);

        /**
         * The user chose to pick a photo from the gallery.
         */
        void onSelectPhotoRequested(@Nullable Uri uri);
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialogSafe(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(PHOTO_URI)) {
            photoUri = savedInstanceState.getParcelable(PHOTO_URI);
        }

        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getActivity(), R.style.MmfBottomSheetDialog);
        View view = View.inflate(contextWrapper, R.layout.dialog_add_photo, null);
        view.findViewById(R.id.camera_background_view).setOnClickListener(new TakePhotoClickListener());
        view.findViewById(R.id.gallery_background_view).setOnClickListener(new SelectPhotoClickListener());
        BottomSheetDialog dialog = new BottomSheetDialog(contextWrapper);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(PHOTO_URI, photoUri);
    }

    @Nullable
    @Override
    public String getAnalyticsKey() {
        return null;
    }

    public void setAttachmentListener(@Nullable AttachmentListener attachmentListener) {
        this.attachmentListener = attachmentListener;
    }

    /**
     * Starts the camera (when its permission is granted) and keeps the uri the photo is written to.
     */
    public void startCameraCaptureIntentForResult() {
        photoUri = cameraManager.openCamera();
        if (attachmentListener != null) {
            attachmentListener.onPhotoTaken(getPhotoUriString());
        }
    }

    @Nullable
    public Uri getPhotoUri() {
        return photoUri;
    }

    @Nullable
    public String getPhotoUriString() {
        return photoUri != null ? photoUri.toString() : null;
    }

    private void startSelectPhotoIntentForResult() {
        if (attachmentListener != null) {
            attachmentListener.onSelectPhotoRequested(null);
            return;
        }
        // started from the activity, so the result reaches the hosting fragment through it
        getHostActivity().startActivityForResult(createSelectPhotoIntent(), ACTION_SELECT_PICTURE);
    }

    /**
     * The device's document picker, for images, with a read grant that can outlast the screen.
     */
    public static Intent createSelectPhotoIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    private class TakePhotoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startCameraCaptureIntentForResult();
            dismiss();
        }
    }

    private class SelectPhotoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startSelectPhotoIntentForResult();
            dismiss();
        }
    }
}
