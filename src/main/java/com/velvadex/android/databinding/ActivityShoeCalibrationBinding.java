/*
 * Binds the activity_shoe_calibration layout: a ConstraintLayout root with a fragment container
 * for calibration navigation and an included toolbar. bind finds the fragment container first and
 * the toolbar root second. It then hands the toolbar root to AtlasConnectedToolbarBinding.bind and
 * stores that nested binding, so callers reach the toolbar through it. Both inflate overloads end
 * in bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ActivityShoeCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView calibrationNavFragment;

  /**
   * Holds a nested binding rather than a view; its root is the child found under shoe_toolbar.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding shoeToolbar;

  private ActivityShoeCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView calibrationNavFragment,
      @NonNull AtlasConnectedToolbarBinding shoeToolbar) {
    this.rootView = rootView;
    this.calibrationNavFragment = calibrationNavFragment;
    this.shoeToolbar = shoeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoeCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoeCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shoe_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoeCalibrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.calibration_nav_fragment;
      FragmentContainerView calibrationNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (calibrationNavFragment == null) {
        break missingId;
      }

      id = R.id.shoe_toolbar;
      // Typed as plain View so a root of any class passes this check before it is handed to
      // AtlasConnectedToolbarBinding.bind.
      View shoeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoeToolbar == null) {
        break missingId;
      }
      AtlasConnectedToolbarBinding binding_shoeToolbar = AtlasConnectedToolbarBinding.bind(shoeToolbar);

      return new ActivityShoeCalibrationBinding((ConstraintLayout) rootView, calibrationNavFragment,
          binding_shoeToolbar);
    }
    // Lookups run fragment container first and toolbar second, so a layout lacking both reports
    // calibration_nav_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
