/*
 * Wraps the display-image layout: a ConstraintLayout root holding close and edit buttons and a
 * subsampling image view. inflate builds the layout and calls bind. bind resolves each child by id
 * in turn and either returns a binding holding all of them or reports the id of the first one it
 * could not find.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentDisplayImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton displayImageClose;

  @NonNull
  public final ImageButton displayImageEdit;

  @NonNull
  public final SubsamplingScaleImageView displayImageView;

  private FragmentDisplayImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton displayImageClose, @NonNull ImageButton displayImageEdit,
      @NonNull SubsamplingScaleImageView displayImageView) {
    this.rootView = rootView;
    this.displayImageClose = displayImageClose;
    this.displayImageEdit = displayImageEdit;
    this.displayImageView = displayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value. The optional
    // manual addView gives the same attachment the caller asked for.
    View root = inflater.inflate(R.layout.fragment_display_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayImageBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor call and jumps to the error path. id is left holding the
    // id whose lookup returned null.
    missingId: {
      id = R.id.display_image_close;
      ImageButton displayImageClose = ViewBindings.findChildViewById(rootView, id);
      if (displayImageClose == null) {
        break missingId;
      }

      id = R.id.display_image_edit;
      ImageButton displayImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (displayImageEdit == null) {
        break missingId;
      }

      id = R.id.display_image_view;
      // This view's type comes from the subsampling-scale-image-view library. A view with this id
      // but a different class would fail on assignment rather than returning null.
      SubsamplingScaleImageView displayImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all three lookups have succeeded.
      return new FragmentDisplayImageBinding((ConstraintLayout) rootView, displayImageClose,
          displayImageEdit, displayImageView);
    }
    // Example: with display_image_edit missing, the loop of checks stops at the second lookup, so
    // the close button is found but the message names display_image_edit.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
