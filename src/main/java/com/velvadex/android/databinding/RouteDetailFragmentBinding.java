/*
 * Holds typed references to the views of R.layout.route_detail_fragment so callers reach them
 * without repeated id lookups. Both inflate overloads expand that layout and hand its root to
 * bind. bind resolves all eighteen required children by id and only then calls the private
 * constructor, so a returned instance has every field set. A layout lacking any of those ids makes
 * bind throw rather than return a partial object. The fields are final, so an instance never
 * changes after construction.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.ToggleButton;

public final class RouteDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, whose
   * FrameLayout return type narrows the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton btnBookmark;

  @NonNull
  public final FrameLayout elevationgraphLayout;

  @NonNull
  public final TextView emptyLeadersView;

  @NonNull
  public final ProgressBar graphLoading;

  @NonNull
  public final LinearLayout lvLeaderList;

  @NonNull
  public final FrameLayout mapFullLayout;

  @NonNull
  public final FrameLayout mapSmallLayout;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvGainLabel;

  @NonNull
  public final TextView tvGainUnits;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMaxUnits;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinLabel;

  @NonNull
  public final TextView tvMinUnits;

  @NonNull
  public final TextView tvRouteDescription;

  @NonNull
  public final TextView tvRouteTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private RouteDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull ToggleButton btnBookmark,
      @NonNull FrameLayout elevationgraphLayout, @NonNull TextView emptyLeadersView,
      @NonNull ProgressBar graphLoading, @NonNull LinearLayout lvLeaderList,
      @NonNull FrameLayout mapFullLayout, @NonNull FrameLayout mapSmallLayout,
      @NonNull TextView tvGain, @NonNull TextView tvGainLabel, @NonNull TextView tvGainUnits,
      @NonNull TextView tvMax, @NonNull TextView tvMaxLabel, @NonNull TextView tvMaxUnits,
      @NonNull TextView tvMin, @NonNull TextView tvMinLabel, @NonNull TextView tvMinUnits,
      @NonNull TextView tvRouteDescription, @NonNull TextView tvRouteTitle) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.elevationgraphLayout = elevationgraphLayout;
    this.emptyLeadersView = emptyLeadersView;
    this.graphLoading = graphLoading;
    this.lvLeaderList = lvLeaderList;
    this.mapFullLayout = mapFullLayout;
    this.mapSmallLayout = mapSmallLayout;
    this.tvGain = tvGain;
    this.tvGainLabel = tvGainLabel;
    this.tvGainUnits = tvGainUnits;
    this.tvMax = tvMax;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxUnits = tvMaxUnits;
    this.tvMin = tvMin;
    this.tvMinLabel = tvMinLabel;
    this.tvMinUnits = tvMinUnits;
    this.tvRouteDescription = tvRouteDescription;
    this.tvRouteTitle = tvRouteTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root view therefore gets no layout params generated
   * from a container.
   */
  @NonNull
  public static RouteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.route_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and each id is stored before its lookup. The
   * first null leaves the labelled block with id still naming that child. For example, if tvGain
   * is absent, lookups stop right after mapSmallLayout succeeds and the exception names the tvGain
   * resource; the later views are never searched.
   */
  @NonNull
  public static RouteDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBookmark;
      ToggleButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.elevationgraphLayout;
      FrameLayout elevationgraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevationgraphLayout == null) {
        break missingId;
      }

      id = R.id.emptyLeadersView;
      TextView emptyLeadersView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLeadersView == null) {
        break missingId;
      }

      id = R.id.graphLoading;
      ProgressBar graphLoading = ViewBindings.findChildViewById(rootView, id);
      if (graphLoading == null) {
        break missingId;
      }

      id = R.id.lvLeaderList;
      LinearLayout lvLeaderList = ViewBindings.findChildViewById(rootView, id);
      if (lvLeaderList == null) {
        break missingId;
      }

      id = R.id.mapFullLayout;
      FrameLayout mapFullLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFullLayout == null) {
        break missingId;
      }

      id = R.id.mapSmallLayout;
      FrameLayout mapSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSmallLayout == null) {
        break missingId;
      }

      id = R.id.tvGain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tvGainLabel;
      TextView tvGainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGainLabel == null) {
        break missingId;
      }

      id = R.id.tvGainUnits;
      TextView tvGainUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvGainUnits == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      TextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxUnits;
      TextView tvMaxUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnits == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      TextView tvMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tvMinUnits;
      TextView tvMinUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnits == null) {
        break missingId;
      }

      id = R.id.tvRouteDescription;
      TextView tvRouteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDescription == null) {
        break missingId;
      }

      id = R.id.tvRouteTitle;
      TextView tvRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires rootView
      // itself to be a FrameLayout, or a ClassCastException is thrown.
      return new RouteDetailFragmentBinding((FrameLayout) rootView, btnBookmark,
          elevationgraphLayout, emptyLeadersView, graphLoading, lvLeaderList, mapFullLayout,
          mapSmallLayout, tvGain, tvGainLabel, tvGainUnits, tvMax, tvMaxLabel, tvMaxUnits, tvMin,
          tvMinLabel, tvMinUnits, tvRouteDescription, tvRouteTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
