/*
 * Binds the crop-image layout, whose root must be a LinearLayout, to typed fields. inflate builds
 * the layout and hands its root to bind. bind finds each required child by id, stops at the first
 * one that is absent, and otherwise wraps the root together with the found views.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.internal.photo.CropImageView;

import unnamed.NullPointerStringThrower;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView undoButton;

  private FragmentCropImageBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull CropImageView cropImageView, @NonNull ProgressBar progressBar,
      @NonNull ImageView undoButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cropImageView = cropImageView;
    this.progressBar = progressBar;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when requested. This way bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id set to the id that failed. Later
    // lookups are skipped.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.undo_button;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A missing child is therefore reported
      // before a wrong root type could throw a ClassCastException.
      return new FragmentCropImageBinding((LinearLayout) rootView, confirmButton, cropImageView,
          progressBar, undoButton);
    }
    // Example: if undo_button alone is missing, id is R.id.undo_button, and its resource name is
    // appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
