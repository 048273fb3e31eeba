/*
 * Gives typed access to the views of the fragment_session_details layout: text views for planned
 * and actual distance and duration, status and description containers, a repetitions view, a
 * button, a sponsor image and a nested binding for an included action layout. inflate inflates the
 * layout and hands its root to bind, which can also be called directly on a tree that is already
 * inflated. bind resolves every required child in a fixed order and stops at the first one that is
 * missing, so the error names that view. The private constructor only stores the resolved
 * references in final fields.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.SessionRepetitionsView;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentSessionDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout as the public rootView field, because bind
   * passes the cast root for both arguments, and the trailing underscore keeps the two names
   * apart.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SessionRepetitionsView repetitionsView;

  /**
   * A public handle on the root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button sessionButton;

  @NonNull
  public final LinearLayout sessionInfoContainer;

  @NonNull
  public final TextView tpSessionActivityType;

  @NonNull
  public final TextView tpSessionActualDistance;

  @NonNull
  public final TextView tpSessionActualDistanceUnits;

  @NonNull
  public final TextView tpSessionActualDuration;

  @NonNull
  public final TextView tpSessionActualDurationUnits;

  @NonNull
  public final LinearLayout tpSessionActualWorkoutDataContainer;

  @NonNull
  public final TextView tpSessionDateAndTime;

  @NonNull
  public final TextView tpSessionDescription;

  @NonNull
  public final LinearLayout tpSessionDescriptionContainer;

  @NonNull
  public final TextView tpSessionDetailsDistance1;

  @NonNull
  public final TextView tpSessionDetailsDistance2;

  @NonNull
  public final TextView tpSessionDetailsDuration1;

  @NonNull
  public final TextView tpSessionDetailsDuration2;

  @NonNull
  public final ScrollView tpSessionDetailsScrollView;

  @NonNull
  public final ImageView tpSessionDetailsStatusImageview;

  @NonNull
  public final TextView tpSessionDistance;

  @NonNull
  public final TextView tpSessionDistanceUnits;

  @NonNull
  public final TextView tpSessionDuration;

  @NonNull
  public final TextView tpSessionDurationUnits;

  @NonNull
  public final TextView tpSessionSkippedReason;

  @NonNull
  public final LinearLayout tpSessionStatusCheckmark;

  @NonNull
  public final ProgressBar tpSessionStatusLoader;

  @NonNull
  public final ImageView tpSponsorBanner;

  /**
   * A nested binding built from the view found under training_plan_action_layout, so that layout's
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final TrainingPlanActionLayoutBinding trainingPlanActionLayout;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentSessionDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout buttonLayout, @NonNull FrameLayout progressBar,
      @NonNull SessionRepetitionsView repetitionsView, @NonNull LinearLayout rootView,
      @NonNull Button sessionButton, @NonNull LinearLayout sessionInfoContainer,
      @NonNull TextView tpSessionActivityType, @NonNull TextView tpSessionActualDistance,
      @NonNull TextView tpSessionActualDistanceUnits, @NonNull TextView tpSessionActualDuration,
      @NonNull TextView tpSessionActualDurationUnits,
      @NonNull LinearLayout tpSessionActualWorkoutDataContainer,
      @NonNull TextView tpSessionDateAndTime, @NonNull TextView tpSessionDescription,
      @NonNull LinearLayout tpSessionDescriptionContainer,
      @NonNull TextView tpSessionDetailsDistance1, @NonNull TextView tpSessionDetailsDistance2,
      @NonNull TextView tpSessionDetailsDuration1, @NonNull TextView tpSessionDetailsDuration2,
      @NonNull ScrollView tpSessionDetailsScrollView,
      @NonNull ImageView tpSessionDetailsStatusImageview, @NonNull TextView tpSessionDistance,
      @NonNull TextView tpSessionDistanceUnits, @NonNull TextView tpSessionDuration,
      @NonNull TextView tpSessionDurationUnits, @NonNull TextView tpSessionSkippedReason,
      @NonNull LinearLayout tpSessionStatusCheckmark, @NonNull ProgressBar tpSessionStatusLoader,
      @NonNull ImageView tpSponsorBanner,
      @NonNull TrainingPlanActionLayoutBinding trainingPlanActionLayout) {
    this.rootView_ = rootView_;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
    this.repetitionsView = repetitionsView;
    this.rootView = rootView;
    this.sessionButton = sessionButton;
    this.sessionInfoContainer = sessionInfoContainer;
    this.tpSessionActivityType = tpSessionActivityType;
    this.tpSessionActualDistance = tpSessionActualDistance;
    this.tpSessionActualDistanceUnits = tpSessionActualDistanceUnits;
    this.tpSessionActualDuration = tpSessionActualDuration;
    this.tpSessionActualDurationUnits = tpSessionActualDurationUnits;
    this.tpSessionActualWorkoutDataContainer = tpSessionActualWorkoutDataContainer;
    this.tpSessionDateAndTime = tpSessionDateAndTime;
    this.tpSessionDescription = tpSessionDescription;
    this.tpSessionDescriptionContainer = tpSessionDescriptionContainer;
    this.tpSessionDetailsDistance1 = tpSessionDetailsDistance1;
    this.tpSessionDetailsDistance2 = tpSessionDetailsDistance2;
    this.tpSessionDetailsDuration1 = tpSessionDetailsDuration1;
    this.tpSessionDetailsDuration2 = tpSessionDetailsDuration2;
    this.tpSessionDetailsScrollView = tpSessionDetailsScrollView;
    this.tpSessionDetailsStatusImageview = tpSessionDetailsStatusImageview;
    this.tpSessionDistance = tpSessionDistance;
    this.tpSessionDistanceUnits = tpSessionDistanceUnits;
    this.tpSessionDuration = tpSessionDuration;
    this.tpSessionDurationUnits = tpSessionDurationUnits;
    this.tpSessionSkippedReason = tpSessionSkippedReason;
    this.tpSessionStatusCheckmark = tpSessionStatusCheckmark;
    this.tpSessionStatusLoader = tpSessionStatusLoader;
    this.tpSponsorBanner = tpSponsorBanner;
    this.trainingPlanActionLayout = trainingPlanActionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root instead of parent. bind
    // needs that root to search from and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_session_details, parent, false);
    if (attachToParent) {
      // A caller passing true for attachToParent must also pass a non-null parent, because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after any break, id still holds the ID of the lookup
    // that failed, which the error path turns into a resource name.
    int id;
    missingId: {
      id = R.id.button_layout;
      // Lookups run in a fixed order, and the first null result jumps past all remaining ones.
      // With several views missing, only the earliest in this sequence is reported.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repetitions_view;
      SessionRepetitionsView repetitionsView = ViewBindings.findChildViewById(rootView, id);
      if (repetitionsView == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing button_layout, progress_bar or
      // repetitions_view is therefore reported before a root that is not a LinearLayout raises
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.session_button;
      Button sessionButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionButton == null) {
        break missingId;
      }

      id = R.id.session_info_container;
      LinearLayout sessionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfoContainer == null) {
        break missingId;
      }

      id = R.id.tp_session_activity_type;
      TextView tpSessionActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionActivityType == null) {
        break missingId;
      }

      id = R.id.tp_session_actual_distance;
      TextView tpSessionActualDistance = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionActualDistance == null) {
        break missingId;
      }

      id = R.id.tp_session_actual_distance_units;
      TextView tpSessionActualDistanceUnits = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionActualDistanceUnits == null) {
        break missingId;
      }

      id = R.id.tp_session_actual_duration;
      TextView tpSessionActualDuration = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionActualDuration == null) {
        break missingId;
      }

      id = R.id.tp_session_actual_duration_units;
      TextView tpSessionActualDurationUnits = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionActualDurationUnits == null) {
        break missingId;
      }

      id = R.id.tp_session_actual_workout_data_container;
      LinearLayout tpSessionActualWorkoutDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionActualWorkoutDataContainer == null) {
        break missingId;
      }

      id = R.id.tp_session_date_and_time;
      TextView tpSessionDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDateAndTime == null) {
        break missingId;
      }

      id = R.id.tp_session_description;
      TextView tpSessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDescription == null) {
        break missingId;
      }

      id = R.id.tp_session_description_container;
      LinearLayout tpSessionDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.tp_session_details_distance_1;
      TextView tpSessionDetailsDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDetailsDistance1 == null) {
        break missingId;
      }

      id = R.id.tp_session_details_distance_2;
      TextView tpSessionDetailsDistance2 = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDetailsDistance2 == null) {
        break missingId;
      }

      id = R.id.tp_session_details_duration_1;
      TextView tpSessionDetailsDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDetailsDuration1 == null) {
        break missingId;
      }

      id = R.id.tp_session_details_duration_2;
      TextView tpSessionDetailsDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDetailsDuration2 == null) {
        break missingId;
      }

      id = R.id.tp_session_details_scroll_view;
      ScrollView tpSessionDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.tp_session_details_status_imageview;
      ImageView tpSessionDetailsStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDetailsStatusImageview == null) {
        break missingId;
      }

      id = R.id.tp_session_distance;
      TextView tpSessionDistance = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDistance == null) {
        break missingId;
      }

      id = R.id.tp_session_distance_units;
      TextView tpSessionDistanceUnits = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDistanceUnits == null) {
        break missingId;
      }

      id = R.id.tp_session_duration;
      TextView tpSessionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDuration == null) {
        break missingId;
      }

      id = R.id.tp_session_duration_units;
      TextView tpSessionDurationUnits = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionDurationUnits == null) {
        break missingId;
      }

      id = R.id.tp_session_skipped_reason;
      TextView tpSessionSkippedReason = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionSkippedReason == null) {
        break missingId;
      }

      id = R.id.tp_session_status_checkmark;
      LinearLayout tpSessionStatusCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionStatusCheckmark == null) {
        break missingId;
      }

      id = R.id.tp_session_status_loader;
      ProgressBar tpSessionStatusLoader = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionStatusLoader == null) {
        break missingId;
      }

      id = R.id.tp_sponsor_banner;
      ImageView tpSponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (tpSponsorBanner == null) {
        break missingId;
      }

      id = R.id.training_plan_action_layout;
      // Looked up as a plain View because it is the root of an included layout. Its typed children
      // are resolved by the nested binding on the next line, not here.
      View trainingPlanActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanActionLayout == null) {
        break missingId;
      }
      // Runs only after every view of this layout has been found, so any failure raised inside
      // this nested bind comes after all of this layout's own checks have passed.
      TrainingPlanActionLayoutBinding binding_trainingPlanActionLayout = TrainingPlanActionLayoutBinding.bind(trainingPlanActionLayout);

      // The arguments must follow the constructor's parameter order exactly. Many of them are
      // TextView, so swapping two would still compile but would attach the wrong view to a field.
      // rootView and rootLayout are both the same root LinearLayout.
      return new FragmentSessionDetailsBinding((LinearLayout) rootView, buttonLayout, progressBar,
          repetitionsView, rootLayout, sessionButton, sessionInfoContainer, tpSessionActivityType,
          tpSessionActualDistance, tpSessionActualDistanceUnits, tpSessionActualDuration,
          tpSessionActualDurationUnits, tpSessionActualWorkoutDataContainer, tpSessionDateAndTime,
          tpSessionDescription, tpSessionDescriptionContainer, tpSessionDetailsDistance1,
          tpSessionDetailsDistance2, tpSessionDetailsDuration1, tpSessionDetailsDuration2,
          tpSessionDetailsScrollView, tpSessionDetailsStatusImageview, tpSessionDistance,
          tpSessionDistanceUnits, tpSessionDuration, tpSessionDurationUnits,
          tpSessionSkippedReason, tpSessionStatusCheckmark, tpSessionStatusLoader, tpSponsorBanner,
          binding_trainingPlanActionLayout);
    }
    // Example: if tp_session_description is missing, the twelve lookups before it succeeded and id
    // equals R.id.tp_session_description. getResourceName gives a package:type/entry name that
    // ends in id/tp_session_description, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns instead of leaving the method, in which case the
    // @NonNull result would be null.
    return null;
  }
}
