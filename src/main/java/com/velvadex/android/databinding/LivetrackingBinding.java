/*
 * Binds the live-tracking screen layout, exposing a map container, a ViewPager and a progress bar
 * under a FrameLayout root. inflate builds the tree and hands its root to bind. bind finds the
 * three children in order, stops at the first missing one and reports it by resource name. Only
 * bind calls the private constructor.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class LivetrackingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id mapLayout must be a FrameLayout, or its lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  private LivetrackingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mapLayout,
      @NonNull ViewPager pager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivetrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivetrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated root itself, which bind needs; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.livetracking, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivetrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure report can name the missing view.
    int id;
    // A null lookup breaks out to the report with id still set to the view that failed.
    missingId: {
      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      // If mapLayout is found but pager is not, id holds R.id.pager when the block is left, and
      // progress_bar is never checked.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; a non-FrameLayout root throws
      // ClassCastException here.
      return new LivetrackingBinding((FrameLayout) rootView, mapLayout, pager, progressBar);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
