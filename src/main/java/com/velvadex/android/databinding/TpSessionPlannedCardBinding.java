/*
 * Gives typed access to the thirteen named children of the tp_session_planned_card layout under a
 * RelativeLayout root. They are three LinearLayout containers, three ImageViews, six of the app's
 * TextView widgets and one plain View. inflate builds the tree and hands its root to bind. bind
 * looks each child up by ID in the order of the constructor's parameters, then either wraps all of
 * them in a new instance or reports the first ID not found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so each one
 * refers to a view found under rootView.
 */
public final class TpSessionPlannedCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final TextView completeWorkoutText;

  /**
   * Declared as plain View, so any view class with the indicator ID is accepted.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final LinearLayout sessionDetailsContainer;

  @NonNull
  public final TextView sessionDistanceText;

  @NonNull
  public final TextView sessionDurationText;

  @NonNull
  public final TextView sessionHeader;

  @NonNull
  public final ImageView sessionStatusIcon;

  @NonNull
  public final ImageView track;

  @NonNull
  public final TextView trackWorkoutText;

  /**
   * Arguments are positional and several share a type, so swapping two same-typed arguments would
   * still compile but bind views to the wrong fields.
   */
  private TpSessionPlannedCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView complete,
      @NonNull TextView completeWorkoutText, @NonNull View indicator,
      @NonNull LinearLayout labelContainer, @NonNull TextView sessionDate,
      @NonNull LinearLayout sessionDetailsContainer, @NonNull TextView sessionDistanceText,
      @NonNull TextView sessionDurationText, @NonNull TextView sessionHeader,
      @NonNull ImageView sessionStatusIcon, @NonNull ImageView track,
      @NonNull TextView trackWorkoutText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.complete = complete;
    this.completeWorkoutText = completeWorkoutText;
    this.indicator = indicator;
    this.labelContainer = labelContainer;
    this.sessionDate = sessionDate;
    this.sessionDetailsContainer = sessionDetailsContainer;
    this.sessionDistanceText = sessionDistanceText;
    this.sessionDurationText = sessionDurationText;
    this.sessionHeader = sessionHeader;
    this.sessionStatusIcon = sessionStatusIcon;
    this.track = track;
    this.trackWorkoutText = trackWorkoutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpSessionPlannedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpSessionPlannedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a non-null parent still supplies layout params, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.tp_session_planned_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpSessionPlannedCardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_container;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      // The assignment's implicit cast throws ClassCastException if the view with this ID is not a
      // LinearLayout.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.complete;
      // complete and track are ImageViews found by ID only; bind attaches no listeners or state to
      // them.
      ImageView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.complete_workout_text;
      TextView completeWorkoutText = ViewBindings.findChildViewById(rootView, id);
      if (completeWorkoutText == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.session_date;
      // TextView here is the app's widget class, not android.widget.TextView, so a layout using
      // the platform class would fail this cast.
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.session_details_container;
      LinearLayout sessionDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsContainer == null) {
        break missingId;
      }

      id = R.id.session_distance_text;
      TextView sessionDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (sessionDistanceText == null) {
        break missingId;
      }

      id = R.id.session_duration_text;
      TextView sessionDurationText = ViewBindings.findChildViewById(rootView, id);
      if (sessionDurationText == null) {
        break missingId;
      }

      id = R.id.session_header;
      TextView sessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionHeader == null) {
        break missingId;
      }

      id = R.id.session_status_icon;
      ImageView sessionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (sessionStatusIcon == null) {
        break missingId;
      }

      id = R.id.track;
      ImageView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.track_workout_text;
      TextView trackWorkoutText = ViewBindings.findChildViewById(rootView, id);
      if (trackWorkoutText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TpSessionPlannedCardBinding((RelativeLayout) rootView, buttonContainer, complete,
          completeWorkoutText, indicator, labelContainer, sessionDate, sessionDetailsContainer,
          sessionDistanceText, sessionDurationText, sessionHeader, sessionStatusIcon, track,
          trackWorkoutText);
    }
    // Suppose twelve views are found and only track_workout_text is absent. Every earlier check
    // passes and id holds R.id.track_workout_text, so the message names the last ID in the
    // sequence.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the resource name, with only the
    // prefix's trailing space between them.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
