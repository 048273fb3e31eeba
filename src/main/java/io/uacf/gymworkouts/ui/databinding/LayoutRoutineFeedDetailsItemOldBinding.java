/*
 * Binds the views of one routine feed detail row layout, with a divider and three text views, to
 * typed fields. inflate creates the view tree from the layout resource and hands its root to bind.
 * bind looks up each required child by id in a fixed order, and only when all four are found does
 * it call the private constructor, so every field of a built binding refers to a view that was
 * present.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutRoutineFeedDetailsItemOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View routineFeedDetailsItemDivider;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseName;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseReps;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseRepsNumber;

  /**
   * Private, so bind is the only way to build an instance; the views it passes in are stored
   * without further checks.
   */
  private LayoutRoutineFeedDetailsItemOldBinding(@NonNull LinearLayoutCompat rootView, @NonNull View routineFeedDetailsItemDivider,
      @NonNull TextView routineFeedDetailsItemExerciseName, @NonNull TextView routineFeedDetailsItemExerciseReps,
      @NonNull TextView routineFeedDetailsItemExerciseRepsNumber) {
    this.rootView = rootView;
    this.routineFeedDetailsItemDivider = routineFeedDetailsItemDivider;
    this.routineFeedDetailsItemExerciseName = routineFeedDetailsItemExerciseName;
    this.routineFeedDetailsItemExerciseReps = routineFeedDetailsItemExerciseReps;
    this.routineFeedDetailsItemExerciseRepsNumber = routineFeedDetailsItemExerciseRepsNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is not
    // placed in any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed so the inflater only uses parent for the root's layout parameters; attaching
    // is left to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_routine_feed_details_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemOldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block and skips the rest; for example, if the divider
    // is found but the exercise name is not, id is left at the exercise name id and the last two
    // lookups never run.
    missingId: {
      id = R.id.routine_feed_details_item_divider;
      View routineFeedDetailsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemDivider == null) {
        break missingId;
      }

      id = R.id.routine_feed_details_item_exercise_name;
      TextView routineFeedDetailsItemExerciseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseName == null) {
        break missingId;
      }

      id = R.id.routine_feed_details_item_exercise_reps;
      TextView routineFeedDetailsItemExerciseReps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseReps == null) {
        break missingId;
      }

      id = R.id.routine_feed_details_item_exercise_reps_number;
      TextView routineFeedDetailsItemExerciseRepsNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseRepsNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayoutCompat here,
      // after the children were found.
      return new LayoutRoutineFeedDetailsItemOldBinding((LinearLayoutCompat) rootView, routineFeedDetailsItemDivider, routineFeedDetailsItemExerciseName,
          routineFeedDetailsItemExerciseReps, routineFeedDetailsItemExerciseRepsNumber);
    }
    // The message names the resource entry of the id looked up last, the one whose lookup came
    // back null.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
