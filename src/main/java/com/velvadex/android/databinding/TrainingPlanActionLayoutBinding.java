/*
 * Wraps the inflated training plan action row, a LinearLayout holding three ImageViews named log,
 * match and skip, and hands callers typed references to them. Both inflate overloads funnel into
 * bind, which looks up each child by ID in a fixed order. bind either builds the binding or throws
 * naming the first absent view. The fields are final and set once in the private constructor, so a
 * binding always refers to the view tree it was built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * A view binding class for the layout: R.layout.training_plan_action_layout
 */
public final class TrainingPlanActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView log;

  @NonNull
  public final ImageView match;

  @NonNull
  public final ImageView skip;

  private TrainingPlanActionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView log,
      @NonNull ImageView match, @NonNull ImageView skip) {
    this.rootView = rootView;
    this.log = log;
    this.match = match;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters without
    // attaching the view; attaching is done separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.training_plan_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanActionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The label lets every failed lookup jump to one shared error path while id still holds the ID
    // that failed; if both match and skip are absent, the message names match because it is
    // checked first.
    missingId: {
      id = R.id.log;
      ImageView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.match;
      ImageView match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new TrainingPlanActionLayoutBinding((LinearLayout) rootView, log, match, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
