/*
 * Binds the custom training plan creation layout: a RelativeLayout root holding three TextViews
 * for activity type, distance and duration, a title EditText, a next Button and a LinearLayout
 * container. inflate always routes through bind, which resolves the six views in a fixed order and
 * builds the binding only once all of them are found. The fields use the app's own Button,
 * EditText and TextView classes, so a view of another class under one of these ids fails with
 * ClassCastException instead of being reported as missing.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentCustomTrainingPlanCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityType;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText tpTitleEditText;

  @NonNull
  public final LinearLayout trainingPlanDistanceViewholder;

  private FragmentCustomTrainingPlanCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityType, @NonNull TextView distance, @NonNull TextView duration,
      @NonNull Button nextButton, @NonNull EditText tpTitleEditText,
      @NonNull LinearLayout trainingPlanDistanceViewholder) {
    this.rootView = rootView;
    this.activityType = activityType;
    this.distance = distance;
    this.duration = duration;
    this.nextButton = nextButton;
    this.tpTitleEditText = tpTitleEditText;
    this.trainingPlanDistanceViewholder = trainingPlanDistanceViewholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomTrainingPlanCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTrainingPlanCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and addView below attaches the view, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_custom_training_plan_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomTrainingPlanCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if activity_type is present but distance is absent, the message names distance.
    missingId: {
      id = R.id.activity_type;
      TextView activityType = ViewBindings.findChildViewById(rootView, id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tp_title_edit_text;
      EditText tpTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (tpTitleEditText == null) {
        break missingId;
      }

      id = R.id.training_plan_distance_viewholder;
      // Checked last, so a missing container is reported only after the five earlier views were
      // found.
      LinearLayout trainingPlanDistanceViewholder = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanDistanceViewholder == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentCustomTrainingPlanCreateBinding((RelativeLayout) rootView, activityType,
          distance, duration, nextButton, tpTitleEditText, trainingPlanDistanceViewholder);
    }
    // Builds the message from the resource name of the view that stopped the lookup and hands it
    // to NullPointerStringThrower.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
