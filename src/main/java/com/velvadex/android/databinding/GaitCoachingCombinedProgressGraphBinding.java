/*
 * Binds the gait coaching combined progress graph card: inflate creates
 * R.layout.gait_coaching_combined_progress_graph, and bind resolves twelve children by id. They
 * cover title, header, description and data header text, a tab layout, min and max labels, a chart
 * data container, a list, a loading spinner and two dividers. The progressGraph field is the root
 * CardView itself, not a looked-up child. Lookups run in a fixed order, and the first id that
 * resolves to null is reported by name.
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
import com.fennora.baselayer.component.tablayout.UATabLayout;

import unnamed.NullPointerStringThrower;

public final class GaitCoachingCombinedProgressGraphBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * firstDivider and secondDivider are typed as View, so any view type carrying those ids is
   * accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView graphCardTitle;

  @NonNull
  public final TextView progressCardDescription;

  @NonNull
  public final TextView progressCardHeader;

  /**
   * Holds the same CardView as rootView; see bind.
   */
  @NonNull
  public final CardView progressGraph;

  @NonNull
  public final LinearLayout progressGraphChartData;

  @NonNull
  public final TextView progressGraphDataHeader;

  @NonNull
  public final ListView progressGraphList;

  @NonNull
  public final TextView progressGraphMax;

  @NonNull
  public final TextView progressGraphMin;

  @NonNull
  public final ProgressBar progressGraphSpinner;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final UATabLayout tabLayout;

  /**
   * Takes fourteen arguments in field order; the rootView and progressGraph arguments receive the
   * same object.
   */
  private GaitCoachingCombinedProgressGraphBinding(@NonNull CardView rootView,
      @NonNull View firstDivider, @NonNull TextView graphCardTitle,
      @NonNull TextView progressCardDescription, @NonNull TextView progressCardHeader,
      @NonNull CardView progressGraph, @NonNull LinearLayout progressGraphChartData,
      @NonNull TextView progressGraphDataHeader, @NonNull ListView progressGraphList,
      @NonNull TextView progressGraphMax, @NonNull TextView progressGraphMin,
      @NonNull ProgressBar progressGraphSpinner, @NonNull View secondDivider,
      @NonNull UATabLayout tabLayout) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.graphCardTitle = graphCardTitle;
    this.progressCardDescription = progressCardDescription;
    this.progressCardHeader = progressCardHeader;
    this.progressGraph = progressGraph;
    this.progressGraphChartData = progressGraphChartData;
    this.progressGraphDataHeader = progressGraphDataHeader;
    this.progressGraphList = progressGraphList;
    this.progressGraphMax = progressGraphMax;
    this.progressGraphMin = progressGraphMin;
    this.progressGraphSpinner = progressGraphSpinner;
    this.secondDivider = secondDivider;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GaitCoachingCombinedProgressGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingCombinedProgressGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent. bind needs that root in order to cast it to CardView.
    View root = inflater.inflate(R.layout.gait_coaching_combined_progress_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingCombinedProgressGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_divider;
      // The order of these lookups decides which id is reported when several are missing.
      // first_divider is checked first, so a layout lacking both dividers reports first_divider.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.graph_card_title;
      TextView graphCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (graphCardTitle == null) {
        break missingId;
      }

      id = R.id.progress_card_description;
      TextView progressCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressCardDescription == null) {
        break missingId;
      }

      id = R.id.progress_card_header;
      TextView progressCardHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressCardHeader == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById walks only the root's children and
      // cannot return the root itself.
      CardView progressGraph = (CardView) rootView;

      id = R.id.progress_graph_chart_data;
      LinearLayout progressGraphChartData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressGraphChartData == null) {
        break missingId;
      }

      id = R.id.progress_graph_data_header;
      TextView progressGraphDataHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressGraphDataHeader == null) {
        break missingId;
      }

      id = R.id.progress_graph_list;
      ListView progressGraphList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (progressGraphList == null) {
        break missingId;
      }

      id = R.id.progress_graph_max;
      TextView progressGraphMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressGraphMax == null) {
        break missingId;
      }

      id = R.id.progress_graph_min;
      TextView progressGraphMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressGraphMin == null) {
        break missingId;
      }

      id = R.id.progress_graph_spinner;
      ProgressBar progressGraphSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressGraphSpinner == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The cast requires the tab_layout view to be a UATabLayout or a subclass of it.
      UATabLayout tabLayout = (UATabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null.
      return new GaitCoachingCombinedProgressGraphBinding((CardView) rootView, firstDivider,
          graphCardTitle, progressCardDescription, progressCardHeader, progressGraph,
          progressGraphChartData, progressGraphDataHeader, progressGraphList, progressGraphMax,
          progressGraphMin, progressGraphSpinner, secondDivider, tabLayout);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so the message
    // names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat and passed to the helper; the return null after it is
    // reached only if that call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
