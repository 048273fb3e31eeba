/*
 * Binds the views of the shoe calibration layout into typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and passes the results to the private constructor. The included
 * workout view is wrapped in its own binding through AtlasWorkoutViewBinding.bind. If a required
 * id is absent, bind builds a message from that id's resource name and hands it to
 * NullPointerStringThrower.throwNullPointer instead of building a partly filled binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of fragment_shoe_calibration_tool: the workout being calibrated (an included
 * atlas_workout_view), the factor bar with its labels and adjusters, and the confirm button.
 */
public final class FragmentShoeCalibrationToolBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atlasCalibrationConfirmButton;

  @NonNull
  public final TextView atlasCalibrationFactor1;

  @NonNull
  public final TextView atlasCalibrationFactor2;

  @NonNull
  public final TextView atlasCalibrationFactor3;

  @NonNull
  public final SeekBar atlasCalibrationSeekBar;

  @NonNull
  public final TextView atlasCalibrationToolAdjustedValue;

  @NonNull
  public final TextView atlasCalibrationToolFactorValue;

  @NonNull
  public final ImageView atlasCalibrationToolMinusAdjuster;

  @NonNull
  public final ImageView atlasCalibrationToolPlusAdjuster;

  /**
   * Holds the binding of the included workout layout rather than a plain View, so its children are
   * reached through that binding.
   */
  @NonNull
  public final AtlasWorkoutViewBinding atlasCalibrationWorkoutView;

  /**
   * Private, so that in the code shown instances come only from bind, which has already checked
   * every argument for null.
   */
  private FragmentShoeCalibrationToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atlasCalibrationConfirmButton,
      @NonNull TextView atlasCalibrationFactor1,
      @NonNull TextView atlasCalibrationFactor2,
      @NonNull TextView atlasCalibrationFactor3,
      @NonNull SeekBar atlasCalibrationSeekBar,
      @NonNull TextView atlasCalibrationToolAdjustedValue,
      @NonNull TextView atlasCalibrationToolFactorValue,
      @NonNull ImageView atlasCalibrationToolMinusAdjuster,
      @NonNull ImageView atlasCalibrationToolPlusAdjuster,
      @NonNull AtlasWorkoutViewBinding atlasCalibrationWorkoutView) {
    this.rootView = rootView;
    this.atlasCalibrationConfirmButton = atlasCalibrationConfirmButton;
    this.atlasCalibrationFactor1 = atlasCalibrationFactor1;
    this.atlasCalibrationFactor2 = atlasCalibrationFactor2;
    this.atlasCalibrationFactor3 = atlasCalibrationFactor3;
    this.atlasCalibrationSeekBar = atlasCalibrationSeekBar;
    this.atlasCalibrationToolAdjustedValue = atlasCalibrationToolAdjustedValue;
    this.atlasCalibrationToolFactorValue = atlasCalibrationToolFactorValue;
    this.atlasCalibrationToolMinusAdjuster = atlasCalibrationToolMinusAdjuster;
    this.atlasCalibrationToolPlusAdjuster = atlasCalibrationToolPlusAdjuster;
    this.atlasCalibrationWorkoutView = atlasCalibrationWorkoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeCalibrationToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root. Attaching is done
    // below with addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeCalibrationToolBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // one. For example, if the seek bar is missing, the four views before it were found and id
    // equals R.id.atlas_calibration_seek_bar.
    missingId: {
      id = R.id.atlas_calibration_confirm_button;
      Button atlasCalibrationConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationConfirmButton == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor1;
      TextView atlasCalibrationFactor1 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationFactor1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor2;
      TextView atlasCalibrationFactor2 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationFactor2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor3;
      TextView atlasCalibrationFactor3 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationFactor3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_seek_bar;
      SeekBar atlasCalibrationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationSeekBar == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_adjusted_value;
      TextView atlasCalibrationToolAdjustedValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolAdjustedValue == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_factor_value;
      TextView atlasCalibrationToolFactorValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolFactorValue == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_minus_adjuster;
      ImageView atlasCalibrationToolMinusAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolMinusAdjuster == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_plus_adjuster;
      ImageView atlasCalibrationToolPlusAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolPlusAdjuster == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_workout_view;
      // Looked up as a plain View because it is the root of an included layout, and its type is
      // not checked here.
      View atlasCalibrationWorkoutView = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationWorkoutView == null) {
        break missingId;
      }
      // Leaves the check of the included layout's own children to AtlasWorkoutViewBinding.bind.
      AtlasWorkoutViewBinding binding_atlasCalibrationWorkoutView = AtlasWorkoutViewBinding.bind(atlasCalibrationWorkoutView);

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // for any other root type.
      return new FragmentShoeCalibrationToolBinding((ConstraintLayout) rootView,
          atlasCalibrationConfirmButton, atlasCalibrationFactor1, atlasCalibrationFactor2,
          atlasCalibrationFactor3, atlasCalibrationSeekBar, atlasCalibrationToolAdjustedValue,
          atlasCalibrationToolFactorValue, atlasCalibrationToolMinusAdjuster,
          atlasCalibrationToolPlusAdjuster, binding_atlasCalibrationWorkoutView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/atlas_calibration_factor2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java requires this path to return, because the language does not know that the call above
    // ends the method.
    return null;
  }
}
