/*
 * Wraps the navigation_drawer_divider_view layout. Its only bound view is its FrameLayout root, so
 * one object serves as both rootView and navigationDivider. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that is already inflated.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class NavigationDrawerDividerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView: bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final FrameLayout navigationDivider;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private NavigationDrawerDividerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout navigationDivider) {
    this.rootView = rootView;
    this.navigationDivider = navigationDivider;
  }

  @NonNull
  public static NavigationDrawerDividerViewBinding bind(@NonNull View rootView) {
    // A null root is reported by name through NullPointerStringThrower.raise before the cast is
    // tried. A non-null root that is not a FrameLayout fails at the cast with a
    // ClassCastException.
    if (rootView == null) {
      NullPointerStringThrower.raise("rootView");
      return null;
    }

    FrameLayout navigationDivider = (FrameLayout) rootView;
    return new NavigationDrawerDividerViewBinding((FrameLayout) rootView, navigationDivider);
  }

  @NonNull
  public static NavigationDrawerDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_drawer_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
