/*
 * Binds atlas_workout_card_view, whose ConstraintLayout root holds a loading ring, five TextViews,
 * an ImageView and the FrameLayout around the ring. bind checks eight ids in the same order as the
 * fields and builds the binding only when all are found. None are included layouts, so each view
 * is stored as found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.UaCountDownRing;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of atlas_workout_card_view: the last workout (name, date, time, pace, cadence,
 * icon) and its loading ring.
 */
public final class AtlasWorkoutCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id with the ring in AtlasLifetimeStatsCardViewBinding; each lookup is scoped to its
   * own root, so the two cards do not collide.
   */
  @NonNull
  public final UaCountDownRing atlasLifetimeStatsLoadingCountdownRing;

  @NonNull
  public final TextView atlasWorkoutCadence;

  @NonNull
  public final TextView atlasWorkoutDate;

  @NonNull
  public final ImageView atlasWorkoutIcon;

  @NonNull
  public final TextView atlasWorkoutName;

  @NonNull
  public final TextView atlasWorkoutPace;

  @NonNull
  public final TextView atlasWorkoutTime;

  @NonNull
  public final FrameLayout progressCountdownRingLayout;

  private AtlasWorkoutCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UaCountDownRing atlasLifetimeStatsLoadingCountdownRing,
      @NonNull TextView atlasWorkoutCadence,
      @NonNull TextView atlasWorkoutDate,
      @NonNull ImageView atlasWorkoutIcon,
      @NonNull TextView atlasWorkoutName,
      @NonNull TextView atlasWorkoutPace,
      @NonNull TextView atlasWorkoutTime,
      @NonNull FrameLayout progressCountdownRingLayout) {
    this.rootView = rootView;
    this.atlasLifetimeStatsLoadingCountdownRing = atlasLifetimeStatsLoadingCountdownRing;
    this.atlasWorkoutCadence = atlasWorkoutCadence;
    this.atlasWorkoutDate = atlasWorkoutDate;
    this.atlasWorkoutIcon = atlasWorkoutIcon;
    this.atlasWorkoutName = atlasWorkoutName;
    this.atlasWorkoutPace = atlasWorkoutPace;
    this.atlasWorkoutTime = atlasWorkoutTime;
    this.progressCountdownRingLayout = progressCountdownRingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasWorkoutCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasWorkoutCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.atlas_workout_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasWorkoutCardViewBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    // Example: if atlas_workout_pace is missing, the first five lookups pass, id then holds
    // atlas_workout_pace, and the break reports that name.
    missingId: {
      id = R.id.atlas_lifetime_stats_loading_countdown_ring;
      // The generic lookup casts on assignment; a view of another type under this id throws
      // ClassCastException.
      UaCountDownRing atlasLifetimeStatsLoadingCountdownRing = ViewBindings.findChildViewById(rootView, id);
      if (atlasLifetimeStatsLoadingCountdownRing == null) {
        break missingId;
      }

      id = R.id.atlas_workout_cadence;
      TextView atlasWorkoutCadence = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutCadence == null) {
        break missingId;
      }

      id = R.id.atlas_workout_date;
      TextView atlasWorkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutDate == null) {
        break missingId;
      }

      id = R.id.atlas_workout_icon;
      ImageView atlasWorkoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutIcon == null) {
        break missingId;
      }

      id = R.id.atlas_workout_name;
      TextView atlasWorkoutName = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutName == null) {
        break missingId;
      }

      id = R.id.atlas_workout_pace;
      TextView atlasWorkoutPace = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutPace == null) {
        break missingId;
      }

      id = R.id.atlas_workout_time;
      TextView atlasWorkoutTime = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutTime == null) {
        break missingId;
      }

      id = R.id.progress_countdown_ring_layout;
      FrameLayout progressCountdownRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdownRingLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed.
      return new AtlasWorkoutCardViewBinding((ConstraintLayout) rootView,
          atlasLifetimeStatsLoadingCountdownRing, atlasWorkoutCadence, atlasWorkoutDate,
          atlasWorkoutIcon, atlasWorkoutName, atlasWorkoutPace, atlasWorkoutTime,
          progressCountdownRingLayout);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns normally; Java needs a return after it.
    return null;
  }
}
