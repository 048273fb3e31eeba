/*
 * Binds the form_coaching_stats_overlay layout to typed fields. The inflate overloads build the
 * view tree from that layout and pass its root to bind, which resolves each required child by ID
 * and hands them all to the private constructor. No other path creates an instance. The root must
 * be a ConstraintLayout and is kept twice, as the root and as rtfcStatsContainer, alongside
 * fifteen TextView children. A missing child makes bind leave its labeled block and report the
 * resource name of the ID that failed.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FormCoachingStatsOverlayBinding implements ViewBinding {
  /**
   * Same object as rtfcStatsContainer, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentStateLabel;

  @NonNull
  public final TextView currentStateValue;

  @NonNull
  public final TextView currentStatsTitle;

  @NonNull
  public final TextView medianCadenceLabel;

  @NonNull
  public final TextView medianCadenceValue;

  @NonNull
  public final TextView percentInRangeLabel;

  @NonNull
  public final TextView percentInRangeValue;

  @NonNull
  public final ConstraintLayout rtfcStatsContainer;

  @NonNull
  public final TextView targetRangeLabel;

  @NonNull
  public final TextView targetRangeMaxLabel;

  @NonNull
  public final TextView targetRangeMaxValue;

  @NonNull
  public final TextView targetRangeMinLabel;

  @NonNull
  public final TextView targetRangeMinValue;

  @NonNull
  public final TextView targetRangeSummaryValue;

  @NonNull
  public final TextView timeInStateLabel;

  @NonNull
  public final TextView timeInStateValue;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FormCoachingStatsOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentStateLabel, @NonNull TextView currentStateValue,
      @NonNull TextView currentStatsTitle, @NonNull TextView medianCadenceLabel,
      @NonNull TextView medianCadenceValue, @NonNull TextView percentInRangeLabel,
      @NonNull TextView percentInRangeValue, @NonNull ConstraintLayout rtfcStatsContainer,
      @NonNull TextView targetRangeLabel, @NonNull TextView targetRangeMaxLabel,
      @NonNull TextView targetRangeMaxValue, @NonNull TextView targetRangeMinLabel,
      @NonNull TextView targetRangeMinValue, @NonNull TextView targetRangeSummaryValue,
      @NonNull TextView timeInStateLabel, @NonNull TextView timeInStateValue) {
    this.rootView = rootView;
    this.currentStateLabel = currentStateLabel;
    this.currentStateValue = currentStateValue;
    this.currentStatsTitle = currentStatsTitle;
    this.medianCadenceLabel = medianCadenceLabel;
    this.medianCadenceValue = medianCadenceValue;
    this.percentInRangeLabel = percentInRangeLabel;
    this.percentInRangeValue = percentInRangeValue;
    this.rtfcStatsContainer = rtfcStatsContainer;
    this.targetRangeLabel = targetRangeLabel;
    this.targetRangeMaxLabel = targetRangeMaxLabel;
    this.targetRangeMaxValue = targetRangeMaxValue;
    this.targetRangeMinLabel = targetRangeMinLabel;
    this.targetRangeMinValue = targetRangeMinValue;
    this.targetRangeSummaryValue = targetRangeSummaryValue;
    this.timeInStateLabel = timeInStateLabel;
    this.timeInStateValue = timeInStateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FormCoachingStatsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCoachingStatsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.form_coaching_stats_overlay, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can also be used alone on a view that was inflated elsewhere from the same layout.
    return bind(root);
  }

  @NonNull
  public static FormCoachingStatsOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was just
    // tried; reaching the return at the end of the block means all lookups succeeded.
    missingId: {
      id = R.id.current_state_label;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view of
      // another class under this ID would raise ClassCastException here rather than reach the
      // missing-view path.
      TextView currentStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentStateLabel == null) {
        break missingId;
      }

      id = R.id.current_state_value;
      TextView currentStateValue = ViewBindings.findChildViewById(rootView, id);
      if (currentStateValue == null) {
        break missingId;
      }

      id = R.id.current_stats_title;
      TextView currentStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStatsTitle == null) {
        break missingId;
      }

      id = R.id.median_cadence_label;
      TextView medianCadenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (medianCadenceLabel == null) {
        break missingId;
      }

      id = R.id.median_cadence_value;
      TextView medianCadenceValue = ViewBindings.findChildViewById(rootView, id);
      if (medianCadenceValue == null) {
        break missingId;
      }

      id = R.id.percent_in_range_label;
      TextView percentInRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentInRangeLabel == null) {
        break missingId;
      }

      id = R.id.percent_in_range_value;
      TextView percentInRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (percentInRangeValue == null) {
        break missingId;
      }

      // The root itself stands for this container, so no lookup is done. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and because it comes after the
      // first seven lookups, a missing earlier child is reported before a wrong root type.
      ConstraintLayout rtfcStatsContainer = (ConstraintLayout) rootView;

      id = R.id.target_range_label;
      TextView targetRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeLabel == null) {
        break missingId;
      }

      id = R.id.target_range_max_label;
      TextView targetRangeMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeMaxLabel == null) {
        break missingId;
      }

      id = R.id.target_range_max_value;
      TextView targetRangeMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeMaxValue == null) {
        break missingId;
      }

      id = R.id.target_range_min_label;
      TextView targetRangeMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeMinLabel == null) {
        break missingId;
      }

      id = R.id.target_range_min_value;
      TextView targetRangeMinValue = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeMinValue == null) {
        break missingId;
      }

      id = R.id.target_range_summary_value;
      TextView targetRangeSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeSummaryValue == null) {
        break missingId;
      }

      id = R.id.time_in_state_label;
      TextView timeInStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeInStateLabel == null) {
        break missingId;
      }

      id = R.id.time_in_state_value;
      TextView timeInStateValue = ViewBindings.findChildViewById(rootView, id);
      if (timeInStateValue == null) {
        break missingId;
      }

      // The cast root fills both the root and the rtfcStatsContainer parameters.
      return new FormCoachingStatsOverlayBinding(rtfcStatsContainer, currentStateLabel,
          currentStateValue, currentStatsTitle, medianCadenceLabel, medianCadenceValue,
          percentInRangeLabel, percentInRangeValue, rtfcStatsContainer, targetRangeLabel,
          targetRangeMaxLabel, targetRangeMaxValue, targetRangeMinLabel, targetRangeMinValue,
          targetRangeSummaryValue, timeInStateLabel, timeInStateValue);
    }
    // Example: if only target_range_label is absent, the break at its check leaves id set to
    // R.id.target_range_label, and getResourceName turns that into the full "package:type/entry"
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally, in which case bind returns null.
    return null;
  }
}
