/*
 * Binds one recent workout row: a RelativeLayout root with an activity type icon, a RadioButton,
 * and date and title TextViews. bind looks up the four children by ID in a fixed order and uses
 * the root itself as recentWorkoutRowContainer, so that field and getRoot() are one object. If a
 * lookup finds nothing, bind throws with that view's resource name and no binding is returned.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

/**
 * A view binding class for the layout: R.layout.training_plan_recent_workout_item
 */
public final class TrainingPlanRecentWorkoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityTypeIcon;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Not looked up by ID; it is the root view, so anything set on it applies to the whole row.
   */
  @NonNull
  public final RelativeLayout recentWorkoutRowContainer;

  @NonNull
  public final TextView workoutDate;

  @NonNull
  public final TextView workoutTitle;

  private TrainingPlanRecentWorkoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityTypeIcon, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout recentWorkoutRowContainer, @NonNull TextView workoutDate,
      @NonNull TextView workoutTitle) {
    this.rootView = rootView;
    this.activityTypeIcon = activityTypeIcon;
    this.radioButton = radioButton;
    this.recentWorkoutRowContainer = recentWorkoutRowContainer;
    this.workoutDate = workoutDate;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanRecentWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanRecentWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.training_plan_recent_workout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanRecentWorkoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run as activity_type_icon, radio_button, workout_date, workout_title; if only
    // workout_date and workout_title are missing, the message names workout_date.
    missingId: {
      id = R.id.activity_type_icon;
      ImageView activityTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeIcon == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout is only caught once
      // the icon and radio button have been found, and it fails with ClassCastException rather
      // than the missing-view message.
      RelativeLayout recentWorkoutRowContainer = (RelativeLayout) rootView;

      id = R.id.workout_date;
      TextView workoutDate = ViewBindings.findChildViewById(rootView, id);
      if (workoutDate == null) {
        break missingId;
      }

      id = R.id.workout_title;
      TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root is passed both as rootView and as
      // recentWorkoutRowContainer.
      return new TrainingPlanRecentWorkoutItemBinding((RelativeLayout) rootView, activityTypeIcon,
          radioButton, recentWorkoutRowContainer, workoutDate, workoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID of the lookup that came back null, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
