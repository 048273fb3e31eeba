/*
 * Wraps the views of the module_intensity layout so callers reach each required child through a
 * typed public field instead of repeated lookups. Control always ends in bind: either inflate
 * overload inflates the layout, optionally attaches it, then hands the root to bind. bind finds
 * every child by id in a fixed order and only then calls the private constructor, so an instance
 * exists only when every listed view was found. If any lookup fails, the id that failed is turned
 * into its resource name and passed to the error helper.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.activity.dashboard.DashboardDatePickerView;
import com.velvadex.android.activity.dashboard.graph.IntensityBarGraph;
import com.velvadex.android.stats.workout.WorkoutDetailStatsView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * Holds one final reference per required child view plus the root; nothing is mutable after
 * construction, so the binding stays tied to the single view tree it was built from.
 */
public final class ModuleIntensityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ConstraintLayout, so callers
   * get the concrete root type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calibrate;

  @NonNull
  public final DashboardDatePickerView datePicker;

  /**
   * Typed as a plain View, like the other graphColor fields except graphColorLabel, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View graphColor6;

  @NonNull
  public final View graphColorActiveRecovery;

  @NonNull
  public final View graphColorEndurance;

  @NonNull
  public final View graphColorHighIntensity;

  /**
   * Unlike its sibling graphColor fields this one is a ConstraintLayout, matching the type it is
   * looked up as in bind.
   */
  @NonNull
  public final ConstraintLayout graphColorLabel;

  @NonNull
  public final View graphColorRacePace;

  @NonNull
  public final View graphColorTempo;

  @NonNull
  public final TextView graphLabelActiveRecovery;

  @NonNull
  public final TextView graphLabelEndurance;

  @NonNull
  public final TextView graphLabelHighIntensity;

  @NonNull
  public final TextView graphLabelRacePace;

  @NonNull
  public final TextView graphLabelTempo;

  @NonNull
  public final TextView heartRateDistribution;

  /**
   * Looked up as a LinearLayout; if the layout changes this view to another class, the implicit
   * cast in bind fails instead of reporting a missing id.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final WorkoutDetailStatsView summaryStatsView;

  @NonNull
  public final CardView upsell;

  @NonNull
  public final TextView upsellDescription;

  @NonNull
  public final ImageView upsellMvplogo;

  @NonNull
  public final TextView upsellTitle;

  @NonNull
  public final MaterialButton upsellUpgrade;

  @NonNull
  public final ConstraintLayout weeklyDistribution;

  @NonNull
  public final CardView weeklyDistributionGraphCard;

  /**
   * The graph view is found directly under the root, not through weeklyDistributionGraphCard, so
   * it is required even though it appears to sit inside that card.
   */
  @NonNull
  public final IntensityBarGraph weeklyHeartRateDistributionGraph;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check there.
   */
  private ModuleIntensityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calibrate,
      @NonNull DashboardDatePickerView datePicker, @NonNull View graphColor6,
      @NonNull View graphColorActiveRecovery, @NonNull View graphColorEndurance,
      @NonNull View graphColorHighIntensity, @NonNull ConstraintLayout graphColorLabel,
      @NonNull View graphColorRacePace, @NonNull View graphColorTempo,
      @NonNull TextView graphLabelActiveRecovery, @NonNull TextView graphLabelEndurance,
      @NonNull TextView graphLabelHighIntensity, @NonNull TextView graphLabelRacePace,
      @NonNull TextView graphLabelTempo, @NonNull TextView heartRateDistribution,
      @NonNull LinearLayout loadingLayout, @NonNull ConstraintLayout rowOne,
      @NonNull ConstraintLayout rowTwo, @NonNull WorkoutDetailStatsView summaryStatsView,
      @NonNull CardView upsell, @NonNull TextView upsellDescription,
      @NonNull ImageView upsellMvplogo, @NonNull TextView upsellTitle,
      @NonNull MaterialButton upsellUpgrade, @NonNull ConstraintLayout weeklyDistribution,
      @NonNull CardView weeklyDistributionGraphCard,
      @NonNull IntensityBarGraph weeklyHeartRateDistributionGraph) {
    this.rootView = rootView;
    this.calibrate = calibrate;
    this.datePicker = datePicker;
    this.graphColor6 = graphColor6;
    this.graphColorActiveRecovery = graphColorActiveRecovery;
    this.graphColorEndurance = graphColorEndurance;
    this.graphColorHighIntensity = graphColorHighIntensity;
    this.graphColorLabel = graphColorLabel;
    this.graphColorRacePace = graphColorRacePace;
    this.graphColorTempo = graphColorTempo;
    this.graphLabelActiveRecovery = graphLabelActiveRecovery;
    this.graphLabelEndurance = graphLabelEndurance;
    this.graphLabelHighIntensity = graphLabelHighIntensity;
    this.graphLabelRacePace = graphLabelRacePace;
    this.graphLabelTempo = graphLabelTempo;
    this.heartRateDistribution = heartRateDistribution;
    this.loadingLayout = loadingLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.summaryStatsView = summaryStatsView;
    this.upsell = upsell;
    this.upsellDescription = upsellDescription;
    this.upsellMvplogo = upsellMvplogo;
    this.upsellTitle = upsellTitle;
    this.upsellUpgrade = upsellUpgrade;
    this.weeklyDistribution = weeklyDistribution;
    this.weeklyDistributionGraphCard = weeklyDistributionGraphCard;
    this.weeklyHeartRateDistributionGraph = weeklyHeartRateDistributionGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, which is the outermost view of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ModuleIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root belongs to no container; the caller
    // must add getRoot() somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view yet.
    View root = inflater.inflate(R.layout.module_intensity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly; attaching happens before bind, which looks views up from root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the constructor call casts it; a
   * root of another class fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ModuleIntensityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Leaving this labeled block with break jumps to the reporting code below, with id still
    // holding the lookup that failed; the block never falls through because it ends in a return.
    missingId: {
      id = R.id.calibrate;
      // The generic lookup infers its type from the variable, so a view with this id but another
      // class fails at this assignment rather than breaking out as missing.
      TextView calibrate = ViewBindings.findChildViewById(rootView, id);
      if (calibrate == null) {
        break missingId;
      }

      // Example: if calibrate is found but no date_picker exists, id is R.id.date_picker at the
      // break, so that resource name appears in the error message.
      id = R.id.date_picker;
      DashboardDatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.graph_color_6;
      View graphColor6 = ViewBindings.findChildViewById(rootView, id);
      if (graphColor6 == null) {
        break missingId;
      }

      id = R.id.graph_color_active_recovery;
      View graphColorActiveRecovery = ViewBindings.findChildViewById(rootView, id);
      if (graphColorActiveRecovery == null) {
        break missingId;
      }

      id = R.id.graph_color_endurance;
      View graphColorEndurance = ViewBindings.findChildViewById(rootView, id);
      if (graphColorEndurance == null) {
        break missingId;
      }

      id = R.id.graph_color_high_intensity;
      View graphColorHighIntensity = ViewBindings.findChildViewById(rootView, id);
      if (graphColorHighIntensity == null) {
        break missingId;
      }

      // Found as a ConstraintLayout; the colour swatches and labels after it are still looked up
      // from the root rather than from this container.
      id = R.id.graph_color_label;
      ConstraintLayout graphColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (graphColorLabel == null) {
        break missingId;
      }

      id = R.id.graph_color_race_pace;
      View graphColorRacePace = ViewBindings.findChildViewById(rootView, id);
      if (graphColorRacePace == null) {
        break missingId;
      }

      id = R.id.graph_color_tempo;
      View graphColorTempo = ViewBindings.findChildViewById(rootView, id);
      if (graphColorTempo == null) {
        break missingId;
      }

      id = R.id.graph_label_active_recovery;
      TextView graphLabelActiveRecovery = ViewBindings.findChildViewById(rootView, id);
      if (graphLabelActiveRecovery == null) {
        break missingId;
      }

      id = R.id.graph_label_endurance;
      TextView graphLabelEndurance = ViewBindings.findChildViewById(rootView, id);
      if (graphLabelEndurance == null) {
        break missingId;
      }

      id = R.id.graph_label_high_intensity;
      TextView graphLabelHighIntensity = ViewBindings.findChildViewById(rootView, id);
      if (graphLabelHighIntensity == null) {
        break missingId;
      }

      id = R.id.graph_label_race_pace;
      TextView graphLabelRacePace = ViewBindings.findChildViewById(rootView, id);
      if (graphLabelRacePace == null) {
        break missingId;
      }

      id = R.id.graph_label_tempo;
      TextView graphLabelTempo = ViewBindings.findChildViewById(rootView, id);
      if (graphLabelTempo == null) {
        break missingId;
      }

      id = R.id.heart_rate_distribution;
      TextView heartRateDistribution = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDistribution == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.row_one;
      ConstraintLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      ConstraintLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.summary_stats_view;
      WorkoutDetailStatsView summaryStatsView = ViewBindings.findChildViewById(rootView, id);
      if (summaryStatsView == null) {
        break missingId;
      }

      // The upsell card and every view inside it are required, so the layout must keep all of them
      // even when the card is meant to be hidden.
      id = R.id.upsell;
      CardView upsell = ViewBindings.findChildViewById(rootView, id);
      if (upsell == null) {
        break missingId;
      }

      id = R.id.upsell_description;
      TextView upsellDescription = ViewBindings.findChildViewById(rootView, id);
      if (upsellDescription == null) {
        break missingId;
      }

      id = R.id.upsell_mvplogo;
      ImageView upsellMvplogo = ViewBindings.findChildViewById(rootView, id);
      if (upsellMvplogo == null) {
        break missingId;
      }

      id = R.id.upsell_title;
      TextView upsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellTitle == null) {
        break missingId;
      }

      id = R.id.upsell_upgrade;
      MaterialButton upsellUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (upsellUpgrade == null) {
        break missingId;
      }

      id = R.id.weekly_distribution;
      ConstraintLayout weeklyDistribution = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDistribution == null) {
        break missingId;
      }

      id = R.id.weekly_distribution_graph_card;
      CardView weeklyDistributionGraphCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDistributionGraphCard == null) {
        break missingId;
      }

      // Last lookup in the chain; when several ids are missing, only the first one in this order
      // is ever reported.
      id = R.id.weekly_heart_rate_distribution_graph;
      IntensityBarGraph weeklyHeartRateDistributionGraph = ViewBindings.findChildViewById(rootView, id);
      if (weeklyHeartRateDistributionGraph == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeeded; rootView is cast here because the
      // lookups accept any View.
      return new ModuleIntensityBinding((ConstraintLayout) rootView, calibrate, datePicker,
          graphColor6, graphColorActiveRecovery, graphColorEndurance, graphColorHighIntensity,
          graphColorLabel, graphColorRacePace, graphColorTempo, graphLabelActiveRecovery,
          graphLabelEndurance, graphLabelHighIntensity, graphLabelRacePace, graphLabelTempo,
          heartRateDistribution, loadingLayout, rowOne, rowTwo, summaryStatsView, upsell,
          upsellDescription, upsellMvplogo, upsellTitle, upsellUpgrade, weeklyDistribution,
          weeklyDistributionGraphCard, weeklyHeartRateDistributionGraph);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable message; an id
    // unknown to these resources makes getResourceName throw its own not-found exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example the prefix plus
    // the full name of the date_picker id.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper above returns normally, in which case the caller receives null
    // despite the NonNull annotation.
    return null;
  }
}
