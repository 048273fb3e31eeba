/*
 * Wraps share_image_layout, a ConstraintLayout holding three ComposerStatView stat slots, three
 * ImageViews, a LinearLayout container and a source TextView. inflate creates the tree, and bind
 * resolves the eight children by ID in a fixed order. bind returns a binding only when each child
 * is present; otherwise it reports the first missing ID. Once built, the binding just hands out
 * the same view objects and holds no other state.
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
import com.velvadex.android.ui.widget.ComposerStatView;

import unnamed.NullPointerStringThrower;

public final class ShareImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * composerStat1 to composerStat3 come from three distinct IDs, so the numbering matches the
   * layout IDs composer_stat_1 to composer_stat_3.
   */
  @NonNull
  public final ComposerStatView composerStat1;

  @NonNull
  public final ComposerStatView composerStat2;

  @NonNull
  public final ComposerStatView composerStat3;

  @NonNull
  public final ImageView composerUaLogo;

  @NonNull
  public final ImageView shareComposerGradient;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareImageComposerContainer;

  /**
   * This is android.widget.TextView, not the app's custom TextView used by the other bindings in
   * this package. Methods specific to the custom class are therefore not available on it.
   */
  @NonNull
  public final TextView workoutShareGarminSource;

  private ShareImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposerStatView composerStat1, @NonNull ComposerStatView composerStat2,
      @NonNull ComposerStatView composerStat3, @NonNull ImageView composerUaLogo,
      @NonNull ImageView shareComposerGradient, @NonNull ImageView shareImage,
      @NonNull LinearLayout shareImageComposerContainer,
      @NonNull TextView workoutShareGarminSource) {
    this.rootView = rootView;
    this.composerStat1 = composerStat1;
    this.composerStat2 = composerStat2;
    this.composerStat3 = composerStat3;
    this.composerUaLogo = composerUaLogo;
    this.shareComposerGradient = shareComposerGradient;
    this.shareImage = shareImage;
    this.shareImageComposerContainer = shareImageComposerContainer;
    this.workoutShareGarminSource = workoutShareGarminSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root joins parent through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.share_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set. Only one
    // missing view is reported, even if several are absent.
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

      id = R.id.share_composer_gradient;
      ImageView shareComposerGradient = ViewBindings.findChildViewById(rootView, id);
      if (shareComposerGradient == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // R.id field names follow the layout's android:id values, so renaming this camelCase ID in
      // the XML means renaming it here too.
      id = R.id.shareImageComposerContainer;
      LinearLayout shareImageComposerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareImageComposerContainer == null) {
        break missingId;
      }

      id = R.id.workout_share_garmin_source;
      TextView workoutShareGarminSource = ViewBindings.findChildViewById(rootView, id);
      if (workoutShareGarminSource == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout but has all its
      // children fails with ClassCastException rather than the missing-ID message.
      return new ShareImageLayoutBinding((ConstraintLayout) rootView, composerStat1, composerStat2,
          composerStat3, composerUaLogo, shareComposerGradient, shareImage,
          shareImageComposerContainer, workoutShareGarminSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
