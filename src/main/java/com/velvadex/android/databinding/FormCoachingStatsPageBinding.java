/*
 * Binds the form_coaching_stats_page layout. inflate builds the view tree and passes its root to
 * bind, which resolves a CadenceGaugeCell, a CoachingTipCell and two RecordStatView children by ID
 * and hands them to the private constructor. The root must be a ConstraintLayout and is stored
 * both as the root and as linearLayout. A missing child stops bind before the constructor and
 * leads to an error naming that child's resource.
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
import com.velvadex.android.stats.record.CadenceGaugeCell;
import com.velvadex.android.stats.record.CoachingTipCell;
import com.velvadex.android.stats.record.RecordStatView;

import unnamed.NullPointerStringThrower;

public final class FormCoachingStatsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CadenceGaugeCell cadenceGauge;

  @NonNull
  public final CoachingTipCell coachingTip;

  /**
   * Holds the root view itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecordStatView statView1;

  @NonNull
  public final RecordStatView statView2;

  private FormCoachingStatsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CadenceGaugeCell cadenceGauge, @NonNull CoachingTipCell coachingTip,
      @NonNull ConstraintLayout linearLayout, @NonNull RecordStatView statView1,
      @NonNull RecordStatView statView2) {
    this.rootView = rootView;
    this.cadenceGauge = cadenceGauge;
    this.coachingTip = coachingTip;
    this.linearLayout = linearLayout;
    this.statView1 = statView1;
    this.statView2 = statView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCoachingStatsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCoachingStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout parameters here; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_coaching_stats_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCoachingStatsPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cadence_gauge;
      CadenceGaugeCell cadenceGauge = ViewBindings.findChildViewById(rootView, id);
      if (cadenceGauge == null) {
        break missingId;
      }

      id = R.id.coaching_tip;
      CoachingTipCell coachingTip = ViewBindings.findChildViewById(rootView, id);
      if (coachingTip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout. It runs
      // after the gauge and tip lookups, so either of those missing is reported first.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.stat_view_1;
      RecordStatView statView1 = ViewBindings.findChildViewById(rootView, id);
      if (statView1 == null) {
        break missingId;
      }

      id = R.id.stat_view_2;
      RecordStatView statView2 = ViewBindings.findChildViewById(rootView, id);
      if (statView2 == null) {
        break missingId;
      }

      // linearLayout is passed twice, once for rootView and once for the linearLayout field.
      return new FormCoachingStatsPageBinding(linearLayout, cadenceGauge,
          coachingTip, linearLayout, statView1, statView2);
    }
    // id still holds the last ID tried, so a missing stat_view_2, for example, yields a message
    // with the resource name of R.id.stat_view_2.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
