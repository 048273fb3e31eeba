/*
 * Binds privacydialogcell, a RelativeLayout row with an ImageView and a platform TextView child,
 * plus a wrapper field that refers to the root itself. Inflation always produces a detached root
 * first, optionally adds it to the parent, and then runs bind. bind looks up the image, takes the
 * wrapper straight from the root, then looks up the text, and throws naming the first id it could
 * not find. Because the wrapper is the root, getRoot and lMmfItemWrapper return the same
 * RelativeLayout instance.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class PrivacydialogcellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMmfItemPrivacy;

  /**
   * Aliases rootView, so padding, visibility or listeners set through either reference act on one
   * view.
   */
  @NonNull
  public final RelativeLayout lMmfItemWrapper;

  /**
   * Uses android.widget.TextView, unlike the other bindings here that use the app's own TextView
   * type.
   */
  @NonNull
  public final TextView tvMmfItem;

  private PrivacydialogcellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMmfItemPrivacy, @NonNull RelativeLayout lMmfItemWrapper,
      @NonNull TextView tvMmfItem) {
    this.rootView = rootView;
    this.ivMmfItemPrivacy = ivMmfItemPrivacy;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.tvMmfItem = tvMmfItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacydialogcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacydialogcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacydialogcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacydialogcellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The image is checked first; when both children are missing, the reported id is
      // ivMmfItemPrivacy.
      id = R.id.ivMmfItemPrivacy;
      ImageView ivMmfItemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivMmfItemPrivacy == null) {
        break missingId;
      }

      // The wrapper is the root layout itself.
      RelativeLayout lMmfItemWrapper = (RelativeLayout) rootView;

      // findChildViewById searches below the root, which is why the wrapper was taken from the
      // root directly instead of by lookup.
      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as the wrapper.
      return new PrivacydialogcellBinding((RelativeLayout) rootView, ivMmfItemPrivacy,
          lMmfItemWrapper, tvMmfItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
