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

import unnamed.NullPointerStringThrower;

/**
 * A view binding class for the layout workout_two_stat_view.xml.
 */
public final class WorkoutTwoStatViewBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'stat1' view binding field mapping to the {@code stat1} view ID.
   */
  @NonNull
  public final WorkoutStatCell1Binding stat1;

  /**
   * The 'stat2' view binding field mapping to the {@code stat2} view ID.
   */
  @NonNull
  public final WorkoutStatCell1Binding stat2;

  private WorkoutTwoStatViewBinding(@NonNull LinearLayout rootView,
      @NonNull WorkoutStatCell1Binding stat1, @NonNull WorkoutStatCell1Binding stat2) {
    this.rootView = rootView;
    this.stat1 = stat1;
    this.stat2 = stat2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the workout_two_stat_view layout without attaching it to a parent.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link WorkoutTwoStatViewBinding}
   */
  @NonNull
  public static WorkoutTwoStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the workout_two_stat_view layout, adding it to {@code parent} when
   * {@code attachToParent} is set.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link com.velvadex.android.databinding.WorkoutTwoStatViewBinding}
   */
  @NonNull
  public static WorkoutTwoStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params still apply; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.workout_two_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root view by looking up its required child views.
   * @return the new instance of {@link WorkoutTwoStatViewBinding}
   */
  @NonNull
  public static WorkoutTwoStatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each cell is bound right after it is found, so failures are raised in the order stat1, its
    // children, then stat2.
    missingId: {
      id = R.id.stat1;
      View stat1 = ViewBindings.findChildViewById(rootView, id);
      if (stat1 == null) {
        break missingId;
      }
      // Both cells reuse WorkoutStatCell1Binding, so that layout's required IDs must exist under
      // each one.
      WorkoutStatCell1Binding stat1Binding = WorkoutStatCell1Binding.bind(stat1);

      id = R.id.stat2;
      View stat2 = ViewBindings.findChildViewById(rootView, id);
      if (stat2 == null) {
        break missingId;
      }
      WorkoutStatCell1Binding stat2Binding = WorkoutStatCell1Binding.bind(stat2);

      return new WorkoutTwoStatViewBinding((LinearLayout) rootView, stat1Binding, stat2Binding);
    }
    // id names the missing cell root; errors inside a cell come from the nested bind instead.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
