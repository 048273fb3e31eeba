/*
 * Binds split_graph_header_item_old with the same two IDs and view types as
 * SplitGraphHeaderItemBinding: a SplitsGraphNumberChart and a TextView under a FrameLayout root.
 * bind checks only those IDs and the root type. A caller must use the class that matches the
 * layout it actually inflated, so that the fields refer to the intended views.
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

/**
 * All fields are final and set once, so a binding always refers to the views of the single tree it
 * was built from.
 */
public final class SplitGraphHeaderItemOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SplitsGraphNumberChart splitsGraphHeader;

  @NonNull
  public final TextView titleHeader;

  private SplitGraphHeaderItemOldBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static SplitGraphHeaderItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitGraphHeaderItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only thing that differs from SplitGraphHeaderItemBinding.inflate.
    View root = inflater.inflate(R.layout.split_graph_header_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitGraphHeaderItemOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If a layout lacks both views, the message names splits_graph_header, because the block
      // exits at the first null.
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

      // The root is cast here, after both lookups, so a missing ID is reported before a wrong root
      // type.
      return new SplitGraphHeaderItemOldBinding((FrameLayout) rootView, splitsGraphHeader,
          titleHeader);
    }
    // The resource name is appended to a fixed prefix with concat to form the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
