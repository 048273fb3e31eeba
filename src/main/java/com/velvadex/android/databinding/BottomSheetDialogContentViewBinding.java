/*
 * Binds the attachment bottom sheet layout, a LinearLayout root holding two TextView options: one
 * for picking a gallery photo and one for taking a photo. inflate creates the view tree and passes
 * its root to bind, which checks that both options exist before building the object. The root is
 * exposed twice, through getRoot and as bottomSheetAttachmentLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * A view binding object bound to R.layout.bottom_sheet_dialog_content_view.
 */
public final class BottomSheetDialogContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetAttachmentLayout;

  @NonNull
  public final TextView bottomSheetAttachmentPhotoGallery;

  @NonNull
  public final TextView bottomSheetAttachmentTakePhoto;

  private BottomSheetDialogContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetAttachmentLayout,
      @NonNull TextView bottomSheetAttachmentPhotoGallery,
      @NonNull TextView bottomSheetAttachmentTakePhoto) {
    this.rootView = rootView;
    this.bottomSheetAttachmentLayout = bottomSheetAttachmentLayout;
    this.bottomSheetAttachmentPhotoGallery = bottomSheetAttachmentPhotoGallery;
    this.bottomSheetAttachmentTakePhoto = bottomSheetAttachmentTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogContentViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both options are present.
      LinearLayout bottomSheetAttachmentLayout = (LinearLayout) rootView;

      // The gallery option is checked before the take-photo option. If both are missing, only the
      // gallery id appears in the error.
      id = R.id.bottom_sheet_attachment_photo_gallery;
      TextView bottomSheetAttachmentPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAttachmentPhotoGallery == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_attachment_take_photo;
      TextView bottomSheetAttachmentTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAttachmentTakePhoto == null) {
        break missingId;
      }

      return new BottomSheetDialogContentViewBinding((LinearLayout) rootView,
          bottomSheetAttachmentLayout, bottomSheetAttachmentPhotoGallery,
          bottomSheetAttachmentTakePhoto);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
