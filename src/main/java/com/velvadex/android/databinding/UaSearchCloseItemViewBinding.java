/*
 * Binds the ua_search_close_item_view layout, a single ImageView with no children. bind checks the
 * root for null, then exposes that ImageView both as the root and as actionModeCloseButton.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class UaSearchCloseItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView actionModeCloseButton;

  private UaSearchCloseItemViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView actionModeCloseButton) {
    this.rootView = rootView;
    this.actionModeCloseButton = actionModeCloseButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UaSearchCloseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaSearchCloseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ua_search_close_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaSearchCloseItemViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds, and
    // yield a binding whose fields are null.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // actionModeCloseButton and rootView are the same object. A root that is not an ImageView
    // fails here with ClassCastException.
    ImageView actionModeCloseButton = (ImageView) rootView;

    return new UaSearchCloseItemViewBinding((ImageView) rootView, actionModeCloseButton);
  }
}
