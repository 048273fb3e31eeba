/*
 * Binds the views of the gait_coaching_target_range_graph layout to typed fields, so callers reach
 * the range labels, card texts, chart and progress spinner without their own lookups. Both inflate
 * overloads end in bind. bind finds each of the nine required children by ID, casts the root to
 * CardView and hands everything to the private constructor. If any child is missing, bind throws
 * before a binding exists, so a held instance never has a null field.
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

public final class GaitCoachingTargetRangeGraphBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object as targetRangeGraph.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lowerRange;

  @NonNull
  public final TextView targetRangeCardDescription;

  @NonNull
  public final TextView targetRangeCardHeader;

  @NonNull
  public final TextView targetRangeCardTitle;

  @NonNull
  public final FormCoachingCombinedChart targetRangeChart;

  /**
   * Not looked up by ID: bind takes it from the root itself, so it always equals rootView.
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

  private GaitCoachingTargetRangeGraphBinding(@NonNull CardView rootView,
      @NonNull TextView lowerRange, @NonNull TextView targetRangeCardDescription,
      @NonNull TextView targetRangeCardHeader, @NonNull TextView targetRangeCardTitle,
      @NonNull FormCoachingCombinedChart targetRangeChart, @NonNull CardView targetRangeGraph,
      @NonNull ProgressBar targetRangeProgressSpinner, @NonNull TextView targetRangeWkoLength,
      @NonNull TextView targetRangeWkoMidpoint, @NonNull TextView upperRange) {
    this.rootView = rootView;
    this.lowerRange = lowerRange;
    this.targetRangeCardDescription = targetRangeCardDescription;
    this.targetRangeCardHeader = targetRangeCardHeader;
    this.targetRangeCardTitle = targetRangeCardTitle;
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

  /**
   * With a null parent the root gets no layout params from a parent and is attached nowhere; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static GaitCoachingTargetRangeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingTargetRangeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // The view is added below when asked, and before bind runs, so a bind failure leaves it
    // attached. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.gait_coaching_target_range_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ties an already inflated view tree to a binding; rootView must be a CardView or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static GaitCoachingTargetRangeGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID it searched for.
    // Lookups run in field order and stop at the first miss, so if both the title and the spinner
    // are absent, only target_range_card_title is reported.
    missingId: {
      id = R.id.lower_range;
      TextView lowerRange = ViewBindings.findChildViewById(rootView, id);
      if (lowerRange == null) {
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

      id = R.id.target_range_card_title;
      TextView targetRangeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeCardTitle == null) {
        break missingId;
      }

      id = R.id.target_range_chart;
      FormCoachingCombinedChart targetRangeChart = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeChart == null) {
        break missingId;
      }

      // Taking the root as the graph card leaves id unchanged, so a failure in the next lookup
      // reports target_range_progress_spinner.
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

      return new GaitCoachingTargetRangeGraphBinding((CardView) rootView, lowerRange,
          targetRangeCardDescription, targetRangeCardHeader, targetRangeCardTitle, targetRangeChart,
          targetRangeGraph, targetRangeProgressSpinner, targetRangeWkoLength, targetRangeWkoMidpoint,
          upperRange);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
