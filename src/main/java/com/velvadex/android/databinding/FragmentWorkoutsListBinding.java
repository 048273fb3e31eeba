/*
 * Gives typed access to the five required views of the fragment_workouts_list layout under a
 * FrameLayout root. These are a progress bar, two empty-state widgets of different types, the list
 * and a SwipeRefreshLayout. inflate creates the tree from the layout and hands its root to bind.
 * bind finds each view by id in a fixed order and either builds the binding or reports the first
 * id it could not find. Final fields tie each binding to the one tree it was made from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EmptyView;
import com.fennora.baselayer.component.ui.widget.UAMessageView;

import unnamed.NullPointerStringThrower;

public final class FragmentWorkoutsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EmptyView trainingWorkoutsEmptyView;

  @NonNull
  public final RecyclerView trainingWorkoutsList;

  @NonNull
  public final SwipeRefreshLayout trainingWorkoutsRefreshLayout;

  @NonNull
  public final UAMessageView workoutsEmptyStateView;

  private FragmentWorkoutsListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull EmptyView trainingWorkoutsEmptyView,
      @NonNull RecyclerView trainingWorkoutsList,
      @NonNull SwipeRefreshLayout trainingWorkoutsRefreshLayout,
      @NonNull UAMessageView workoutsEmptyStateView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.trainingWorkoutsEmptyView = trainingWorkoutsEmptyView;
    this.trainingWorkoutsList = trainingWorkoutsList;
    this.trainingWorkoutsRefreshLayout = trainingWorkoutsRefreshLayout;
    this.workoutsEmptyStateView = workoutsEmptyStateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so inflate returns the layout root, which bind needs; the
    // parent still supplies layout params. Setting attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_workouts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so after a break it names the missing view. If the
    // progress bar and EmptyView are found but the list is not, the message reports
    // R.id.training_workouts_list and the later two views are never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.training_workouts_empty_view;
      EmptyView trainingWorkoutsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trainingWorkoutsEmptyView == null) {
        break missingId;
      }

      id = R.id.training_workouts_list;
      RecyclerView trainingWorkoutsList = ViewBindings.findChildViewById(rootView, id);
      if (trainingWorkoutsList == null) {
        break missingId;
      }

      id = R.id.training_workouts_refresh_layout;
      SwipeRefreshLayout trainingWorkoutsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingWorkoutsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.workouts_empty_state_view;
      UAMessageView workoutsEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsEmptyStateView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // passes every check and then throws ClassCastException.
      return new FragmentWorkoutsListBinding((FrameLayout) rootView, progressBar,
          trainingWorkoutsEmptyView, trainingWorkoutsList, trainingWorkoutsRefreshLayout,
          workoutsEmptyStateView);
    }
    // Converts the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    // Reached only if raise returns; the caller then receives null.
    return null;
  }
}
