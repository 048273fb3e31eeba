/*
 * Gives typed access to the workout summary layout. Both inflate methods build the view tree and
 * hand its root to bind, which looks up six child views by id and keeps them in final fields.
 * Callers then read those fields directly instead of searching the tree again. Every child is
 * required, and bind throws as soon as one is absent, so a constructed binding never holds a null
 * view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * A view binding object bound to R.layout.atlas_workout_view.
 */
public final class AtlasWorkoutViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atlasWorkoutCadence;

  @NonNull
  public final TextView atlasWorkoutDate;

  @NonNull
  public final TextView atlasWorkoutPace;

  @NonNull
  public final TextView atlasWorkoutTime;

  @NonNull
  public final TextView atlasWorkoutTitle;

  @NonNull
  public final ImageView atlasWorkoutTypeImage;

  private AtlasWorkoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atlasWorkoutCadence, @NonNull TextView atlasWorkoutDate,
      @NonNull TextView atlasWorkoutPace, @NonNull TextView atlasWorkoutTime,
      @NonNull TextView atlasWorkoutTitle, @NonNull ImageView atlasWorkoutTypeImage) {
    this.rootView = rootView;
    this.atlasWorkoutCadence = atlasWorkoutCadence;
    this.atlasWorkoutDate = atlasWorkoutDate;
    this.atlasWorkoutPace = atlasWorkoutPace;
    this.atlasWorkoutTime = atlasWorkoutTime;
    this.atlasWorkoutTitle = atlasWorkoutTitle;
    this.atlasWorkoutTypeImage = atlasWorkoutTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasWorkoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasWorkoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.atlas_workout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasWorkoutViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id in "id".
    int id;
    // Lookups run in the order cadence, date, pace, time, title, type image. If several children
    // are absent, only the first in that order is reported.
    missingId: {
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

      id = R.id.atlas_workout_title;
      TextView atlasWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutTitle == null) {
        break missingId;
      }

      id = R.id.atlas_workout_type_image;
      ImageView atlasWorkoutTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutTypeImage == null) {
        break missingId;
      }

      // The cast happens only after all six children were found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view error.
      return new AtlasWorkoutViewBinding((ConstraintLayout) rootView, atlasWorkoutCadence,
          atlasWorkoutDate, atlasWorkoutPace, atlasWorkoutTime, atlasWorkoutTitle,
          atlasWorkoutTypeImage);
    }
    // getResourceName turns the integer id into its full resource name. A missing date view, for
    // example, yields a message ending in id/atlas_workout_date rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
