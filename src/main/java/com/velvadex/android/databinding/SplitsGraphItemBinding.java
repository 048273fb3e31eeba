package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * Binds splits_graph_item, whose ConstraintLayout root holds a FrameLayout with the ID
 * chart_container and a title TextView. inflate creates the tree and hands it to bind. bind
 * requires chart_container and then title; when one is absent it builds a message from that ID's
 * resource name instead of creating the holder.
 */
public final class SplitsGraphItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so a holder exists only after bind has found both children.
   */
  private SplitsGraphItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitsGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitsGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are resolved, but attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.splits_graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitsGraphItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      // Other bindings also use R.id.title. That is harmless here, because findChildViewById
      // searches only under this rootView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This happens
      // only after both children have been found.
      return new SplitsGraphItemBinding((ConstraintLayout) rootView, chartContainer, title);
    }
    // id is definitely assigned on this path, because every break comes after an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
