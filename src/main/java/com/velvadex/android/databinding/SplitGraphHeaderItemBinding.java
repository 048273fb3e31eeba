/*
 * Binds the split_graph_header_item layout, whose root must be a FrameLayout, to typed fields for
 * its header chart and title text. inflate builds the tree without attaching it, optionally adds
 * it to the parent, and then defers to bind. bind resolves splits_graph_header before title_header
 * and creates the holder only when both are found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class SplitGraphHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SplitsGraphNumberChart splitsGraphHeader;

  @NonNull
  public final TextView titleHeader;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private SplitGraphHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull SplitsGraphNumberChart splitsGraphHeader, @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.splitsGraphHeader = splitsGraphHeader;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be resolved against. Callers
   * that need them should use the three-argument form.
   */
  @NonNull
  public static SplitGraphHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitGraphHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand makes the returned View
    // the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.split_graph_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitGraphHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splits_graph_header;
      SplitsGraphNumberChart splitsGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (splitsGraphHeader == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new SplitGraphHeaderItemBinding((FrameLayout) rootView, splitsGraphHeader,
          titleHeader);
    }
    // When only the title is missing, id still holds R.id.title_header, so the message ends in
    // id/title_header.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
