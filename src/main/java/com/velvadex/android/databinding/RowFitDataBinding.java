/*
 * Binds a layout of three TextViews, for activity, date and workout name, under a LinearLayout
 * root. inflate builds the view tree and attaches it only when asked, then bind resolves each
 * TextView by id. The result is a holder with all three fields set, or a NullPointerException
 * naming the first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class RowFitDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fitActivity;

  @NonNull
  public final TextView fitDate;

  @NonNull
  public final TextView fitWorkoutName;

  private RowFitDataBinding(@NonNull LinearLayout rootView, @NonNull TextView fitActivity,
      @NonNull TextView fitDate, @NonNull TextView fitWorkoutName) {
    this.rootView = rootView;
    this.fitActivity = fitActivity;
    this.fitDate = fitDate;
    this.fitWorkoutName = fitWorkoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated row gets no parent layout params; callers adding it to a container
   * must supply them.
   */
  @NonNull
  public static RowFitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends its layout params and the row is
    // added separately below.
    View root = inflater.inflate(R.layout.row_fit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFitDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Views are checked in the order activity, date, name; if several are absent, only the first
    // one checked is named in the error.
    missingId: {
      id = R.id.fitActivity;
      TextView fitActivity = ViewBindings.findChildViewById(rootView, id);
      if (fitActivity == null) {
        break missingId;
      }

      id = R.id.fitDate;
      TextView fitDate = ViewBindings.findChildViewById(rootView, id);
      if (fitDate == null) {
        break missingId;
      }

      id = R.id.fitWorkoutName;
      TextView fitWorkoutName = ViewBindings.findChildViewById(rootView, id);
      if (fitWorkoutName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RowFitDataBinding((LinearLayout) rootView, fitActivity, fitDate, fitWorkoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
