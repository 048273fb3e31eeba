/*
 * Binds the splits_graph_header_distance layout: a LinearLayout root holding a distance chart, a
 * divider and a title. inflate builds and optionally attaches the tree, then calls bind. bind
 * looks up three IDs in a fixed order, builds the holder when all are present, and otherwise
 * reports the first one missing. The divider is typed only as View, so any view class satisfies
 * that lookup.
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
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class SplitsGraphHeaderDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplitsGraphNumberChart splitsGraphHeaderDist;

  /**
   * Declared as a plain View, so this binding requires only that a view with this ID exists.
   */
  @NonNull
  public final View splitsGraphHeaderDivider;

  @NonNull
  public final TextView titleHeaderDist;

  /**
   * The arguments are stored unchanged. bind passes them in the same order as the fields, and the
   * cast root comes first.
   */
  private SplitsGraphHeaderDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull SplitsGraphNumberChart splitsGraphHeaderDist, @NonNull View splitsGraphHeaderDivider,
      @NonNull TextView titleHeaderDist) {
    this.rootView = rootView;
    this.splitsGraphHeaderDist = splitsGraphHeaderDist;
    this.splitsGraphHeaderDivider = splitsGraphHeaderDivider;
    this.titleHeaderDist = titleHeaderDist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitsGraphHeaderDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitsGraphHeaderDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so the returned view is this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.splits_graph_header_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitsGraphHeaderDistanceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order splits_graph_header_dist, splits_graph_header_divider,
    // title_header_dist. With the divider and the title both absent, the message names the
    // divider.
    missingId: {
      id = R.id.splits_graph_header_dist;
      SplitsGraphNumberChart splitsGraphHeaderDist = ViewBindings.findChildViewById(rootView, id);
      if (splitsGraphHeaderDist == null) {
        break missingId;
      }

      id = R.id.splits_graph_header_divider;
      // With View as the target type, this lookup can fail only by returning null, never with
      // ClassCastException.
      View splitsGraphHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (splitsGraphHeaderDivider == null) {
        break missingId;
      }

      id = R.id.title_header_dist;
      TextView titleHeaderDist = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderDist == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SplitsGraphHeaderDistanceBinding((LinearLayout) rootView, splitsGraphHeaderDist,
          splitsGraphHeaderDivider, titleHeaderDist);
    }
    // The reported name comes from the ID of the last lookup before the break, not from any later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
