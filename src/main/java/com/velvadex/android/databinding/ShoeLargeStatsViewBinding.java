/*
 * Gives typed access to the large stat view of the shoe lifetime stats card: a FrameLayout root
 * holding a container with a label and a value text view. inflate creates the layout and passes it
 * to bind. bind finds label, value and container in that order and builds the holder only when all
 * three exist.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of shoe_large_stats_view, the large stat (value over label) of the lifetime stats
 * card.
 */
public final class ShoeLargeStatsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView largeStatLabel;

  @NonNull
  public final TextView largeStatValue;

  @NonNull
  public final LinearLayout shoeLargeStatsContainer;

  private ShoeLargeStatsViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView largeStatLabel,
      @NonNull TextView largeStatValue,
      @NonNull LinearLayout shoeLargeStatsContainer) {
    this.rootView = rootView;
    this.largeStatLabel = largeStatLabel;
    this.largeStatValue = largeStatValue;
    this.shoeLargeStatsContainer = shoeLargeStatsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoeLargeStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoeLargeStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the parent's layout params while the
    // returned root stays this view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shoe_large_stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoeLargeStatsViewBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the view that was not found.
      id = R.id.large_stat_label;
      // findChildViewById searches the root's children by id and gives null when none matches.
      TextView largeStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeStatLabel == null) {
        break missingId;
      }

      id = R.id.large_stat_value;
      TextView largeStatValue = ViewBindings.findChildViewById(rootView, id);
      if (largeStatValue == null) {
        break missingId;
      }

      id = R.id.shoe_large_stats_container;
      LinearLayout shoeLargeStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoeLargeStatsContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ShoeLargeStatsViewBinding((FrameLayout) rootView, largeStatLabel, largeStatValue,
          shoeLargeStatsContainer);
    }
    // Example: if large_stat_value is absent, the label lookup succeeds, the value lookup breaks
    // out and id names large_stat_value here.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
