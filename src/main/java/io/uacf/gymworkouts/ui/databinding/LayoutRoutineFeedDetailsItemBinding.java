/*
 * Wraps the layout_routine_feed_details_item layout, a LinearLayout root holding two TextViews:
 * exercise reps and a reps number. inflate creates the tree and delegates to bind, which resolves
 * the two children by id in a fixed order. A holder is returned only when both children resolve.
 * Otherwise the resource name of the first missing id is reported.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutRoutineFeedDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseReps;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseRepsNumber;

  private LayoutRoutineFeedDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView routineFeedDetailsItemExerciseReps,
      @NonNull TextView routineFeedDetailsItemExerciseRepsNumber) {
    this.rootView = rootView;
    this.routineFeedDetailsItemExerciseReps = routineFeedDetailsItemExerciseReps;
    this.routineFeedDetailsItemExerciseRepsNumber = routineFeedDetailsItemExerciseRepsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent contributes only layout params; attaching happens
    // through the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_routine_feed_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on break.
    int id;
    missingId: {
      // The reps text is resolved first, so when both views are missing the message names this id.
      id = R.id.routine_feed_details_item_exercise_reps;
      TextView routineFeedDetailsItemExerciseReps = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseReps == null) {
        break missingId;
      }

      // Reached only after the first view was found. A break from here leaves id at the
      // reps-number id, so the message names that second view.
      id = R.id.routine_feed_details_item_exercise_reps_number;
      TextView routineFeedDetailsItemExerciseRepsNumber = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseRepsNumber == null) {
        break missingId;
      }

      return new LayoutRoutineFeedDetailsItemBinding((LinearLayout) rootView,
          routineFeedDetailsItemExerciseReps, routineFeedDetailsItemExerciseRepsNumber);
    }
    // Reached only by a break; the message ends with the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
