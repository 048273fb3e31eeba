/*
 * Gives typed access to the views of the fragment_workout_analysis layout under a NestedScrollView
 * root: a RecyclerView, a button, a ProgressBar, a list-item header with its divider and a
 * ConstraintLayout. bind finds each child by resource id and builds the binding only when all are
 * present. The inflate overloads inflate the layout and pass its root to bind. The root is exposed
 * twice, through getRoot and through the nestedScrollView field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerStringThrower;

public final class FragmentWorkoutAnalysisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView analysisGraphs;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final ProgressBar loadingSpinnerWa;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ListItem workoutAnalysisHeader;

  /**
   * Typed as plain View, so any view class carrying the divider id passes the lookup.
   */
  @NonNull
  public final View workoutAnalysisHeaderDivider;

  @NonNull
  public final ConstraintLayout workoutAnalysisLayout;

  private FragmentWorkoutAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView analysisGraphs, @NonNull Button learnMoreButton,
      @NonNull ProgressBar loadingSpinnerWa, @NonNull NestedScrollView nestedScrollView,
      @NonNull ListItem workoutAnalysisHeader, @NonNull View workoutAnalysisHeaderDivider,
      @NonNull ConstraintLayout workoutAnalysisLayout) {
    this.rootView = rootView;
    this.analysisGraphs = analysisGraphs;
    this.learnMoreButton = learnMoreButton;
    this.loadingSpinnerWa = loadingSpinnerWa;
    this.nestedScrollView = nestedScrollView;
    this.workoutAnalysisHeader = workoutAnalysisHeader;
    this.workoutAnalysisHeaderDivider = workoutAnalysisHeaderDivider;
    this.workoutAnalysisLayout = workoutAnalysisLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error code with id naming the first missing view in lookup
    // order; e.g. if the spinner is absent, the message names loading_spinner_wa even when later
    // views are also missing.
    missingId: {
      id = R.id.analysis_graphs;
      RecyclerView analysisGraphs = ViewBindings.findChildViewById(rootView, id);
      if (analysisGraphs == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.loading_spinner_wa;
      ProgressBar loadingSpinnerWa = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerWa == null) {
        break missingId;
      }

      // The root itself is taken by cast, since findChildViewById searches only the root's
      // descendants; no id is set because nothing here can break out of the block.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.workout_analysis_header;
      ListItem workoutAnalysisHeader = ViewBindings.findChildViewById(rootView, id);
      if (workoutAnalysisHeader == null) {
        break missingId;
      }

      id = R.id.workout_analysis_header_divider;
      View workoutAnalysisHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (workoutAnalysisHeaderDivider == null) {
        break missingId;
      }

      id = R.id.workout_analysis_layout;
      ConstraintLayout workoutAnalysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutAnalysisLayout == null) {
        break missingId;
      }

      // rootView and nestedScrollView are the same instance, cast twice.
      return new FragmentWorkoutAnalysisBinding((NestedScrollView) rootView, analysisGraphs,
          learnMoreButton, loadingSpinnerWa, nestedScrollView, workoutAnalysisHeader,
          workoutAnalysisHeaderDivider, workoutAnalysisLayout);
    }
    // getResourceName gives the full resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentWorkoutAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; addView
    // attaches it afterward when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
