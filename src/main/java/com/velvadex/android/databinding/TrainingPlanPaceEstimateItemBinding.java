/*
 * Binds one pace estimate row: a ConstraintLayout root with a RadioButton and a workout title
 * TextView. bind uses the root itself as paceRowContainer and looks up the other two views by ID.
 * If either is absent, bind throws with that view's resource name. ViewBindings.findChildViewById
 * searches below the root, so the two views may sit inside nested groups.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

/**
 * A view binding class for the layout: R.layout.training_plan_pace_estimate_item
 */
public final class TrainingPlanPaceEstimateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind assigns it from the root view rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout paceRowContainer;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView workoutTitle;

  private TrainingPlanPaceEstimateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paceRowContainer, @NonNull RadioButton radioButton,
      @NonNull TextView workoutTitle) {
    this.rootView = rootView;
    this.paceRowContainer = paceRowContainer;
    this.radioButton = radioButton;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanPaceEstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanPaceEstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout parameters; the attach below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.training_plan_pace_estimate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanPaceEstimateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // radio_button is checked before workout_title, so if both are missing the message names
    // radio_button.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout paceRowContainer = (ConstraintLayout) rootView;

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.workout_title;
      TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      return new TrainingPlanPaceEstimateItemBinding((ConstraintLayout) rootView,
          paceRowContainer, radioButton, workoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
