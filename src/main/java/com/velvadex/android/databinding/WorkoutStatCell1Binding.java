/*
 * Gives typed access to the label, unit and value text views of an inflated stat cell, plus its
 * LinearLayout root. inflate builds the view tree and bind finds each child by id, throwing with
 * the name of the first one missing.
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

public final class WorkoutStatCell1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statUnit;

  @NonNull
  public final TextView statValue;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout workoutStatCell;

  private WorkoutStatCell1Binding(@NonNull LinearLayout rootView, @NonNull TextView statLabel,
      @NonNull TextView statUnit, @NonNull TextView statValue,
      @NonNull LinearLayout workoutStatCell) {
    this.rootView = rootView;
    this.statLabel = statLabel;
    this.statUnit = statUnit;
    this.statValue = statValue;
    this.workoutStatCell = workoutStatCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutStatCell1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutStatCell1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done separately so bind gets the cell's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.workout_stat_cell_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutStatCell1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is set before each lookup so a break leaves it naming the missing view; label is
    // checked first, then unit, then value.
    missingId: {
      id = R.id.statLabel;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      id = R.id.statUnit;
      TextView statUnit = ViewBindings.findChildViewById(rootView, id);
      if (statUnit == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // The root is the cell itself, so it needs no lookup and can never be reported missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout workoutStatCell = (LinearLayout) rootView;

      return new WorkoutStatCell1Binding((LinearLayout) rootView, statLabel, statUnit, statValue,
          workoutStatCell);
    }
    // Only a break reaches this, turning the id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
