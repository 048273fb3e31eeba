/*
 * Wraps the goal progress card layout so callers reach its child views through final public fields
 * instead of searching the tree themselves. inflate builds the tree from
 * R.layout.goal_progress_card and passes it to bind. bind looks up five child views by ID in field
 * order and stores them with the CardView root. If a lookup finds nothing, bind skips construction
 * and reports the resource name of the first ID it could not find.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class GoalProgressCardBinding implements ViewBinding {
  /**
   * The card returned by getRoot; bind fills it by casting the view it is given to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ImageView progressFull;

  @NonNull
  public final LinearLayoutCompat workoutsContainer;

  @NonNull
  public final AppCompatTextView workoutsNumberHeader;

  @NonNull
  public final AppCompatTextView workoutsNumberSubheader;

  private GoalProgressCardBinding(@NonNull final CardView rootView,
      @NonNull final CircularProgressIndicator progress, @NonNull final ImageView progressFull,
      @NonNull final LinearLayoutCompat workoutsContainer,
      @NonNull final AppCompatTextView workoutsNumberHeader,
      @NonNull final AppCompatTextView workoutsNumberSubheader) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressFull = progressFull;
    this.workoutsContainer = workoutsContainer;
    this.workoutsNumberHeader = workoutsNumberHeader;
    this.workoutsNumberSubheader = workoutsNumberSubheader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // attaching is left to the step below. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.goal_progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalProgressCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break out of the labeled block it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.progress;
      // findChildViewById searches below the root, not the root itself. The lookups run progress,
      // progress_full, container, header, subheader, and the first null result decides which ID is
      // reported.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_full;
      ImageView progressFull = ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.workouts_container;
      LinearLayoutCompat workoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutsContainer == null) {
        break missingId;
      }

      id = R.id.workouts_number_header;
      AppCompatTextView workoutsNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (workoutsNumberHeader == null) {
        break missingId;
      }

      id = R.id.workouts_number_subheader;
      AppCompatTextView workoutsNumberSubheader = ViewBindings.findChildViewById(rootView, id);
      if (workoutsNumberSubheader == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new GoalProgressCardBinding((CardView) rootView, progress, progressFull,
          workoutsContainer, workoutsNumberHeader, workoutsNumberSubheader);
    }
    // Turns the saved numeric ID into its package:type/name form for the message. For example, a
    // layout that has progress but lacks progress_full reports the progress_full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The null return below is reached only if this call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
