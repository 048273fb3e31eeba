/*
 * Binds the highlights_view_image layout: a LinearLayout root with three WorkoutHighlightView
 * children. It has the same field names and ids as HighlightsViewFullBinding but inflates
 * highlights_view_image, so both layouts must define centerHighlight, leftHighlight and
 * rightHighlight. inflate creates the tree and passes it to bind, which fails at the first missing
 * child.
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

public final class HighlightsViewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkoutHighlightView centerHighlight;

  @NonNull
  public final WorkoutHighlightView leftHighlight;

  @NonNull
  public final WorkoutHighlightView rightHighlight;

  private HighlightsViewImageBinding(@NonNull LinearLayout rootView,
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
  public static HighlightsViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightsViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through addView when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.highlights_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightsViewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it at the missing child. For example,
      // with only rightHighlight absent, id is R.id.rightHighlight.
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

      // The cast to LinearLayout is deferred until every child is found.
      return new HighlightsViewImageBinding((LinearLayout) rootView, centerHighlight, leftHighlight,
          rightHighlight);
    }
    // getResourceName resolves the id that failed so the message names the view rather than its
    // number.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
