/*
 * Wraps the fragment_camera layout, a LinearLayout root holding a CameraView, a TapToFocusView, a
 * FrameLayout and five controls typed as ImageButton, ImageView or Button. inflate builds the tree
 * and hands the root to bind, which looks up all eight children by id, one after another, and
 * builds the binding only if every one is present. The first id that finds nothing is turned into
 * a resource name and thrown as a NullPointerException. After that, the public fields are fixed
 * references for the life of the binding.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.camera.CameraView;
import io.uacf.camera.TapToFocusView;
import io.uacf.thumbprint.ui.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout captureAnimationView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton flashButton;

  /**
   * Typed as ImageView, not ImageButton, so the view under flip_button must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView flipButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final Button takePictureButton;

  @NonNull
  public final TapToFocusView tapToFocusView;

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root for bind. Attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the error.
    int id;
    // The lookups run in field order and stop at the first miss, so only one missing id is ever
    // reported, even if several are absent.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture_animation_view;
      FrameLayout captureAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (captureAnimationView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flip_button;
      ImageView flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.take_picture_button;
      Button takePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      // Example: with every view present except tap_to_focus_view, seven lookups succeed, id ends
      // as R.id.tap_to_focus_view, and the exception names that resource.
      id = R.id.tap_to_focus_view;
      TapToFocusView tapToFocusView = ViewBindings.findChildViewById(rootView, id);
      if (tapToFocusView == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded, and the LinearLayout cast happens last.
      return new FragmentCameraBinding((LinearLayout) rootView, cameraView, captureAnimationView,
          closeButton, flashButton, flipButton, galleryButton, takePictureButton, tapToFocusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so callers go through bind and every field arrives non-null.
   */
  private FragmentCameraBinding(@NonNull LinearLayout rootView, @NonNull CameraView cameraView,
      @NonNull FrameLayout captureAnimationView, @NonNull ImageButton closeButton,
      @NonNull ImageButton flashButton, @NonNull ImageView flipButton,
      @NonNull ImageView galleryButton, @NonNull Button takePictureButton,
      @NonNull TapToFocusView tapToFocusView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.captureAnimationView = captureAnimationView;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.flipButton = flipButton;
    this.galleryButton = galleryButton;
    this.takePictureButton = takePictureButton;
    this.tapToFocusView = tapToFocusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
