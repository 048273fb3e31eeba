/*
 * Inflates or wraps the routine title and instructions item, a ConstraintLayout root holding the
 * routine name, an ExpandableTextView description, a ShowMoreView, a separator and a privacy
 * drop-down. The drop-down child is turned into a nested PrivacyDropDownBinding. routineData is
 * not looked up at all but is set to the root itself. The other children are found by ID in a
 * fixed order, and the first one absent ends bind.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ExpandableTextView;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ShowMoreView;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsBuildFragmentTitleInstructionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the child with ID privacyDropButton; its inner views are reached through
   * it.
   */
  @NonNull
  public final PrivacyDropDownBinding privacyDropButton;

  /**
   * Same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout routineData;

  @NonNull
  public final ExpandableTextView routineDescription;

  @NonNull
  public final TextView routineName;

  @NonNull
  public final ShowMoreView showMore;

  @NonNull
  public final View statsSeparator;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentTitleInstructionsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private GymWorkoutsBuildFragmentTitleInstructionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrivacyDropDownBinding privacyDropButton,
      @NonNull ConstraintLayout routineData,
      @NonNull ExpandableTextView routineDescription, @NonNull TextView routineName,
      @NonNull ShowMoreView showMore, @NonNull View statsSeparator) {
    this.rootView = rootView;
    this.privacyDropButton = privacyDropButton;
    this.routineData = routineData;
    this.routineDescription = routineDescription;
    this.routineName = routineName;
    this.showMore = showMore;
    this.statsSeparator = statsSeparator;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentTitleInstructionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacyDropButton;
      View privacyDropButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyDropButton == null) {
        break missingId;
      }
      PrivacyDropDownBinding privacyDropButtonBinding = PrivacyDropDownBinding.bind(privacyDropButton);

      // No lookup here: the root doubles as routineData, so this field can never be the ID named
      // in a missing-view message.
      ConstraintLayout routineData = (ConstraintLayout) rootView;

      id = R.id.routineDescription;
      // Assigned as ExpandableTextView, so a view with this ID of another class throws
      // ClassCastException here instead of breaking out.
      ExpandableTextView routineDescription = ViewBindings.findChildViewById(rootView, id);
      if (routineDescription == null) {
        break missingId;
      }

      id = R.id.routine_name;
      TextView routineName = ViewBindings.findChildViewById(rootView, id);
      if (routineName == null) {
        break missingId;
      }

      id = R.id.showMore;
      ShowMoreView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class with this ID is accepted.
      id = R.id.stats_separator;
      View statsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statsSeparator == null) {
        break missingId;
      }

      return new GymWorkoutsBuildFragmentTitleInstructionsItemBinding((ConstraintLayout) rootView,
          privacyDropButtonBinding, routineData, routineDescription, routineName, showMore,
          statsSeparator);
    }
    // id still holds the last ID tried, which is the first one found missing; getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentTitleInstructionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters; attaching is the separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_build_fragment_title_instructions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
