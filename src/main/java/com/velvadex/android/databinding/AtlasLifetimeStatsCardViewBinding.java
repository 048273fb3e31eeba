/*
 * Looks up the views of atlas_lifetime_stats_card_view under a ConstraintLayout root and exposes
 * them as public final fields. Both inflate overloads end in bind, which finds seven children by
 * id in a fixed order, wraps the five included stats layouts in their own bindings, and builds the
 * object only when every lookup succeeds. Lookups search only under the given root, so the ring
 * ids also used by AtlasWorkoutCardViewBinding do not clash.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.UaCountDownRing;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of atlas_lifetime_stats_card_view: the loading ring and the five lifetime stats,
 * each an included stats view.
 */
public final class AtlasLifetimeStatsCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding of an included layout rather than a raw View; its inner views are reached through
   * it.
   */
  @NonNull
  public final ShoeStatsViewBinding activityDistanceStatsViewLayout;

  @NonNull
  public final ShoeStatsViewBinding activityStepsStatsViewLayout;

  @NonNull
  public final UaCountDownRing atlasLifetimeStatsLoadingCountdownRing;

  @NonNull
  public final FrameLayout progressCountdownRingLayout;

  /**
   * The only included layout bound as ShoeLargeStatsViewBinding; the other four use
   * ShoeStatsViewBinding.
   */
  @NonNull
  public final ShoeLargeStatsViewBinding totalStepsStatsViewLayout;

  @NonNull
  public final ShoeStatsViewBinding workoutDistanceStatsViewLayout;

  @NonNull
  public final ShoeStatsViewBinding workoutStepsStatsViewLayout;

  private AtlasLifetimeStatsCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShoeStatsViewBinding activityDistanceStatsViewLayout,
      @NonNull ShoeStatsViewBinding activityStepsStatsViewLayout,
      @NonNull UaCountDownRing atlasLifetimeStatsLoadingCountdownRing,
      @NonNull FrameLayout progressCountdownRingLayout,
      @NonNull ShoeLargeStatsViewBinding totalStepsStatsViewLayout,
      @NonNull ShoeStatsViewBinding workoutDistanceStatsViewLayout,
      @NonNull ShoeStatsViewBinding workoutStepsStatsViewLayout) {
    this.rootView = rootView;
    this.activityDistanceStatsViewLayout = activityDistanceStatsViewLayout;
    this.activityStepsStatsViewLayout = activityStepsStatsViewLayout;
    this.atlasLifetimeStatsLoadingCountdownRing = atlasLifetimeStatsLoadingCountdownRing;
    this.progressCountdownRingLayout = progressCountdownRingLayout;
    this.totalStepsStatsViewLayout = totalStepsStatsViewLayout;
    this.workoutDistanceStatsViewLayout = workoutDistanceStatsViewLayout;
    this.workoutStepsStatsViewLayout = workoutStepsStatsViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasLifetimeStatsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasLifetimeStatsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.atlas_lifetime_stats_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasLifetimeStatsCardViewBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched. Example: if
    // total_steps_stats_view_layout is absent, the first four lookups pass, the break happens with
    // id set to it, and the message names that resource.
    missingId: {
      id = R.id.activity_distance_stats_view_layout;
      // Found as a plain View because it is only passed to ShoeStatsViewBinding.bind, not stored
      // itself.
      View activityDistanceStatsViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDistanceStatsViewLayout == null) {
        break missingId;
      }
      ShoeStatsViewBinding binding_activityDistanceStatsViewLayout = ShoeStatsViewBinding.bind(activityDistanceStatsViewLayout);

      id = R.id.activity_steps_stats_view_layout;
      View activityStepsStatsViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityStepsStatsViewLayout == null) {
        break missingId;
      }
      ShoeStatsViewBinding binding_activityStepsStatsViewLayout = ShoeStatsViewBinding.bind(activityStepsStatsViewLayout);

      id = R.id.atlas_lifetime_stats_loading_countdown_ring;
      // findChildViewById is generic, so this assignment casts; a view of another type under this
      // id throws ClassCastException.
      UaCountDownRing atlasLifetimeStatsLoadingCountdownRing = ViewBindings.findChildViewById(rootView, id);
      if (atlasLifetimeStatsLoadingCountdownRing == null) {
        break missingId;
      }

      id = R.id.progress_countdown_ring_layout;
      FrameLayout progressCountdownRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdownRingLayout == null) {
        break missingId;
      }

      id = R.id.total_steps_stats_view_layout;
      View totalStepsStatsViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalStepsStatsViewLayout == null) {
        break missingId;
      }
      ShoeLargeStatsViewBinding binding_totalStepsStatsViewLayout = ShoeLargeStatsViewBinding.bind(totalStepsStatsViewLayout);

      id = R.id.workout_distance_stats_view_layout;
      View workoutDistanceStatsViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutDistanceStatsViewLayout == null) {
        break missingId;
      }
      ShoeStatsViewBinding binding_workoutDistanceStatsViewLayout = ShoeStatsViewBinding.bind(workoutDistanceStatsViewLayout);

      id = R.id.workout_steps_stats_view_layout;
      View workoutStepsStatsViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutStepsStatsViewLayout == null) {
        break missingId;
      }
      ShoeStatsViewBinding binding_workoutStepsStatsViewLayout = ShoeStatsViewBinding.bind(workoutStepsStatsViewLayout);

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new AtlasLifetimeStatsCardViewBinding((ConstraintLayout) rootView,
          binding_activityDistanceStatsViewLayout, binding_activityStepsStatsViewLayout,
          atlasLifetimeStatsLoadingCountdownRing, progressCountdownRingLayout,
          binding_totalStepsStatsViewLayout, binding_workoutDistanceStatsViewLayout,
          binding_workoutStepsStatsViewLayout);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns normally; Java needs a return after it.
    return null;
  }
}
