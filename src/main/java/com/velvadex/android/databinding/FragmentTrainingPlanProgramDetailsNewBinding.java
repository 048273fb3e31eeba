/*
 * Gives typed, final references to the nine required child views of the
 * fragment_training_plan_program_details_new layout, whose root is a ScrollView. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves each id in a fixed order and constructs the instance only when
 * every lookup succeeds, so a returned binding never holds a null field. The fields are set once
 * in the private constructor, so a binding keeps pointing at the same views for as long as it is
 * held.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentTrainingPlanProgramDetailsNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to ScrollView
   * so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View filler;

  @NonNull
  public final Button scheduleWorkoutButton;

  @NonNull
  public final ImageView trainingPlanBackgroundImage;

  @NonNull
  public final ImageView trainingPlanBadge;

  @NonNull
  public final FrameLayout trainingPlanGoalHeader;

  @NonNull
  public final TextView trainingPlanProgramDescription;

  @NonNull
  public final TextView trainingPlanProgramDuration;

  @NonNull
  public final TextView trainingPlanProgramTitle;

  @NonNull
  public final TextView workoutsPerWeek;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentTrainingPlanProgramDetailsNewBinding(@NonNull ScrollView rootView,
      @NonNull View filler, @NonNull Button scheduleWorkoutButton,
      @NonNull ImageView trainingPlanBackgroundImage, @NonNull ImageView trainingPlanBadge,
      @NonNull FrameLayout trainingPlanGoalHeader,
      @NonNull TextView trainingPlanProgramDescription,
      @NonNull TextView trainingPlanProgramDuration, @NonNull TextView trainingPlanProgramTitle,
      @NonNull TextView workoutsPerWeek) {
    this.rootView = rootView;
    this.filler = filler;
    this.scheduleWorkoutButton = scheduleWorkoutButton;
    this.trainingPlanBackgroundImage = trainingPlanBackgroundImage;
    this.trainingPlanBadge = trainingPlanBadge;
    this.trainingPlanGoalHeader = trainingPlanGoalHeader;
    this.trainingPlanProgramDescription = trainingPlanProgramDescription;
    this.trainingPlanProgramDuration = trainingPlanProgramDuration;
    this.trainingPlanProgramTitle = trainingPlanProgramTitle;
    this.workoutsPerWeek = workoutsPerWeek;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingPlanProgramDetailsNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached,
    // leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingPlanProgramDetailsNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent. Inflate then still returns the layout's own root rather than the
    // parent, and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_training_plan_program_details_new, parent, false);
    // When attachToParent is true the parent must be non-null, because the root is added to it
    // here before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingPlanProgramDetailsNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the missing view. For
      // example, if filler is found but schedule_workout_button is not, the block exits with id
      // equal to R.id.schedule_workout_button.
      id = R.id.filler;
      View filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      id = R.id.schedule_workout_button;
      Button scheduleWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWorkoutButton == null) {
        break missingId;
      }

      id = R.id.training_plan_background_image;
      ImageView trainingPlanBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanBackgroundImage == null) {
        break missingId;
      }

      id = R.id.training_plan_badge;
      ImageView trainingPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanBadge == null) {
        break missingId;
      }

      id = R.id.training_plan_goal_header;
      FrameLayout trainingPlanGoalHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanGoalHeader == null) {
        break missingId;
      }

      id = R.id.training_plan_program_description;
      TextView trainingPlanProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanProgramDescription == null) {
        break missingId;
      }

      id = R.id.training_plan_program_duration;
      TextView trainingPlanProgramDuration = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanProgramDuration == null) {
        break missingId;
      }

      id = R.id.training_plan_program_title;
      TextView trainingPlanProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanProgramTitle == null) {
        break missingId;
      }

      id = R.id.workouts_per_week;
      TextView workoutsPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPerWeek == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the given root to be a
      // ScrollView and throws ClassCastException for any other root type.
      return new FragmentTrainingPlanProgramDetailsNewBinding((ScrollView) rootView, filler,
          scheduleWorkoutButton, trainingPlanBackgroundImage, trainingPlanBadge,
          trainingPlanGoalHeader, trainingPlanProgramDescription, trainingPlanProgramDuration,
          trainingPlanProgramTitle, workoutsPerWeek);
    }
    // Turns the id left by the failed lookup into its full resource name for the message and
    // passes it to NullPointerStringThrower.throwNullPointer. The null return below is reached
    // only if that call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
