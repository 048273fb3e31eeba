/*
 * Binds dialog_height_weight_entry: four SingleLineInputField views, two Buttons from
 * com.fennora.baselayer, and the root ConstraintLayout. bind finds six children by id in field
 * order. parentLayout is not looked up but filled with the root itself, so getRoot() and
 * parentLayout return the same object. Height has feet, inches and meters fields, while weight has
 * one field.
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
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.edittext.SingleLineInputField;

import unnamed.NullPointerStringThrower;

/**
 * Typed view references for the dialog_height_weight_entry layout; its root ConstraintLayout
 * carries the id parent_layout.
 */
public final class DialogHeightWeightEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleLineInputField heightInputFieldFeet;

  @NonNull
  public final SingleLineInputField heightInputFieldInches;

  @NonNull
  public final SingleLineInputField heightInputFieldMeters;

  /**
   * This Button is the com.fennora.baselayer type, not android.widget.Button, so the lookup casts
   * to that class.
   */
  @NonNull
  public final Button heightWeightDialogCloseButton;

  @NonNull
  public final Button heightWeightDialogSubmitButton;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final SingleLineInputField weightInputField;

  private DialogHeightWeightEntryBinding(@NonNull ConstraintLayout rootView, @NonNull SingleLineInputField heightInputFieldFeet, @NonNull SingleLineInputField heightInputFieldInches, @NonNull SingleLineInputField heightInputFieldMeters, @NonNull Button heightWeightDialogCloseButton, @NonNull Button heightWeightDialogSubmitButton, @NonNull ConstraintLayout parentLayout, @NonNull SingleLineInputField weightInputField) {
    this.rootView = rootView;
    this.heightInputFieldFeet = heightInputFieldFeet;
    this.heightInputFieldInches = heightInputFieldInches;
    this.heightInputFieldMeters = heightInputFieldMeters;
    this.heightWeightDialogCloseButton = heightWeightDialogCloseButton;
    this.heightWeightDialogSubmitButton = heightWeightDialogSubmitButton;
    this.parentLayout = parentLayout;
    this.weightInputField = weightInputField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightWeightEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightWeightEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_height_weight_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightWeightEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if weight_input_field is missing, the three height lookups and two button lookups
    // pass first, and id holds weight_input_field at the break.
    missingId: {
      id = R.id.height_input_field_feet;
      SingleLineInputField heightInputFieldFeet = ViewBindings.findChildViewById(rootView, id);
      if (heightInputFieldFeet == null) {
        break missingId;
      }

      id = R.id.height_input_field_inches;
      SingleLineInputField heightInputFieldInches = ViewBindings.findChildViewById(rootView, id);
      if (heightInputFieldInches == null) {
        break missingId;
      }

      id = R.id.height_input_field_meters;
      SingleLineInputField heightInputFieldMeters = ViewBindings.findChildViewById(rootView, id);
      if (heightInputFieldMeters == null) {
        break missingId;
      }

      id = R.id.height_weight_dialog_close_button;
      // A view under this id that is not the com.fennora Button type throws ClassCastException
      // here.
      Button heightWeightDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.height_weight_dialog_submit_button;
      Button heightWeightDialogSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightDialogSubmitButton == null) {
        break missingId;
      }

      id = R.id.weight_input_field;
      SingleLineInputField weightInputField = ViewBindings.findChildViewById(rootView, id);
      if (weightInputField == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as parentLayout, because the root is the view
      // with that id and has no child to look up.
      return new DialogHeightWeightEntryBinding((ConstraintLayout) rootView, heightInputFieldFeet, heightInputFieldInches, heightInputFieldMeters, heightWeightDialogCloseButton, heightWeightDialogSubmitButton, (ConstraintLayout) rootView, weightInputField);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the same message as the other bindings and hands it to raise.
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    // Reached only if raise returns normally; Java needs a return after it.
    return null;
  }
}
