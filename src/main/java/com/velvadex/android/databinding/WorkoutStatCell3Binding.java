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
 * A view binding class for the layout workout_stat_cell_3.xml.
 */
public final class WorkoutStatCell3Binding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the passed root to LinearLayout, and a root of another type fails
   * with a ClassCastException.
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

  private WorkoutStatCell3Binding(@NonNull LinearLayout rootView, @NonNull TextView statLabel,
      @NonNull TextView statUnit, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.statLabel = statLabel;
    this.statUnit = statUnit;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the workout_stat_cell_3 layout without attaching it to a parent.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link WorkoutStatCell3Binding}
   */
  @NonNull
  public static WorkoutStatCell3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the workout_stat_cell_3 layout, adding it to {@code parent} when
   * {@code attachToParent} is set.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link com.velvadex.android.databinding.WorkoutStatCell3Binding}
   */
  @NonNull
  public static WorkoutStatCell3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the layout params without attaching; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.workout_stat_cell_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root view by looking up its required child views.
   * @return the new instance of {@link WorkoutStatCell3Binding}
   */
  @NonNull
  public static WorkoutStatCell3Binding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups sets which missing ID is reported when several are absent: the
    // first one checked.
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

      // This layout exposes no separate root field, so the root is reachable only through getRoot.
      return new WorkoutStatCell3Binding((LinearLayout) rootView, statLabel, statUnit, statValue);
    }
    // Only a failed lookup gets here; id names the view that was not found.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
