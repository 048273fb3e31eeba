/*
 * Gives typed, final references to the nine required child views of the
 * fragment_training_plan_recent_workouts layout, whose root is a RelativeLayout. Instances come
 * from bind, either called directly on an existing tree or through an inflate overload that
 * inflates the layout first. bind checks every id in a fixed order and constructs the object only
 * if none is missing. Its ids are those required by FragmentTrainingPlanSelectPaceBinding plus
 * container_listener, and the root types differ, so neither binding can be built over the other's
 * layout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentTrainingPlanRecentWorkoutsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerListener;

  @NonNull
  public final TextView estimatePace;

  @NonNull
  public final LinearLayout estimatePaceContainer;

  @NonNull
  public final TextView estimatePaceDetailsText;

  @NonNull
  public final Button nextButton;

  /**
   * findChildViewById is generic, so the type check happens when its result is assigned in bind. A
   * view under recycler_view that is not an AndroidX RecyclerView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView trainingPlanSelectPaceDetail;

  @NonNull
  public final TextView trainingPlanSelectPaceHeader;

  private FragmentTrainingPlanRecentWorkoutsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerListener, @NonNull TextView estimatePace,
      @NonNull LinearLayout estimatePaceContainer, @NonNull TextView estimatePaceDetailsText,
      @NonNull Button nextButton, @NonNull RecyclerView recyclerView, @NonNull View topDivider,
      @NonNull TextView trainingPlanSelectPaceDetail,
      @NonNull TextView trainingPlanSelectPaceHeader) {
    this.rootView = rootView;
    this.containerListener = containerListener;
    this.estimatePace = estimatePace;
    this.estimatePaceContainer = estimatePaceContainer;
    this.estimatePaceDetailsText = estimatePaceDetailsText;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.trainingPlanSelectPaceDetail = trainingPlanSelectPaceDetail;
    this.trainingPlanSelectPaceHeader = trainingPlanSelectPaceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingPlanRecentWorkoutsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingPlanRecentWorkoutsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. With attachToRoot false, inflate
    // returns the layout root itself, so bind receives the RelativeLayout rather than the
    // container.
    View root = inflater.inflate(R.layout.fragment_training_plan_recent_workouts, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingPlanRecentWorkoutsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it identifies the first missing view,
      // such as R.id.container_listener when this first lookup fails.
      id = R.id.container_listener;
      LinearLayout containerListener = ViewBindings.findChildViewById(rootView, id);
      if (containerListener == null) {
        break missingId;
      }

      id = R.id.estimate_pace;
      TextView estimatePace = ViewBindings.findChildViewById(rootView, id);
      if (estimatePace == null) {
        break missingId;
      }

      id = R.id.estimate_pace_container;
      LinearLayout estimatePaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (estimatePaceContainer == null) {
        break missingId;
      }

      id = R.id.estimate_pace_details_text;
      TextView estimatePaceDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (estimatePaceDetailsText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.training_plan_select_pace_detail;
      TextView trainingPlanSelectPaceDetail = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanSelectPaceDetail == null) {
        break missingId;
      }

      id = R.id.training_plan_select_pace_header;
      TextView trainingPlanSelectPaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanSelectPaceHeader == null) {
        break missingId;
      }

      // Only reachable after all nine lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentTrainingPlanRecentWorkoutsBinding((RelativeLayout) rootView,
          containerListener, estimatePace, estimatePaceContainer, estimatePaceDetailsText,
          nextButton, recyclerView, topDivider, trainingPlanSelectPaceDetail,
          trainingPlanSelectPaceHeader);
    }
    // Reports the failed id by its resource name through
    // NullPointerStringThrower.throwNullPointer. The following return null runs only if that call
    // does not end the method.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
