/*
 * Binds the training plan header holder layout and exposes only its LinearLayout root; no child
 * views are looked up or kept. inflate builds the layout and bind wraps its root, which fails on a
 * null root or on a root that is not a LinearLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

/**
 * A view binding class for the layout: R.layout.training_plan_header_holder
 */
public final class TrainingPlanHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TrainingPlanHeaderHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is a separate step below that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.training_plan_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanHeaderHolderBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root is rejected here with a named
    // exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrainingPlanHeaderHolderBinding((LinearLayout) rootView);
  }
}
