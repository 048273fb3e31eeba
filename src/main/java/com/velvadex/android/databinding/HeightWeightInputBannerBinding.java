/*
 * Binds the height_weight_input_banner layout to typed fields. Either inflate method builds the
 * view tree and passes its root to bind, which looks up each required child by id and hands them
 * to the private constructor. The root must be a ConstraintLayout, and that one object backs both
 * getRoot and heightWeightInputBannerContainer. Binding stops at the first required child that is
 * not found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class HeightWeightInputBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomDivider;

  @NonNull
  public final ConstraintLayout heightWeightInputBannerContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView topDivider;

  private HeightWeightInputBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomDivider, @NonNull ConstraintLayout heightWeightInputBannerContainer,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull ImageView topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.heightWeightInputBannerContainer = heightWeightInputBannerContainer;
    this.icon = icon;
    this.text = text;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightWeightInputBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightWeightInputBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can supply layout params without the
    // inflater adding the view; the view is added afterwards only on request. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.height_weight_input_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightWeightInputBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. Lookups run bottom_divider, icon, text, top_divider, and the first missing one is
    // reported.
    missingId: {
      id = R.id.bottom_divider;
      ImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // This cast runs before the icon lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when later children are also missing.
      ConstraintLayout heightWeightInputBannerContainer = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_divider;
      ImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new HeightWeightInputBannerBinding((ConstraintLayout) rootView, bottomDivider,
          heightWeightInputBannerContainer, icon, text, topDivider);
    }
    // Builds the message from the resource name of the missing id and passes it to
    // throwNullPointer. For example, a missing icon leaves R.id.icon in id, and its name is
    // appended. The null return is reached only if that call returns.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
