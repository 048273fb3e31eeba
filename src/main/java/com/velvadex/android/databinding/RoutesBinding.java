/*
 * Binds the routes layout, whose LinearLayout root holds a SlideOutToast and a ViewPager, to typed
 * fields. Either inflate overload inflates the layout detached, adds it to the parent only on
 * request, and hands the root to bind. bind looks up each required child by id and builds the
 * holder, or throws naming the first id it could not find.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.SlideOutToast;

public final class RoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideOutToast filterNote;

  @NonNull
  public final ViewPager pager;

  private RoutesBinding(@NonNull LinearLayout rootView, @NonNull SlideOutToast filterNote,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.filterNote = filterNote;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always gets the
    // layout's own root rather than the parent; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order decides which id the error names: if both children are absent, filterNote
    // is reported.
    missingId: {
      id = R.id.filterNote;
      SlideOutToast filterNote = ViewBindings.findChildViewById(rootView, id);
      if (filterNote == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other view throws
      // ClassCastException here.
      return new RoutesBinding((LinearLayout) rootView, filterNote, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
