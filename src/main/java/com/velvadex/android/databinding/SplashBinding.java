/*
 * Connects the splash layout to typed view references. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by resource ID and wraps the results in an
 * immutable holder. The layout's root must be a ConstraintLayout, and it is exposed both through
 * getRoot() and through the splash field. If a child is absent, bind stops and reports the first
 * missing ID, checking buildVersion before splashscreen_icon_view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buildVersion;

  /**
   * This is the same object as the root view, because bind casts rootView itself instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final ImageView splashscreenIconView;

  private SplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buildVersion, @NonNull ConstraintLayout splash,
      @NonNull ImageView splashscreenIconView) {
    this.rootView = rootView;
    this.buildVersion = buildVersion;
    this.splash = splash;
    this.splashscreenIconView = splashscreenIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used to resolve the root's layout parameters. It must be non-null when
   * attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up. Breaking out of this block therefore leaves the ID of
    // the missing view for the message below.
    missingId: {
      id = R.id.buildVersion;
      LinearLayout buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.splashscreen_icon_view;
      ImageView splashscreenIconView = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenIconView == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, buildVersion, splash,
          splashscreenIconView);
    }
    // getResourceName returns the full name, in the form package:id/entry, for example ending in
    // id/buildVersion when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
