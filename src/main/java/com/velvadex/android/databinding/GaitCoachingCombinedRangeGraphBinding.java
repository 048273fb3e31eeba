/*
 * Binds a CardView-rooted layout holding a range chart, a tab layout, a progress spinner and
 * several text labels to typed fields, so callers can reach each child without their own lookups.
 * Callers either inflate the layout, which then calls bind on the new root, or call bind on a root
 * they already have. bind searches for each required child by ID and builds the binding only when
 * all of them are found. For the first ID that is absent, bind looks up its resource name and
 * passes a message containing it to NullPointerStringThrower.throwNullPointer. The root must be a
 * CardView, since bind casts it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart;
import com.fennora.baselayer.component.tablayout.UATabLayout;

import unnamed.NullPointerStringThrower;

public final class GaitCoachingCombinedRangeGraphBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView graphCardTitle;

  @NonNull
  public final TextView lowerRange;

  @NonNull
  public final UATabLayout tabLayout;

  @NonNull
  public final TextView targetRangeCardDescription;

  @NonNull
  public final TextView targetRangeCardHeader;

  @NonNull
  public final FormCoachingCombinedChart targetRangeChart;

  /**
   * Refers to the same CardView as rootView and getRoot, not to a separate child, because bind
   * fills it with the root itself.
   */
  @NonNull
  public final CardView targetRangeGraph;

  @NonNull
  public final ProgressBar targetRangeProgressSpinner;

  @NonNull
  public final TextView targetRangeWkoLength;

  @NonNull
  public final TextView targetRangeWkoMidpoint;

  @NonNull
  public final TextView upperRange;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field receives
   * a view that was found.
   */
  private GaitCoachingCombinedRangeGraphBinding(@NonNull CardView rootView,
      @NonNull TextView graphCardTitle, @NonNull TextView lowerRange,
      @NonNull UATabLayout tabLayout, @NonNull TextView targetRangeCardDescription,
      @NonNull TextView targetRangeCardHeader, @NonNull FormCoachingCombinedChart targetRangeChart,
      @NonNull CardView targetRangeGraph, @NonNull ProgressBar targetRangeProgressSpinner,
      @NonNull TextView targetRangeWkoLength, @NonNull TextView targetRangeWkoMidpoint,
      @NonNull TextView upperRange) {
    this.rootView = rootView;
    this.graphCardTitle = graphCardTitle;
    this.lowerRange = lowerRange;
    this.tabLayout = tabLayout;
    this.targetRangeCardDescription = targetRangeCardDescription;
    this.targetRangeCardHeader = targetRangeCardHeader;
    this.targetRangeChart = targetRangeChart;
    this.targetRangeGraph = targetRangeGraph;
    this.targetRangeProgressSpinner = targetRangeProgressSpinner;
    this.targetRangeWkoLength = targetRangeWkoLength;
    this.targetRangeWkoMidpoint = targetRangeWkoMidpoint;
    this.upperRange = upperRange;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GaitCoachingCombinedRangeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingCombinedRangeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, and attaching is done by hand below. With attachToParent true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.gait_coaching_combined_range_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingCombinedRangeGraphBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and lands after it with id
    // still holding the ID that was searched for last, which is the missing one.
    missingId: {
      id = R.id.graph_card_title;
      TextView graphCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (graphCardTitle == null) {
        break missingId;
      }

      id = R.id.lower_range;
      TextView lowerRange = ViewBindings.findChildViewById(rootView, id);
      if (lowerRange == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      UATabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.target_range_card_description;
      TextView targetRangeCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeCardDescription == null) {
        break missingId;
      }

      id = R.id.target_range_card_header;
      TextView targetRangeCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeCardHeader == null) {
        break missingId;
      }

      id = R.id.target_range_chart;
      FormCoachingCombinedChart targetRangeChart = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeChart == null) {
        break missingId;
      }

      // targetRangeGraph is the root itself rather than a looked-up child, so this step cannot
      // fail and leaves id unchanged. A root that is not a CardView throws ClassCastException
      // here.
      CardView targetRangeGraph = (CardView) rootView;

      id = R.id.target_range_progress_spinner;
      ProgressBar targetRangeProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeProgressSpinner == null) {
        break missingId;
      }

      id = R.id.target_range_wko_length;
      TextView targetRangeWkoLength = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeWkoLength == null) {
        break missingId;
      }

      id = R.id.target_range_wko_midpoint;
      TextView targetRangeWkoMidpoint = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeWkoMidpoint == null) {
        break missingId;
      }

      id = R.id.upper_range;
      TextView upperRange = ViewBindings.findChildViewById(rootView, id);
      if (upperRange == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups returned non-null views.
      return new GaitCoachingCombinedRangeGraphBinding((CardView) rootView, graphCardTitle,
          lowerRange, tabLayout, targetRangeCardDescription, targetRangeCardHeader,
          targetRangeChart, targetRangeGraph, targetRangeProgressSpinner, targetRangeWkoLength,
          targetRangeWkoMidpoint, upperRange);
    }
    // Example: if upper_range is absent, id holds R.id.upper_range here, and getResourceName
    // returns its full name in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
