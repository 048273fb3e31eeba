/*
 * Gives typed, final references to the views of the fragment_workout_detail_routine layout so
 * callers skip their own lookups. The inflate overloads build the tree from that layout and hand
 * its root to bind. bind finds six child views by id in a fixed order and builds the instance
 * through the private constructor, or reports the first id it could not find. bind also works on a
 * tree inflated elsewhere, and getRoot returns the top ConstraintLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentWorkoutDetailRoutineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentWorkoutDetailRoutine;

  @NonNull
  public final TextView workoutDetailRoutineButtonNew;

  @NonNull
  public final TextView workoutDetailRoutineTitleNew;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group workoutDetailRoutinesContainerNew;

  @NonNull
  public final ProgressBar workoutDetailRoutinesLoadingNew;

  @NonNull
  public final RecyclerView workoutDetailRoutinesNew;

  @NonNull
  public final TextView workoutHeaderTextViewNew;

  private FragmentWorkoutDetailRoutineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentWorkoutDetailRoutine,
      @NonNull TextView workoutDetailRoutineButtonNew,
      @NonNull TextView workoutDetailRoutineTitleNew, @NonNull Group workoutDetailRoutinesContainerNew,
      @NonNull ProgressBar workoutDetailRoutinesLoadingNew,
      @NonNull RecyclerView workoutDetailRoutinesNew, @NonNull TextView workoutHeaderTextViewNew) {
    this.rootView = rootView;
    this.fragmentWorkoutDetailRoutine = fragmentWorkoutDetailRoutine;
    this.workoutDetailRoutineButtonNew = workoutDetailRoutineButtonNew;
    this.workoutDetailRoutineTitleNew = workoutDetailRoutineTitleNew;
    this.workoutDetailRoutinesContainerNew = workoutDetailRoutinesContainerNew;
    this.workoutDetailRoutinesLoadingNew = workoutDetailRoutinesLoadingNew;
    this.workoutDetailRoutinesNew = workoutDetailRoutinesNew;
    this.workoutHeaderTextViewNew = workoutHeaderTextViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout's own root rather than the parent,
    // while parent still supplies layout params. Attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_workout_detail_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. If the
    // button and title are found but the Group is not, id holds
    // R.id.workout_detail_routines_container_new and the last three views are never searched.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once.
      ConstraintLayout fragmentWorkoutDetailRoutine = (ConstraintLayout) rootView;

      id = R.id.workout_detail_routine_button_new;
      TextView workoutDetailRoutineButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutineButtonNew == null) {
        break missingId;
      }

      id = R.id.workout_detail_routine_title_new;
      TextView workoutDetailRoutineTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutineTitleNew == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_container_new;
      Group workoutDetailRoutinesContainerNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesContainerNew == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_loading_new;
      ProgressBar workoutDetailRoutinesLoadingNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesLoadingNew == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_new;
      RecyclerView workoutDetailRoutinesNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesNew == null) {
        break missingId;
      }

      id = R.id.workout_header_text_view_new;
      TextView workoutHeaderTextViewNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutHeaderTextViewNew == null) {
        break missingId;
      }

      return new FragmentWorkoutDetailRoutineBinding((ConstraintLayout) rootView,
          fragmentWorkoutDetailRoutine, workoutDetailRoutineButtonNew, workoutDetailRoutineTitleNew,
          workoutDetailRoutinesContainerNew, workoutDetailRoutinesLoadingNew,
          workoutDetailRoutinesNew, workoutHeaderTextViewNew);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    // Reached only if raise returns; the caller then gets null.
    return null;
  }
}
