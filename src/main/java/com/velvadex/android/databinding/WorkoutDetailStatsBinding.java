/*
 * Binds R.layout.workout_detail_stats, whose LinearLayout root holds one required child of type
 * WorkoutDetailStatsView, and exposes that child as the final field statsView. inflate builds the
 * tree and hands the root to bind. bind looks the child up by id and then either wraps root and
 * child together or reports the missing id by its resource name.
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
import com.velvadex.android.stats.workout.WorkoutDetailStatsView;

import unnamed.NullPointerStringThrower;

public final class WorkoutDetailStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkoutDetailStatsView statsView;

  private WorkoutDetailStatsBinding(@NonNull LinearLayout rootView,
      @NonNull WorkoutDetailStatsView statsView) {
    this.rootView = rootView;
    this.statsView = statsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while attaching
    // happens only through the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_detail_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the single lookup, so a break here always reports stats_view.
    missingId: {
      id = R.id.stats_view;
      WorkoutDetailStatsView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      // Reaching this line means stats_view was found. The root is cast to LinearLayout, and any
      // other root type throws ClassCastException.
      return new WorkoutDetailStatsBinding((LinearLayout) rootView, statsView);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
      .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
