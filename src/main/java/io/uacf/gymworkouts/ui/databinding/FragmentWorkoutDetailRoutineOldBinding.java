/*
 * Binds a layout whose root is a NestedScrollView to typed references for six named child views: a
 * button, two text views, a RecyclerView, a LinearLayout container and a ProgressBar. Both inflate
 * overloads end in bind, which casts the root and looks up each child by id in a fixed order. It
 * builds the binding only once all six are found. Callers then reach the views through the public
 * final fields and the root through getRoot.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentWorkoutDetailRoutineOldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root into both constructor
   * parameters.
   */
  @NonNull
  public final NestedScrollView fragmentWorkoutDetailRoutineOld;

  @NonNull
  public final Button workoutDetailRoutineButton;

  @NonNull
  public final TextView workoutDetailRoutineTitle;

  @NonNull
  public final RecyclerView workoutDetailRoutines;

  @NonNull
  public final LinearLayout workoutDetailRoutinesContainer;

  @NonNull
  public final ProgressBar workoutDetailRoutinesLoading;

  @NonNull
  public final TextView workoutHeaderTextView;

  private FragmentWorkoutDetailRoutineOldBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView fragmentWorkoutDetailRoutineOld,
      @NonNull Button workoutDetailRoutineButton, @NonNull TextView workoutDetailRoutineTitle,
      @NonNull RecyclerView workoutDetailRoutines,
      @NonNull LinearLayout workoutDetailRoutinesContainer,
      @NonNull ProgressBar workoutDetailRoutinesLoading, @NonNull TextView workoutHeaderTextView) {
    this.rootView = rootView;
    this.fragmentWorkoutDetailRoutineOld = fragmentWorkoutDetailRoutineOld;
    this.workoutDetailRoutineButton = workoutDetailRoutineButton;
    this.workoutDetailRoutineTitle = workoutDetailRoutineTitle;
    this.workoutDetailRoutines = workoutDetailRoutines;
    this.workoutDetailRoutinesContainer = workoutDetailRoutinesContainer;
    this.workoutDetailRoutinesLoading = workoutDetailRoutinesLoading;
    this.workoutHeaderTextView = workoutHeaderTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent-derived layout
    // params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below when
    // asked.
    View root = inflater.inflate(R.layout.fragment_workout_detail_routine_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineOldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null. After the block, id
    // therefore still names the view that was not found, and lookups stop at the first miss.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-id message.
      NestedScrollView fragmentWorkoutDetailRoutineOld = (NestedScrollView) rootView;

      id = R.id.workout_detail_routine_button;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant carries the id.
      Button workoutDetailRoutineButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutineButton == null) {
        break missingId;
      }

      id = R.id.workout_detail_routine_title;
      TextView workoutDetailRoutineTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutineTitle == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines;
      RecyclerView workoutDetailRoutines = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutines == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_container;
      LinearLayout workoutDetailRoutinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesContainer == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_loading;
      ProgressBar workoutDetailRoutinesLoading = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesLoading == null) {
        break missingId;
      }

      id = R.id.workout_header_text_view;
      TextView workoutHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (workoutHeaderTextView == null) {
        break missingId;
      }

      return new FragmentWorkoutDetailRoutineOldBinding((NestedScrollView) rootView,
          fragmentWorkoutDetailRoutineOld, workoutDetailRoutineButton, workoutDetailRoutineTitle,
          workoutDetailRoutines, workoutDetailRoutinesContainer, workoutDetailRoutinesLoading,
          workoutHeaderTextView);
    }
    // Example: if the title is missing, id still equals R.id.workout_detail_routine_title, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
