/*
 * Wraps the training_plan_session_view layout, whose root FrameLayout is itself the view exposed
 * as infoFragment. inflate creates the layout and hands it to bind, which does no child lookups.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class TrainingPlanSessionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout infoFragment;

  private TrainingPlanSessionViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout infoFragment) {
    this.rootView = rootView;
    this.infoFragment = infoFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanSessionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root rather than the parent;
    // attaching is done separately when requested.
    View root = inflater.inflate(R.layout.training_plan_session_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanSessionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The layout has no child to find: infoFragment and rootView refer to the same object. A root
    // that is not a FrameLayout fails this cast with a ClassCastException.
    FrameLayout infoFragment = (FrameLayout) rootView;

    return new TrainingPlanSessionViewBinding((FrameLayout) rootView, infoFragment);
  }
}
