/*
 * Gives typed access to the fragment_workout_detail_routine layout: bind keeps the
 * ConstraintLayout root, also exposed as fragmentWorkoutDetailRoutine, and finds six child views
 * by id (three TextViews, a constraint Group, a ProgressBar and a RecyclerView) before storing
 * them in one immutable holder. inflate builds the layout and delegates to bind, and any missing
 * child makes bind report that child's resource name instead of returning a holder.
 */
package io.uacf.gymworkouts.ui.databinding;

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

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentWorkoutDetailRoutineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id, so it can never cause
   * a missing-view error.
   */
  @NonNull
  public final ConstraintLayout fragmentWorkoutDetailRoutine;

  @NonNull
  public final TextView workoutDetailRoutineButtonNew;

  @NonNull
  public final TextView workoutDetailRoutineTitleNew;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references rather
   * than holding them as children.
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
      @NonNull TextView workoutDetailRoutineTitleNew,
      @NonNull Group workoutDetailRoutinesContainerNew,
      @NonNull ProgressBar workoutDetailRoutinesLoadingNew,
      @NonNull RecyclerView workoutDetailRoutinesNew,
      @NonNull TextView workoutHeaderTextViewNew) {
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
    // Passing parent only derives layout params; attach false makes inflate return the layout root
    // that bind casts, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_detail_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so it is cast first, outside any check; a root of another type
      // throws ClassCastException before id is ever set.
      ConstraintLayout fragmentWorkoutDetailRoutine = (ConstraintLayout) rootView;

      // From here each step sets id before its lookup and breaks on null, so id names the first
      // missing child; if only workout_header_text_view_new is absent, all five earlier lookups
      // run and the message is built from that last id.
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

      // Reached only when all six lookups succeed; the root is passed twice, once as rootView and
      // once as fragmentWorkoutDetailRoutine.
      return new FragmentWorkoutDetailRoutineBinding((ConstraintLayout) rootView,
          fragmentWorkoutDetailRoutine, workoutDetailRoutineButtonNew, workoutDetailRoutineTitleNew,
          workoutDetailRoutinesContainerNew, workoutDetailRoutinesLoadingNew,
          workoutDetailRoutinesNew, workoutHeaderTextViewNew);
    }
    // getResourceName gives the failing id's full name, of the form package:id/entry, which is
    // appended to the message handed to throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
