/*
 * Finds and holds the views of the goal details layout: a CoordinatorLayout root with a content
 * column, a loading bar, a section header for the goal text, a progress card and five stat rows.
 * bind checks each required id in turn. For the included card and stat rows it passes the found
 * root to that layout's own binding's bind and keeps the result instead of the bare view. inflate
 * always ends in bind, so inflating and binding an existing view fail alike when an id is absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.header.SectionHeader;

import unnamed.NullPointerStringThrower;

/**
 * Typed view references for the fragment_goal_details layout; the progress card and the stat rows
 * are included layouts with their own bindings.
 */
public final class FragmentGoalDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GoalStatItemBinding caloriesStat;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GoalStatItemBinding distanceStat;

  @NonNull
  public final GoalStatItemBinding durationStat;

  @NonNull
  public final GoalProgressCardBinding goalProgressCard;

  @NonNull
  public final SectionHeader goalText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final GoalStatItemBinding totalWeeksStat;

  @NonNull
  public final GoalStatItemBinding workoutsStat;

  /**
   * Private: instances come only from bind, which has already null-checked every view.
   */
  private FragmentGoalDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull GoalStatItemBinding caloriesStat, @NonNull LinearLayout content, @NonNull GoalStatItemBinding distanceStat, @NonNull GoalStatItemBinding durationStat, @NonNull GoalProgressCardBinding goalProgressCard, @NonNull SectionHeader goalText, @NonNull ProgressBar loading, @NonNull GoalStatItemBinding totalWeeksStat, @NonNull GoalStatItemBinding workoutsStat) {
    this.rootView = rootView;
    this.caloriesStat = caloriesStat;
    this.content = content;
    this.distanceStat = distanceStat;
    this.durationStat = durationStat;
    this.goalProgressCard = goalProgressCard;
    this.goalText = goalText;
    this.loading = loading;
    this.totalWeeksStat = totalWeeksStat;
    this.workoutsStat = workoutsStat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but always with attach false so bind
    // gets the layout's own root; attachToParent true then adds the view by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_goal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed, so with both content and loading absent the error names
    // content, the earlier one.
    missingId: {
      id = R.id.calories_stat;
      // findChildViewById searches below rootView; the stat rows are typed as plain View because
      // only their included binding is kept.
      View caloriesStat = ViewBindings.findChildViewById(rootView, id);
      if (caloriesStat == null) {
        break missingId;
      }
      // Each included row is bound as soon as it is found, before the later ids are checked.
      GoalStatItemBinding binding_caloriesStat = GoalStatItemBinding.bind(caloriesStat);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.distance_stat;
      View distanceStat = ViewBindings.findChildViewById(rootView, id);
      if (distanceStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_distanceStat = GoalStatItemBinding.bind(distanceStat);

      id = R.id.duration_stat;
      View durationStat = ViewBindings.findChildViewById(rootView, id);
      if (durationStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_durationStat = GoalStatItemBinding.bind(durationStat);

      id = R.id.goal_progress_card;
      View goalProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressCard == null) {
        break missingId;
      }
      GoalProgressCardBinding binding_goalProgressCard = GoalProgressCardBinding.bind(goalProgressCard);

      id = R.id.goal_text;
      // The declared type is the cast applied to the found view, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      SectionHeader goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.total_weeks_stat;
      View totalWeeksStat = ViewBindings.findChildViewById(rootView, id);
      if (totalWeeksStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_totalWeeksStat = GoalStatItemBinding.bind(totalWeeksStat);

      id = R.id.workouts_stat;
      View workoutsStat = ViewBindings.findChildViewById(rootView, id);
      if (workoutsStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_workoutsStat = GoalStatItemBinding.bind(workoutsStat);

      // The cast needs the layout's root to be a CoordinatorLayout.
      return new FragmentGoalDetailsBinding((CoordinatorLayout) rootView, binding_caloriesStat, content, binding_distanceStat, binding_durationStat, binding_goalProgressCard, goalText, loading, binding_totalWeeksStat, binding_workoutsStat);
    }
    // getResourceName gives the full name, in the form package:id/content, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
