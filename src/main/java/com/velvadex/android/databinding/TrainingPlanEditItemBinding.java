/*
 * Binds a layout whose root is itself a single ui.widget TextView, exposed both as getRoot() and
 * as tpTitle. No child lookups are made, so bind can only fail on a null root or a root of another
 * type.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

/**
 * A view binding class for the layout: R.layout.training_plan_edit_item
 */
public final class TrainingPlanEditItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tpTitle;

  private TrainingPlanEditItemBinding(@NonNull TextView rootView, @NonNull TextView tpTitle) {
    this.rootView = rootView;
    this.tpTitle = tpTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.training_plan_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanEditItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail right away with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not this TextView class.
    TextView tpTitle = (TextView) rootView;

    return new TrainingPlanEditItemBinding((TextView) rootView, tpTitle);
  }
}
