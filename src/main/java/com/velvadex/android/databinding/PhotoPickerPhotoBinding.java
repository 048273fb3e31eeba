/*
 * Inflates photo_picker_photo and binds the FrameLayout root, a heroImageOverlay FrameLayout and a
 * photo ImageView. bind checks heroImageOverlay first and photo second, so a layout lacking both
 * reports heroImageOverlay. The binding is created only after both views are found.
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

public final class PhotoPickerPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant FrameLayout distinct from rootView, because findChildViewById never matches the
   * root itself.
   */
  @NonNull
  public final FrameLayout heroImageOverlay;

  @NonNull
  public final ImageView photo;

  private PhotoPickerPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout heroImageOverlay, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.heroImageOverlay = heroImageOverlay;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.photo_picker_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heroImageOverlay;
      FrameLayout heroImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (heroImageOverlay == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new PhotoPickerPhotoBinding((FrameLayout) rootView, heroImageOverlay, photo);
    }
    // Example: if only photo is missing, id was overwritten with R.id.photo before the break, so
    // the message names photo rather than heroImageOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
