/*
 * Gives typed access to split_graph_view: a FrameLayout root that holds a SplitsGraphGridLineChart
 * and a RecyclerView with the ID content. inflate passes the new tree to bind. bind fails on
 * whichever of chart_gridline and content it cannot find first, in that order.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.graphs.splits.SplitsGraphGridLineChart;

import unnamed.NullPointerStringThrower;

public final class SplitGraphViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SplitsGraphGridLineChart chartGridline;

  @NonNull
  public final RecyclerView content;

  private SplitGraphViewBinding(@NonNull FrameLayout rootView,
      @NonNull SplitsGraphGridLineChart chartGridline, @NonNull RecyclerView content) {
    this.rootView = rootView;
    this.chartGridline = chartGridline;
    this.content = content;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to FrameLayout, so callers
   * can use the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The same path as the one-argument overload, except that parent may supply layout parameters
   * and receive the view.
   */
  @NonNull
  public static SplitGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitGraphViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_gridline;
      // findChildViewById infers its result type from this assignment. A view of another class
      // under this ID therefore fails with ClassCastException here instead of returning null.
      SplitsGraphGridLineChart chartGridline = ViewBindings.findChildViewById(rootView, id);
      if (chartGridline == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The holder is created only after every lookup has succeeded, so its fields are never null.
      return new SplitGraphViewBinding((FrameLayout) rootView, chartGridline, content);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
