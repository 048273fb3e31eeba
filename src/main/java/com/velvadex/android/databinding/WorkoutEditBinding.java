/*
 * Binds R.layout.workout_edit, a ConstraintLayout root with fourteen required children: list
 * items, input fields, layouts, a scroll container, a card, a button and a plain spacer View. bind
 * resolves them by id one after another inside a labeled block. The included
 * gym_wkos_entry_container view is wrapped by GymWkosEntryPointLegacyBinding.bind, so callers
 * reach its contents through that nested binding. Either all fourteen are found and stored in
 * final fields, or the first missing id is reported by resource name. The inflate overloads only
 * build the tree and delegate to bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.edittext.MultiLineInputField;
import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemDropdown;

import unnamed.NullPointerStringThrower;

public final class WorkoutEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItem activityType;

  @NonNull
  public final CardView buttonCard;

  @NonNull
  public final LinearLayout calculatedStats;

  @NonNull
  public final TextView calculatedStatsLabel;

  /**
   * Holds a nested binding for the included layout instead of the included root view, and no
   * separate field keeps that root view.
   */
  @NonNull
  public final GymWkosEntryPointLegacyBinding gymWkosEntryContainer;

  @NonNull
  public final NestedScrollView logWkoContainer;

  @NonNull
  public final ListItemDropdown privacyRow;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View privacyRowBottomMarginView;

  @NonNull
  public final MaterialButton saveWorkoutButton;

  @NonNull
  public final LinearLayout workoutInfo;

  @NonNull
  public final SingleLineInputField workoutName;

  @NonNull
  public final MultiLineInputField workoutNotes;

  @NonNull
  public final LinearLayout workoutStats;

  @NonNull
  public final TextView workoutStatsLabel;

  /**
   * The constructor is private, so bind is the only way to get an instance. Every view argument
   * has already passed bind's null checks by the time it reaches here.
   */
  private WorkoutEditBinding(@NonNull ConstraintLayout rootView, @NonNull ListItem activityType,
      @NonNull CardView buttonCard, @NonNull LinearLayout calculatedStats,
      @NonNull TextView calculatedStatsLabel,
      @NonNull GymWkosEntryPointLegacyBinding gymWkosEntryContainer,
      @NonNull NestedScrollView logWkoContainer, @NonNull ListItemDropdown privacyRow,
      @NonNull View privacyRowBottomMarginView, @NonNull MaterialButton saveWorkoutButton,
      @NonNull LinearLayout workoutInfo, @NonNull SingleLineInputField workoutName,
      @NonNull MultiLineInputField workoutNotes, @NonNull LinearLayout workoutStats,
      @NonNull TextView workoutStatsLabel) {
    this.rootView = rootView;
    this.activityType = activityType;
    this.buttonCard = buttonCard;
    this.calculatedStats = calculatedStats;
    this.calculatedStatsLabel = calculatedStatsLabel;
    this.gymWkosEntryContainer = gymWkosEntryContainer;
    this.logWkoContainer = logWkoContainer;
    this.privacyRow = privacyRow;
    this.privacyRowBottomMarginView = privacyRowBottomMarginView;
    this.saveWorkoutButton = saveWorkoutButton;
    this.workoutInfo = workoutInfo;
    this.workoutName = workoutName;
    this.workoutNotes = workoutNotes;
    this.workoutStats = workoutStats;
    this.workoutStatsLabel = workoutStatsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout_ attributes are not turned into layout params,
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The tree is attached to parent solely through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if privacyRow is absent, the lookups from activity_type through
    // log_wko_container succeed, id holds R.id.privacyRow at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.activity_type;
      ListItem activityType = ViewBindings.findChildViewById(rootView, id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.button_card;
      CardView buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.calculatedStats;
      LinearLayout calculatedStats = ViewBindings.findChildViewById(rootView, id);
      if (calculatedStats == null) {
        break missingId;
      }

      id = R.id.calculatedStatsLabel;
      TextView calculatedStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (calculatedStatsLabel == null) {
        break missingId;
      }

      id = R.id.gym_wkos_entry_container;
      // The view is fetched as a plain View and bound only once the null check passes. The nested
      // bind then runs before log_wko_container is looked up, so its lookups come ahead of the
      // remaining ids.
      View gymWkosEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosEntryContainer == null) {
        break missingId;
      }
      GymWkosEntryPointLegacyBinding bindgymWkosEntryContainer = GymWkosEntryPointLegacyBinding.bind(gymWkosEntryContainer);

      id = R.id.log_wko_container;
      NestedScrollView logWkoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logWkoContainer == null) {
        break missingId;
      }

      id = R.id.privacyRow;
      ListItemDropdown privacyRow = ViewBindings.findChildViewById(rootView, id);
      if (privacyRow == null) {
        break missingId;
      }

      id = R.id.privacyRowBottomMarginView;
      View privacyRowBottomMarginView = ViewBindings.findChildViewById(rootView, id);
      if (privacyRowBottomMarginView == null) {
        break missingId;
      }

      id = R.id.saveWorkoutButton;
      MaterialButton saveWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutButton == null) {
        break missingId;
      }

      id = R.id.workoutInfo;
      LinearLayout workoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (workoutInfo == null) {
        break missingId;
      }

      id = R.id.workout_name;
      SingleLineInputField workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      id = R.id.workout_notes;
      MultiLineInputField workoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (workoutNotes == null) {
        break missingId;
      }

      id = R.id.workoutStats;
      LinearLayout workoutStats = ViewBindings.findChildViewById(rootView, id);
      if (workoutStats == null) {
        break missingId;
      }

      id = R.id.workoutStatsLabel;
      TextView workoutStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutStatsLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Three arguments are
      // LinearLayouts and two are TextViews, so a swap among those would still compile.
      return new WorkoutEditBinding((ConstraintLayout) rootView, activityType, buttonCard,
          calculatedStats, calculatedStatsLabel, bindgymWkosEntryContainer, logWkoContainer,
          privacyRow, privacyRowBottomMarginView, saveWorkoutButton, workoutInfo, workoutName,
          workoutNotes, workoutStats, workoutStatsLabel);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form, so the message names the resource entry rather than a raw number.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
      .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
