/*
 * Binds the new_goal_list_item layout, a ConstraintLayout row with a favorite button, a
 * description, a progress bar, a status text and a week text. bind looks up the children in field
 * order and returns a binding only when all five are found. The first missing one stops the search
 * and its resource name is reported. The inflate overloads create the row detached, optionally add
 * it to a parent, and hand it to bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class NewGoalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final TextView goalDescriptionText;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout goalListItem;

  @NonNull
  public final ProgressBar goalProgressBar;

  @NonNull
  public final TextView goalStatus;

  @NonNull
  public final TextView goalWeekText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGoalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private NewGoalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton favoriteButton, @NonNull TextView goalDescriptionText,
      @NonNull ConstraintLayout goalListItem, @NonNull ProgressBar goalProgressBar,
      @NonNull TextView goalStatus, @NonNull TextView goalWeekText) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.goalDescriptionText = goalDescriptionText;
    this.goalListItem = goalListItem;
    this.goalProgressBar = goalProgressBar;
    this.goalStatus = goalStatus;
    this.goalWeekText = goalWeekText;
  }

  @NonNull
  public static NewGoalListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the failure path below with id still set to the lookup that failed. For
    // example, a missing goal_status leaves id at R.id.goal_status, and goal_week_text is never
    // checked.
    missingId: {
      id = R.id.favorite_button;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.goal_description_text;
      TextView goalDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (goalDescriptionText == null) {
        break missingId;
      }

      // The row root is cast rather than looked up, because findChildViewById searches only below
      // the root. Its place between the lookups does not change which ID a failure reports, since
      // no id is assigned for it.
      ConstraintLayout goalListItem = (ConstraintLayout) rootView;

      id = R.id.goal_progress_bar;
      ProgressBar goalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressBar == null) {
        break missingId;
      }

      id = R.id.goal_status;
      TextView goalStatus = ViewBindings.findChildViewById(rootView, id);
      if (goalStatus == null) {
        break missingId;
      }

      id = R.id.goal_week_text;
      TextView goalWeekText = ViewBindings.findChildViewById(rootView, id);
      if (goalWeekText == null) {
        break missingId;
      }

      return new NewGoalListItemBinding((ConstraintLayout) rootView, favoriteButton,
          goalDescriptionText, goalListItem, goalProgressBar, goalStatus, goalWeekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static NewGoalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new row rather than the parent. addView then
    // attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_goal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
