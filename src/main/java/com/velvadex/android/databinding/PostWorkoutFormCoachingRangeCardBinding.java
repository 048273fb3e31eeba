/*
 * Wraps the post_workout_form_coaching_range_card layout, exposing six text views plus the cadence
 * gauge as a nested GaugeLayoutBinding. inflate creates the tree and hands it to bind, which
 * resolves children by id in a fixed order and stops at the first one absent, throwing with that
 * id's resource name. The gauge is found as a plain View and then passed to
 * GaugeLayoutBinding.bind, so this card holds the gauge through that nested object rather than as
 * a view field.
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

public final class PostWorkoutFormCoachingRangeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageStatLabel;

  @NonNull
  public final TextView averageStatValue;

  @NonNull
  public final TextView avgStrideLengthLabel;

  @NonNull
  public final TextView avgStrideLengthValue;

  /**
   * Nested binding for the gauge; its views are reached through this object rather than through a
   * View field here.
   */
  @NonNull
  public final GaugeLayoutBinding cadenceGauge;

  @NonNull
  public final TextView targetRangeLabel;

  @NonNull
  public final TextView targetRangeValue;

  private PostWorkoutFormCoachingRangeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageStatLabel, @NonNull TextView averageStatValue,
      @NonNull TextView avgStrideLengthLabel, @NonNull TextView avgStrideLengthValue,
      @NonNull GaugeLayoutBinding cadenceGauge, @NonNull TextView targetRangeLabel,
      @NonNull TextView targetRangeValue) {
    this.rootView = rootView;
    this.averageStatLabel = averageStatLabel;
    this.averageStatValue = averageStatValue;
    this.avgStrideLengthLabel = avgStrideLengthLabel;
    this.avgStrideLengthValue = avgStrideLengthValue;
    this.cadenceGauge = cadenceGauge;
    this.targetRangeLabel = targetRangeLabel;
    this.targetRangeValue = targetRangeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostWorkoutFormCoachingRangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostWorkoutFormCoachingRangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below rather than by the inflater; parent still
    // supplies layout params, and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.post_workout_form_coaching_range_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostWorkoutFormCoachingRangeCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.average_stat_label;
      TextView averageStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageStatLabel == null) {
        break missingId;
      }

      id = R.id.average_stat_value;
      TextView averageStatValue = ViewBindings.findChildViewById(rootView, id);
      if (averageStatValue == null) {
        break missingId;
      }

      id = R.id.avg_stride_length_label;
      TextView avgStrideLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgStrideLengthLabel == null) {
        break missingId;
      }

      id = R.id.avg_stride_length_value;
      TextView avgStrideLengthValue = ViewBindings.findChildViewById(rootView, id);
      if (avgStrideLengthValue == null) {
        break missingId;
      }

      id = R.id.cadence_gauge;
      // Looked up as a plain View and converted below; the null check has to come before
      // GaugeLayoutBinding.bind, which takes the found view as its root.
      View cadenceGauge = ViewBindings.findChildViewById(rootView, id);
      if (cadenceGauge == null) {
        break missingId;
      }
      GaugeLayoutBinding binding_cadenceGauge = GaugeLayoutBinding.bind(cadenceGauge);

      id = R.id.target_range_label;
      TextView targetRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeLabel == null) {
        break missingId;
      }

      id = R.id.target_range_value;
      TextView targetRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeValue == null) {
        break missingId;
      }

      return new PostWorkoutFormCoachingRangeCardBinding((ConstraintLayout) rootView,
          averageStatLabel, averageStatValue, avgStrideLengthLabel, avgStrideLengthValue,
          binding_cadenceGauge, targetRangeLabel, targetRangeValue);
    }
    // id holds the lookup that failed, e.g. R.id.target_range_label if the first five views were
    // found, and getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
