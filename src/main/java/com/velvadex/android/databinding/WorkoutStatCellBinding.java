package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * A view binding class for the layout workout_stat_cell.xml.
 */
public final class WorkoutStatCellBinding implements ViewBinding {
  /**
   * Backs getRoot; the root of workout_stat_cell must be a RelativeLayout or the cast in bind
   * throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The 'label' view binding field mapping to the {@code label} view ID.
   */
  @NonNull
  public final TextView label;

  /**
   * The 'statIcon' view binding field mapping to the {@code statIcon} view ID.
   */
  @NonNull
  public final ImageView statIcon;

  /**
   * The 'statValue' view binding field mapping to the {@code statValue} view ID.
   */
  @NonNull
  public final TextView statValue;

  /**
   * The root view, also exposed as 'workoutStatCell'.
   */
  @NonNull
  public final RelativeLayout workoutStatCell;

  private WorkoutStatCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull ImageView statIcon, @NonNull TextView statValue,
      @NonNull RelativeLayout workoutStatCell) {
    this.rootView = rootView;
    this.label = label;
    this.statIcon = statIcon;
    this.statValue = statValue;
    this.workoutStatCell = workoutStatCell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the workout_stat_cell layout without attaching it to a parent.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link WorkoutStatCellBinding}
   */
  @NonNull
  public static WorkoutStatCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the workout_stat_cell layout, adding it to {@code parent} when
   * {@code attachToParent} is set.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link com.velvadex.android.databinding.WorkoutStatCellBinding}
   */
  @NonNull
  public static WorkoutStatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params still apply, then adds the view itself
    // only when attachToParent is true; a null parent then throws.
    View root = inflater.inflate(R.layout.workout_stat_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root view by looking up its required child views.
   * @return the new instance of {@link WorkoutStatCellBinding}
   */
  @NonNull
  public static WorkoutStatCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one so the failure message names the
    // first absent view.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.statIcon;
      // findChildViewById is generic, so the declared type decides the cast; a statIcon that is
      // not an ImageView fails here rather than returning null.
      ImageView statIcon = ViewBindings.findChildViewById(rootView, id);
      if (statIcon == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // Root and workoutStatCell are the same RelativeLayout instance.
      RelativeLayout workoutStatCell = (RelativeLayout) rootView;

      return new WorkoutStatCellBinding((RelativeLayout) rootView, label, statIcon, statValue,
          workoutStatCell);
    }
    // id holds the ID of the lookup that returned null.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
