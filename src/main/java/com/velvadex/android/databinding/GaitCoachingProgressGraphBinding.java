/*
 * Binds a CardView-rooted progress card to typed fields: a ListView graph, a LinearLayout of chart
 * data, header, title, description, minimum and maximum labels, a spinner and two divider views.
 * Callers either inflate the layout, which passes the new root to bind, or call bind on an
 * existing root. bind looks up eleven children by ID in a fixed order and builds the binding only
 * when every one is present. The first missing ID is turned into its resource name and passed in a
 * message to NullPointerStringThrower.throwNullPointer. progressGraphCard is the root itself, so
 * the root must be a CardView.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GaitCoachingProgressGraphBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any view class under first_divider satisfies the lookup.
   * secondDivider is typed the same way.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView progressCardDescription;

  @NonNull
  public final TextView progressCardHeader;

  @NonNull
  public final TextView progressCardTitle;

  @NonNull
  public final ListView progressGraph;

  /**
   * The same object as rootView and getRoot, because bind assigns the cast root rather than a
   * looked-up child.
   */
  @NonNull
  public final CardView progressGraphCard;

  @NonNull
  public final LinearLayout progressGraphChartData;

  @NonNull
  public final TextView progressGraphDataHeader;

  @NonNull
  public final TextView progressGraphMax;

  @NonNull
  public final TextView progressGraphMin;

  @NonNull
  public final ProgressBar progressGraphSpinner;

  @NonNull
  public final View secondDivider;

  /**
   * Only bind calls this, after all eleven lookups have returned views.
   */
  private GaitCoachingProgressGraphBinding(@NonNull CardView rootView,
      @NonNull View firstDivider, @NonNull TextView progressCardDescription,
      @NonNull TextView progressCardHeader, @NonNull TextView progressCardTitle,
      @NonNull ListView progressGraph, @NonNull CardView progressGraphCard,
      @NonNull LinearLayout progressGraphChartData, @NonNull TextView progressGraphDataHeader,
      @NonNull TextView progressGraphMax, @NonNull TextView progressGraphMin,
      @NonNull ProgressBar progressGraphSpinner, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.progressCardDescription = progressCardDescription;
    this.progressCardHeader = progressCardHeader;
    this.progressCardTitle = progressCardTitle;
    this.progressGraph = progressGraph;
    this.progressGraphCard = progressGraphCard;
    this.progressGraphChartData = progressGraphChartData;
    this.progressGraphDataHeader = progressGraphDataHeader;
    this.progressGraphMax = progressGraphMax;
    this.progressGraphMin = progressGraphMin;
    this.progressGraphSpinner = progressGraphSpinner;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GaitCoachingProgressGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingProgressGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the addView below attaches when
    // requested. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.gait_coaching_progress_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingProgressGraphBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block.
    int id;
    // Any failed lookup breaks to the code after this block, with id left at the ID that was just
    // searched for.
    missingId: {
      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.progress_card_description;
      TextView progressCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (progressCardDescription == null) {
        break missingId;
      }

      id = R.id.progress_card_header;
      TextView progressCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (progressCardHeader == null) {
        break missingId;
      }

      id = R.id.progress_card_title;
      TextView progressCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressCardTitle == null) {
        break missingId;
      }

      id = R.id.progress_graph;
      // Typed as a ListView, so the view under progress_graph must be a ListView or this
      // assignment throws ClassCastException.
      ListView progressGraph = ViewBindings.findChildViewById(rootView, id);
      if (progressGraph == null) {
        break missingId;
      }

      // This is the root, not a lookup, so it cannot break the block and it does not change id. A
      // root that is not a CardView throws ClassCastException here.
      CardView progressGraphCard = (CardView) rootView;

      id = R.id.progress_graph_chart_data;
      LinearLayout progressGraphChartData = ViewBindings.findChildViewById(rootView, id);
      if (progressGraphChartData == null) {
        break missingId;
      }

      id = R.id.progress_graph_data_header;
      TextView progressGraphDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (progressGraphDataHeader == null) {
        break missingId;
      }

      id = R.id.progress_graph_max;
      TextView progressGraphMax = ViewBindings.findChildViewById(rootView, id);
      if (progressGraphMax == null) {
        break missingId;
      }

      id = R.id.progress_graph_min;
      TextView progressGraphMin = ViewBindings.findChildViewById(rootView, id);
      if (progressGraphMin == null) {
        break missingId;
      }

      id = R.id.progress_graph_spinner;
      ProgressBar progressGraphSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressGraphSpinner == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and progressGraphCard are passed as the
      // same object.
      return new GaitCoachingProgressGraphBinding((CardView) rootView, firstDivider,
          progressCardDescription, progressCardHeader, progressCardTitle, progressGraph,
          progressGraphCard, progressGraphChartData, progressGraphDataHeader, progressGraphMax,
          progressGraphMin, progressGraphSpinner, secondDivider);
    }
    // Example: if progress_graph_min is missing, the eight lookups before it succeed, id holds
    // R.id.progress_graph_min, and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
