/*
 * Binds the highlights_view_full layout: a LinearLayout root with three WorkoutHighlightView
 * children, leftHighlight, centerHighlight and rightHighlight. inflate builds the tree and passes
 * the root to bind. bind resolves each child by id, stops at the first one absent, and otherwise
 * builds the binding with all three set.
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

import com.velvadex.android.R;
import com.velvadex.android.activity.feed.list.item.view.WorkoutHighlightView;

import unnamed.NullPointerStringThrower;

public final class HighlightsViewFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkoutHighlightView centerHighlight;

  @NonNull
  public final WorkoutHighlightView leftHighlight;

  @NonNull
  public final WorkoutHighlightView rightHighlight;

  private HighlightsViewFullBinding(@NonNull LinearLayout rootView,
      @NonNull WorkoutHighlightView centerHighlight, @NonNull WorkoutHighlightView leftHighlight,
      @NonNull WorkoutHighlightView rightHighlight) {
    this.rootView = rootView;
    this.centerHighlight = centerHighlight;
    this.leftHighlight = leftHighlight;
    this.rightHighlight = rightHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightsViewFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightsViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, so the view is attached only by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.highlights_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightsViewFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go center, left, right. If both centerHighlight and rightHighlight are absent,
      // centerHighlight is the id reported.
      id = R.id.centerHighlight;
      WorkoutHighlightView centerHighlight = ViewBindings.findChildViewById(rootView, id);
      if (centerHighlight == null) {
        break missingId;
      }

      id = R.id.leftHighlight;
      WorkoutHighlightView leftHighlight = ViewBindings.findChildViewById(rootView, id);
      if (leftHighlight == null) {
        break missingId;
      }

      id = R.id.rightHighlight;
      WorkoutHighlightView rightHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rightHighlight == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; a root of another class
      // fails with ClassCastException here.
      return new HighlightsViewFullBinding((LinearLayout) rootView, centerHighlight, leftHighlight,
          rightHighlight);
    }
    // The message names whichever id the last attempted lookup left in id.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
