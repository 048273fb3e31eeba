/*
 * Gives typed access to the social_save_bar layout, a RelativeLayout root holding a privacy row
 * (an image and a text in a LinearLayout), a progress bar and a second image view. The inflate
 * methods inflate the layout and pass it to bind, which looks up five children by id in order and
 * builds the binding only when all five are present. The socialSaveBar field is the root itself,
 * cast in bind, so it and rootView name the same view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class SocialSaveBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPrivacySetting;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final ProgressBar socialProgressBar;

  /**
   * Taken from the root by a cast, not by searching the children.
   */
  @NonNull
  public final RelativeLayout socialSaveBar;

  @NonNull
  public final ImageView trimWorkout;

  @NonNull
  public final TextView txtPrivacySetting;

  private SocialSaveBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPrivacySetting, @NonNull LinearLayout layoutPrivacy,
      @NonNull ProgressBar socialProgressBar, @NonNull RelativeLayout socialSaveBar,
      @NonNull ImageView trimWorkout, @NonNull TextView txtPrivacySetting) {
    this.rootView = rootView;
    this.imgPrivacySetting = imgPrivacySetting;
    this.layoutPrivacy = layoutPrivacy;
    this.socialProgressBar = socialProgressBar;
    this.socialSaveBar = socialSaveBar;
    this.trimWorkout = trimWorkout;
    this.txtPrivacySetting = txtPrivacySetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialSaveBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from the root's layout_ attributes and the view is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialSaveBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true makes the addView below
    // run, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.social_save_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialSaveBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // When a lookup comes back null, the break leaves the block with id set to that lookup's id. A
    // missing layoutPrivacy, for instance, stops the search before socialProgressBar.
    missingId: {
      id = R.id.imgPrivacySetting;
      ImageView imgPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacySetting == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.socialProgressBar;
      ProgressBar socialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (socialProgressBar == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, so the root is cast instead; a root
      // that is not a RelativeLayout throws ClassCastException here, ahead of the trim_workout
      // lookup.
      RelativeLayout socialSaveBar = (RelativeLayout) rootView;

      id = R.id.trim_workout;
      ImageView trimWorkout = ViewBindings.findChildViewById(rootView, id);
      if (trimWorkout == null) {
        break missingId;
      }

      id = R.id.txtPrivacySetting;
      TextView txtPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacySetting == null) {
        break missingId;
      }

      return new SocialSaveBarBinding((RelativeLayout) rootView, imgPrivacySetting, layoutPrivacy,
          socialProgressBar, socialSaveBar, trimWorkout, txtPrivacySetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Runs only if the helper above returns rather than throws.
    return null;
  }
}
