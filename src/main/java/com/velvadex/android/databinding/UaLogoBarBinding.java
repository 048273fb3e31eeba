/*
 * Gives typed access to the ua_logo_bar layout: three ImageViews, a LinearLayout and the
 * RelativeLayout root. inflate builds the layout and delegates to bind. bind finds the four
 * children by ID in order, stops at the first one absent, and then reuses the root itself as
 * uaLogoBar. A missing child produces a message naming its resource ID, which is passed to
 * NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class UaLogoBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftLogoBar;

  @NonNull
  public final ImageView rightLogoBar;

  @NonNull
  public final ImageView uaIconLogo;

  @NonNull
  public final LinearLayout uaLogo;

  /**
   * Holds the same RelativeLayout object as rootView; bind sets it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout uaLogoBar;

  private UaLogoBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftLogoBar,
      @NonNull ImageView rightLogoBar, @NonNull ImageView uaIconLogo,
      @NonNull LinearLayout uaLogo, @NonNull RelativeLayout uaLogoBar) {
    this.rootView = rootView;
    this.leftLogoBar = leftLogoBar;
    this.rightLogoBar = rightLogoBar;
    this.uaIconLogo = uaIconLogo;
    this.uaLogo = uaLogo;
    this.uaLogoBar = uaLogoBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UaLogoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaLogoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ua_logo_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaLogoBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break happens it still names the view that was
    // not found. For instance, a missing ua_icon_logo leaves id equal to R.id.ua_icon_logo.
    missingId: {
      id = R.id.left_logo_bar;
      ImageView leftLogoBar = ViewBindings.findChildViewById(rootView, id);
      if (leftLogoBar == null) {
        break missingId;
      }

      id = R.id.right_logo_bar;
      ImageView rightLogoBar = ViewBindings.findChildViewById(rootView, id);
      if (rightLogoBar == null) {
        break missingId;
      }

      id = R.id.ua_icon_logo;
      ImageView uaIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (uaIconLogo == null) {
        break missingId;
      }

      id = R.id.ua_logo;
      LinearLayout uaLogo = ViewBindings.findChildViewById(rootView, id);
      if (uaLogo == null) {
        break missingId;
      }

      // Only four children are searched; this fifth field is the root cast to RelativeLayout, so a
      // root of another type throws ClassCastException here.
      RelativeLayout uaLogoBar = (RelativeLayout) rootView;

      return new UaLogoBarBinding((RelativeLayout) rootView, leftLogoBar, rightLogoBar,
          uaIconLogo, uaLogo, uaLogoBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
