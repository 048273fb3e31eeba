/*
 * Wraps the post_workout_form_coaching_header layout so its three text views are reachable as
 * typed fields instead of repeated id lookups. Both inflate overloads create the view tree and
 * pass it to bind, which resolves each child by id in turn and either builds the binding or throws
 * naming the first id it could not find; getRoot hands back the ConstraintLayout the tree was
 * bound from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class PostWorkoutFormCoachingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coachingTitle;

  @NonNull
  public final TextView workoutDate;

  @NonNull
  public final TextView workoutName;

  private PostWorkoutFormCoachingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coachingTitle, @NonNull TextView workoutDate,
      @NonNull TextView workoutName) {
    this.rootView = rootView;
    this.coachingTitle = coachingTitle;
    this.workoutDate = workoutDate;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostWorkoutFormCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostWorkoutFormCoachingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root; attaching happens
    // separately below, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_workout_form_coaching_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostWorkoutFormCoachingHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.coaching_title;
      TextView coachingTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachingTitle == null) {
        break missingId;
      }

      id = R.id.workout_date;
      TextView workoutDate = ViewBindings.findChildViewById(rootView, id);
      if (workoutDate == null) {
        break missingId;
      }

      id = R.id.workout_name;
      TextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new PostWorkoutFormCoachingHeaderBinding((ConstraintLayout) rootView, coachingTitle,
          workoutDate, workoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
