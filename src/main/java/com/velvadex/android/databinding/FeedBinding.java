/*
 * Binds the feed layout, whose root is itself a ViewPager. bind checks the root for null and casts
 * it, and the same object is stored both as the private root and as the public pager field, so
 * getRoot and pager always return one view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FeedBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  private FeedBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the ViewPager, not the parent.
    View root = inflater.inflate(R.layout.feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBinding bind(@NonNull View rootView) {
    // Null is the only case rejected before the cast, since no child views are looked up.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The pager carries the root's own ID, so it is the root cast rather than a child lookup; a
    // non-ViewPager root throws ClassCastException.
    ViewPager pager = (ViewPager) rootView;

    return new FeedBinding((ViewPager) rootView, pager);
  }
}
