/*
 * Gives typed access to the views of the fragment_training_plan_choose_distance layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up five descendant
 * views by id and throws on the first one that is absent. It can also be called on its own with a
 * view that is already inflated. The resulting object holds the root and those five views, all
 * fixed at construction.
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
import com.velvadex.android.ui.widget.TextView;

/**
 * Objects are made only by bind, through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class FragmentTrainingPlanChooseDistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView trainingPlanDistanceHeader;

  @NonNull
  public final TextView trainingPlanDistanceSubheader;

  @NonNull
  public final LinearLayout trainingPlanDistanceViewholder;

  private FragmentTrainingPlanChooseDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distance, @NonNull Button nextButton,
      @NonNull TextView trainingPlanDistanceHeader, @NonNull TextView trainingPlanDistanceSubheader,
      @NonNull LinearLayout trainingPlanDistanceViewholder) {
    this.rootView = rootView;
    this.distance = distance;
    this.nextButton = nextButton;
    this.trainingPlanDistanceHeader = trainingPlanDistanceHeader;
    this.trainingPlanDistanceSubheader = trainingPlanDistanceSubheader;
    this.trainingPlanDistanceViewholder = trainingPlanDistanceViewholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingPlanChooseDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingPlanChooseDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding the root to it. The add then happens below only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training_plan_choose_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingPlanChooseDistanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups search below rootView, not rootView itself, in the order written. The first miss
    // breaks out with id still set to that view, so if both distance and next_button are absent,
    // only distance is named.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.training_plan_distance_header;
      TextView trainingPlanDistanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanDistanceHeader == null) {
        break missingId;
      }

      id = R.id.training_plan_distance_subheader;
      TextView trainingPlanDistanceSubheader = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanDistanceSubheader == null) {
        break missingId;
      }

      id = R.id.training_plan_distance_viewholder;
      LinearLayout trainingPlanDistanceViewholder = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanDistanceViewholder == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new FragmentTrainingPlanChooseDistanceBinding((RelativeLayout) rootView, distance,
          nextButton, trainingPlanDistanceHeader, trainingPlanDistanceSubheader,
          trainingPlanDistanceViewholder);
    }
    // This is reached only through a break; getResourceName expands the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
