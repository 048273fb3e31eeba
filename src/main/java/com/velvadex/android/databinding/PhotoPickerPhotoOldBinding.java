/*
 * Inflates photo_picker_photo_old and binds its FrameLayout root together with a closeButton
 * ImageView and a photo ImageView. It uses the same R.id.photo as the photo_picker_photo binding
 * but resolves closeButton in place of an overlay. Lookups run closeButton then photo and stop at
 * the first miss, which the shared tail reports by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class PhotoPickerPhotoOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView photo;

  private PhotoPickerPhotoOldBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerPhotoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerPhotoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.photo_picker_photo_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when both ImageViews are found and the root casts to FrameLayout;
   * otherwise the cast throws or the missing id is reported.
   */
  @NonNull
  public static PhotoPickerPhotoOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new PhotoPickerPhotoOldBinding((FrameLayout) rootView, closeButton, photo);
    }
    // Example: a root containing photo but no closeButton breaks out on the first check, so photo
    // is never searched and the message names closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
