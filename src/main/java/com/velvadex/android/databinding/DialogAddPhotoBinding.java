/*
 * Wraps the dialog_add_photo layout in typed references to its five child views, so callers reach
 * them without repeated ID lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which finds each ID in turn and creates the binding only once all five are found. The
 * root must be a ConstraintLayout, because bind casts it. When a view is missing, the lookup stops
 * early and that view's resource name goes into the message passed to NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class DialogAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cameraBackgroundView;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View galleryBackgroundView;

  @NonNull
  public final ImageView galleryButton;

  private DialogAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cameraBackgroundView, @NonNull ImageView cameraButton, @NonNull View divider,
      @NonNull View galleryBackgroundView, @NonNull ImageView galleryButton) {
    this.rootView = rootView;
    this.cameraBackgroundView = cameraBackgroundView;
    this.cameraButton = cameraButton;
    this.divider = divider;
    this.galleryBackgroundView = galleryBackgroundView;
    this.galleryButton = galleryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens in the next step instead. A true flag with a null parent therefore fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // missing view. If both camera_button and divider are absent, camera_button is reported.
    missingId: {
      id = R.id.camera_background_view;
      View cameraBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cameraBackgroundView == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gallery_background_view;
      View galleryBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (galleryBackgroundView == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      return new DialogAddPhotoBinding((ConstraintLayout) rootView, cameraBackgroundView,
          cameraButton, divider, galleryBackgroundView, galleryButton);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
