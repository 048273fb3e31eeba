/*
 * Inflates or wraps the build screen's stats item, a ConstraintLayout root holding duration,
 * calories and volume values with their labels, a duration edit icon, a duration cell and two
 * guidelines. bind runs ten ID lookups in a fixed order, each one guarding the next, and builds
 * the binding only when all ten succeed. When one fails, the lookups after it never run, and its
 * ID is the one reported.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsBuildStatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView durationEdit;

  @NonNull
  public final TextView estimatedCalories;

  @NonNull
  public final TextView estimatedCaloriesLabel;

  @NonNull
  public final TextView estimatedDuration;

  /**
   * Stored as a plain ConstraintLayout; no nested binding is made for it, unlike the instruction
   * containers in the header binding.
   */
  @NonNull
  public final ConstraintLayout estimatedDurationCell;

  @NonNull
  public final TextView estimatedDurationLabel;

  /**
   * Guidelines draw nothing, yet bind treats them as required like the text views, so a layout
   * without either one fails bind.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView totalVolume;

  @NonNull
  public final TextView totalVolumeLabel;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsBuildStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private GymWorkoutsBuildStatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView durationEdit, @NonNull TextView estimatedCalories,
      @NonNull TextView estimatedCaloriesLabel, @NonNull TextView estimatedDuration,
      @NonNull ConstraintLayout estimatedDurationCell,
      @NonNull TextView estimatedDurationLabel, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView totalVolume,
      @NonNull TextView totalVolumeLabel) {
    this.rootView = rootView;
    this.durationEdit = durationEdit;
    this.estimatedCalories = estimatedCalories;
    this.estimatedCaloriesLabel = estimatedCaloriesLabel;
    this.estimatedDuration = estimatedDuration;
    this.estimatedDurationCell = estimatedDurationCell;
    this.estimatedDurationLabel = estimatedDurationLabel;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.totalVolume = totalVolume;
    this.totalVolumeLabel = totalVolumeLabel;
  }

  @NonNull
  public static GymWorkoutsBuildStatsItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the fourth lookup, estimatedDuration, returns null, the block is left with
    // id equal to R.id.estimatedDuration and the remaining six lookups are skipped, so only that
    // ID is named even if totalVolume is missing too.
    missingId: {
      id = R.id.durationEdit;
      // The result is cast to ImageView at this assignment; a view with this ID of another class
      // fails with ClassCastException rather than breaking out.
      ImageView durationEdit = ViewBindings.findChildViewById(rootView, id);
      if (durationEdit == null) {
        break missingId;
      }

      id = R.id.estimatedCalories;
      TextView estimatedCalories = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCalories == null) {
        break missingId;
      }

      id = R.id.estimatedCaloriesLabel;
      TextView estimatedCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.estimatedDuration;
      TextView estimatedDuration = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDuration == null) {
        break missingId;
      }

      id = R.id.estimatedDurationCell;
      ConstraintLayout estimatedDurationCell = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDurationCell == null) {
        break missingId;
      }

      id = R.id.estimatedDurationLabel;
      TextView estimatedDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDurationLabel == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      // Guideline results go through the same cast as the other children, so this ID must be on a
      // Guideline in the layout.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.totalVolume;
      TextView totalVolume = ViewBindings.findChildViewById(rootView, id);
      if (totalVolume == null) {
        break missingId;
      }

      id = R.id.totalVolumeLabel;
      TextView totalVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalVolumeLabel == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; arguments follow the
      // constructor's parameter order.
      return new GymWorkoutsBuildStatsItemBinding((ConstraintLayout) rootView, durationEdit,
          estimatedCalories, estimatedCaloriesLabel, estimatedDuration, estimatedDurationCell,
          estimatedDurationLabel, leftGuideline, rightGuideline, totalVolume, totalVolumeLabel);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message; the
    // return after the call runs only if throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GymWorkoutsBuildStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters; attaching is the separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_build_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
