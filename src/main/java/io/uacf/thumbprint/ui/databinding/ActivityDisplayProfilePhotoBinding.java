/*
 * Wraps the activity_display_profile_photo layout, whose ConstraintLayout root holds one required
 * SubsamplingScaleImageView. inflate builds the tree and calls bind, which looks the image view up
 * by id and either builds the binding or throws naming the absent view.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.uacf.thumbprint.ui.R;

public final class ActivityDisplayProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView displayProfilePhotoImageView;

  @NonNull
  public static ActivityDisplayProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayProfilePhotoBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the error.
    int id;
    missingId: {
      id = R.id.display_profile_photo_image_view;
      // Searches the tree under rootView, and a layout without this id yields null, which the
      // check below turns into the error path.
      SubsamplingScaleImageView displayProfilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayProfilePhotoImageView == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new ActivityDisplayProfilePhotoBinding((ConstraintLayout) rootView,
          displayProfilePhotoImageView);
    }
    // Reached only through the break, with id still holding R.id.display_profile_photo_image_view;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityDisplayProfilePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView displayProfilePhotoImageView) {
    this.rootView = rootView;
    this.displayProfilePhotoImageView = displayProfilePhotoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
