/*
 * Wraps the share_map_view layout: a ConstraintLayout holding a GoogleMapView, a ConstraintLayout
 * overlay, a LinearLayout container, three ComposerStatView stat slots, three ImageViews and a
 * source TextView. Both inflate overloads route through bind, which resolves these ten views by ID
 * in a fixed order. It returns a binding only when all of them are present, so every field of a
 * built instance is non-null. It shares the stat, logo, gradient and source IDs with
 * ShareImageLayoutBinding, while the map, overlay, app icon and container IDs are its own.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.map.view.google.GoogleMapView;
import com.velvadex.android.ui.widget.ComposerStatView;

import unnamed.NullPointerStringThrower;

public final class ShareMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposerStatView composerStat1;

  @NonNull
  public final ComposerStatView composerStat2;

  @NonNull
  public final ComposerStatView composerStat3;

  @NonNull
  public final ImageView composerUaLogo;

  @NonNull
  public final ImageView shareAppIcon;

  @NonNull
  public final ImageView shareComposerGradient;

  @NonNull
  public final LinearLayout shareMapComposerContainer;

  /**
   * This is a nested ConstraintLayout, distinct from the root returned by getRoot even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout shareMapOverlay;

  @NonNull
  public final GoogleMapView shareMapView;

  @NonNull
  public final TextView workoutShareGarminSource;

  private ShareMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposerStatView composerStat1, @NonNull ComposerStatView composerStat2,
      @NonNull ComposerStatView composerStat3, @NonNull ImageView composerUaLogo,
      @NonNull ImageView shareAppIcon, @NonNull ImageView shareComposerGradient,
      @NonNull LinearLayout shareMapComposerContainer, @NonNull ConstraintLayout shareMapOverlay,
      @NonNull GoogleMapView shareMapView, @NonNull TextView workoutShareGarminSource) {
    this.rootView = rootView;
    this.composerStat1 = composerStat1;
    this.composerStat2 = composerStat2;
    this.composerStat3 = composerStat3;
    this.composerUaLogo = composerUaLogo;
    this.shareAppIcon = shareAppIcon;
    this.shareComposerGradient = shareComposerGradient;
    this.shareMapComposerContainer = shareMapComposerContainer;
    this.shareMapOverlay = shareMapOverlay;
    this.shareMapView = shareMapView;
    this.workoutShareGarminSource = workoutShareGarminSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, addView attaches the root,
    // so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.share_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMapViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, and breaking out leaves it on the first absent view. For
    // example, a layout with shareMapOverlay but no shareMapView reports shareMapView.
    missingId: {
      id = R.id.composer_stat_1;
      ComposerStatView composerStat1 = ViewBindings.findChildViewById(rootView, id);
      if (composerStat1 == null) {
        break missingId;
      }

      id = R.id.composer_stat_2;
      ComposerStatView composerStat2 = ViewBindings.findChildViewById(rootView, id);
      if (composerStat2 == null) {
        break missingId;
      }

      id = R.id.composer_stat_3;
      ComposerStatView composerStat3 = ViewBindings.findChildViewById(rootView, id);
      if (composerStat3 == null) {
        break missingId;
      }

      id = R.id.composer_ua_logo;
      ImageView composerUaLogo = ViewBindings.findChildViewById(rootView, id);
      if (composerUaLogo == null) {
        break missingId;
      }

      id = R.id.shareAppIcon;
      ImageView shareAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareAppIcon == null) {
        break missingId;
      }

      id = R.id.share_composer_gradient;
      ImageView shareComposerGradient = ViewBindings.findChildViewById(rootView, id);
      if (shareComposerGradient == null) {
        break missingId;
      }

      id = R.id.shareMapComposerContainer;
      LinearLayout shareMapComposerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareMapComposerContainer == null) {
        break missingId;
      }

      id = R.id.shareMapOverlay;
      // The lookup searches below the root, so the view with this ID is found even if it is nested
      // more deeply. The root itself is never matched.
      ConstraintLayout shareMapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shareMapOverlay == null) {
        break missingId;
      }

      id = R.id.shareMapView;
      // The generic lookup casts to GoogleMapView at this assignment. A view of another type under
      // this ID throws ClassCastException here rather than breaking out.
      GoogleMapView shareMapView = ViewBindings.findChildViewById(rootView, id);
      if (shareMapView == null) {
        break missingId;
      }

      id = R.id.workout_share_garmin_source;
      TextView workoutShareGarminSource = ViewBindings.findChildViewById(rootView, id);
      if (workoutShareGarminSource == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new ShareMapViewBinding((ConstraintLayout) rootView, composerStat1, composerStat2,
          composerStat3, composerUaLogo, shareAppIcon, shareComposerGradient,
          shareMapComposerContainer, shareMapOverlay, shareMapView, workoutShareGarminSource);
    }
    // getResourceName converts the int into its "package:type/entry" name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
