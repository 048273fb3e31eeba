/*
 * Binds the workout trimmer layout, a LinearLayout root holding start and end times with their
 * labels, a loading spinner, a map view, a pace LineChart, a CrystalRangeSeekbar and a stats view.
 * inflate creates the layout without attaching it, attaches it only when asked, and passes the
 * root to bind. bind looks up all nine children in a fixed order. It returns a holder with every
 * field set, or throws NullPointerException naming the first missing id instead of returning a
 * partial binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.github.mikephil.charting.charts.LineChart;
import com.velvadex.android.R;
import com.velvadex.android.map.view.google.GoogleMapView;
import com.velvadex.android.stats.workout.WorkoutDetailStatsViewOld;
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutTrimmerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * The layout id is map_view; the snake_case ids loading_spinner, map_view and stats_view appear
   * in camelCase as field names, so renaming an id in the layout means changing the lookup in
   * bind.
   */
  @NonNull
  public final GoogleMapView mapView;

  @NonNull
  public final LineChart paceGraph;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeLabel;

  @NonNull
  public final WorkoutDetailStatsViewOld statsView;

  private WorkoutTrimmerBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView endTimeLabel, @NonNull ProgressBar loadingSpinner,
      @NonNull GoogleMapView mapView, @NonNull LineChart paceGraph,
      @NonNull CrystalRangeSeekbar rangeSeekBar, @NonNull TextView startTime,
      @NonNull TextView startTimeLabel, @NonNull WorkoutDetailStatsViewOld statsView) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.loadingSpinner = loadingSpinner;
    this.mapView = mapView;
    this.paceGraph = paceGraph;
    this.rangeSeekBar = rangeSeekBar;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.statsView = statsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot to a container and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params without adding the
    // view; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.workout_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutTrimmerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, so if both paceGraph and statsView are absent, the error names
    // paceGraph because it is checked first.
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeLabel;
      TextView endTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.map_view;
      // findChildViewById searches below rootView, not rootView itself, so each required view must
      // be a descendant of the root.
      GoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.paceGraph;
      LineChart paceGraph = ViewBindings.findChildViewById(rootView, id);
      if (paceGraph == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      CrystalRangeSeekbar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeLabel;
      TextView startTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.stats_view;
      // The result is cast to the declared type, so a view of another class at this id throws
      // ClassCastException rather than being reported as missing.
      WorkoutDetailStatsViewOld statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WorkoutTrimmerBinding((LinearLayout) rootView, endTime, endTimeLabel,
          loadingSpinner, mapView, paceGraph, rangeSeekBar, startTime, startTimeLabel, statsView);
    }
    // The message uses the full resource name of the id whose lookup failed, for example the entry
    // for stats_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
