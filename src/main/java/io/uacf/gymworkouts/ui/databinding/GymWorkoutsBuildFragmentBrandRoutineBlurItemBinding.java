/*
 * Binds a ConstraintLayout-rooted list-item layout to its single ImageView with id blurImage.
 * inflate creates the view tree detached and optionally adds it to a parent. It then passes the
 * tree to bind, which either finds the image or reports its id name as missing.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurImage;

  private GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blurImage) {
    this.rootView = rootView;
    this.blurImage = blurImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.gym_workouts_build_fragment_brand_routine_blur_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the id that reaches getResourceName on failure is always
      // R.id.blurImage.
      id = R.id.blurImage;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      // The root is cast only here, after the image is found. A missing image is therefore
      // reported before a wrong root type would throw ClassCastException.
      return new GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding((ConstraintLayout) rootView, blurImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
