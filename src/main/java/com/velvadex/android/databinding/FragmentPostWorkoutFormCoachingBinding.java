/*
 * Binds the post-workout form coaching layout: a FrameLayout root holding an empty-state view, a
 * recycler, and a loading container with a progress bar. inflate creates the view tree, and bind
 * resolves the four widgets in order: emptyView, recycler, loading view, then progress bar. The
 * holder is built only when all four are present; otherwise the search stops at the first absent
 * one and that view's resource name is reported. Which of the empty, list and loading views is
 * visible is not decided here; the holder only exposes them.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EmptyView;

import unnamed.NullPointerStringThrower;

public final class FragmentPostWorkoutFormCoachingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView gaitCoachingRecycler;

  /**
   * Typed as RelativeLayout, so the view with id loading_view must be of that class, or assigning
   * the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout loadingView;

  /**
   * progress_bar is found by its own id anywhere below the root, not only inside loadingView.
   */
  @NonNull
  public final ProgressBar progressBar;

  private FragmentPostWorkoutFormCoachingBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView gaitCoachingRecycler,
      @NonNull RelativeLayout loadingView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gaitCoachingRecycler = gaitCoachingRecycler;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostWorkoutFormCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostWorkoutFormCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_post_workout_form_coaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostWorkoutFormCoachingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // For example, with emptyView present but gait_coaching_recycler absent, the block exits with
    // id equal to R.id.gait_coaching_recycler, and loading_view is never checked.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gait_coaching_recycler;
      RecyclerView gaitCoachingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gaitCoachingRecycler == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentPostWorkoutFormCoachingBinding((FrameLayout) rootView, emptyView,
          gaitCoachingRecycler, loadingView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
