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

import unnamed.NullPointerStringThrower;

/**
 * A view binding class for the layout workout_stat_cell_2.xml.
 */
public final class WorkoutStatCell2Binding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the passed root to LinearLayout, so a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'statLabel' view binding field mapping to the {@code statLabel} view ID.
   */
  @NonNull
  public final TextView statLabel;

  /**
   * The 'statUnit' view binding field mapping to the {@code statUnit} view ID.
   */
  @NonNull
  public final TextView statUnit;

  /**
   * The 'statValue' view binding field mapping to the {@code statValue} view ID.
   */
  @NonNull
  public final TextView statValue;

  /**
   * The root view, also exposed as 'workoutStatCell'.
   */
  @NonNull
  public final LinearLayout workoutStatCell;

  /**
   * All fields are assigned once here and are final; callers reach this constructor only through
   * bind, after every child lookup has succeeded.
   */
  private WorkoutStatCell2Binding(@NonNull LinearLayout rootView, @NonNull TextView statLabel,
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

  /**
   * Inflates the workout_stat_cell_2 layout without attaching it to a parent.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link WorkoutStatCell2Binding}
   */
  @NonNull
  public static WorkoutStatCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the workout_stat_cell_2 layout, adding it to {@code parent} when
   * {@code attachToParent} is set.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link com.velvadex.android.databinding.WorkoutStatCell2Binding}
   */
  @NonNull
  public static WorkoutStatCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params, then adds
    // the view by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_stat_cell_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root view by looking up its required child views.
   * @return the new instance of {@link WorkoutStatCell2Binding}
   */
  @NonNull
  public static WorkoutStatCell2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking for null, so a break reports exactly the
    // first view that is missing.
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

      // The root itself serves as workoutStatCell, so both fields hold the same LinearLayout
      // instance.
      LinearLayout workoutStatCell = (LinearLayout) rootView;

      return new WorkoutStatCell2Binding((LinearLayout) rootView, statLabel, statUnit, statValue,
          workoutStatCell);
    }
    // Reached only through a break; id still holds the missing view's ID, and getResourceName
    // turns it into a readable name for the message.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    // Reached only if the throw above returns; callers of bind otherwise always get a fully
    // populated binding.
    return null;
  }
}
