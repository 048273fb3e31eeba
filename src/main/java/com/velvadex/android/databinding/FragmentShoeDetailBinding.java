/*
 * Holds typed references to the views the shoe detail layout needs, so callers read them as fields
 * instead of looking them up by id. Instances come only from bind, either called directly on an
 * already inflated hierarchy or through the inflate overloads, which inflate
 * R.layout.fragment_shoe_detail and pass its root to bind. bind looks up each required id in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name, so a
 * returned binding always has every field set. The toolbar is wrapped in its own
 * AtlasConnectedToolbarBinding rather than held as a bare view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * Final with a private constructor, so the only way to obtain an instance is through bind, which
 * is what makes the non-null guarantees on the fields hold.
 */
public final class FragmentShoeDetailBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and exposed through getRoot so the
   * ViewBinding contract hands out the same object all the fields sit under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atlasDetailCalibrationLabel;

  @NonNull
  public final TextView atlasDetailCalibrationValue;

  /**
   * A ConstraintLayout rather than a LinearLayout like most grouping views here, so code that
   * builds layout params for its children must use ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout atlasDetailCalibrationView;

  @NonNull
  public final TextView atlasDetailContactSupportText;

  @NonNull
  public final LinearLayout atlasDetailContactSupportView;

  @NonNull
  public final TextView atlasDetailDeleteShoesDisclaimerText;

  @NonNull
  public final TextView atlasDetailDeleteShoesText;

  @NonNull
  public final LinearLayout atlasDetailDeleteView;

  @NonNull
  public final TextView atlasDetailFirmwareText;

  /**
   * Typed as a LinearLayout and separate from both atlasDetailFirmwareText, a TextView, and
   * atlasDetailFirmwareView; the declared type is what the assignment in bind enforces.
   */
  @NonNull
  public final LinearLayout atlasDetailFirmwareTextView;

  @NonNull
  public final LinearLayout atlasDetailFirmwareView;

  @NonNull
  public final TextView atlasDetailHelpSupportLabel;

  @NonNull
  public final TextView atlasDetailHelpText;

  @NonNull
  public final LinearLayout atlasDetailHelpView;

  /**
   * Also a ConstraintLayout, like atlasDetailCalibrationView.
   */
  @NonNull
  public final ConstraintLayout atlasDetailNicknameView;

  @NonNull
  public final TextView atlasDetailReactivateShoesText;

  @NonNull
  public final LinearLayout atlasDetailReactivateView;

  @NonNull
  public final TextView atlasDetailRetireShoesText;

  @NonNull
  public final LinearLayout atlasDetailRetireView;

  @NonNull
  public final TextView atlasDetailShoeFirmwareLabel;

  @NonNull
  public final TextView atlasDetailShoeModelLabel;

  @NonNull
  public final TextView atlasDetailShoeModelText;

  @NonNull
  public final TextView atlasDetailShoeNameLabel;

  @NonNull
  public final TextView atlasDetailShoeNameText;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through this object's
   * fields, and its root is the view found under R.id.atlas_detail_toolbar.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding atlasDetailToolbar;

  /**
   * Bound to R.id.bda; the element with that id must be a TextView or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final TextView bda;

  @NonNull
  public final TextView updateAvailableText;

  /**
   * Only bind calls this, and only after every lookup succeeded; the argument order in bind must
   * match this parameter order exactly, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private FragmentShoeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atlasDetailCalibrationLabel, @NonNull TextView atlasDetailCalibrationValue,
      @NonNull ConstraintLayout atlasDetailCalibrationView,
      @NonNull TextView atlasDetailContactSupportText,
      @NonNull LinearLayout atlasDetailContactSupportView,
      @NonNull TextView atlasDetailDeleteShoesDisclaimerText,
      @NonNull TextView atlasDetailDeleteShoesText, @NonNull LinearLayout atlasDetailDeleteView,
      @NonNull TextView atlasDetailFirmwareText,
      @NonNull LinearLayout atlasDetailFirmwareTextView,
      @NonNull LinearLayout atlasDetailFirmwareView,
      @NonNull TextView atlasDetailHelpSupportLabel, @NonNull TextView atlasDetailHelpText,
      @NonNull LinearLayout atlasDetailHelpView,
      @NonNull ConstraintLayout atlasDetailNicknameView,
      @NonNull TextView atlasDetailReactivateShoesText,
      @NonNull LinearLayout atlasDetailReactivateView,
      @NonNull TextView atlasDetailRetireShoesText, @NonNull LinearLayout atlasDetailRetireView,
      @NonNull TextView atlasDetailShoeFirmwareLabel, @NonNull TextView atlasDetailShoeModelLabel,
      @NonNull TextView atlasDetailShoeModelText, @NonNull TextView atlasDetailShoeNameLabel,
      @NonNull TextView atlasDetailShoeNameText,
      @NonNull AtlasConnectedToolbarBinding atlasDetailToolbar, @NonNull TextView bda,
      @NonNull TextView updateAvailableText) {
    // Plain assignments with no checks of their own, so non-null values here depend entirely on
    // bind.
    this.rootView = rootView;
    this.atlasDetailCalibrationLabel = atlasDetailCalibrationLabel;
    this.atlasDetailCalibrationValue = atlasDetailCalibrationValue;
    this.atlasDetailCalibrationView = atlasDetailCalibrationView;
    this.atlasDetailContactSupportText = atlasDetailContactSupportText;
    this.atlasDetailContactSupportView = atlasDetailContactSupportView;
    this.atlasDetailDeleteShoesDisclaimerText = atlasDetailDeleteShoesDisclaimerText;
    this.atlasDetailDeleteShoesText = atlasDetailDeleteShoesText;
    this.atlasDetailDeleteView = atlasDetailDeleteView;
    this.atlasDetailFirmwareText = atlasDetailFirmwareText;
    this.atlasDetailFirmwareTextView = atlasDetailFirmwareTextView;
    this.atlasDetailFirmwareView = atlasDetailFirmwareView;
    this.atlasDetailHelpSupportLabel = atlasDetailHelpSupportLabel;
    this.atlasDetailHelpText = atlasDetailHelpText;
    this.atlasDetailHelpView = atlasDetailHelpView;
    this.atlasDetailNicknameView = atlasDetailNicknameView;
    this.atlasDetailReactivateShoesText = atlasDetailReactivateShoesText;
    this.atlasDetailReactivateView = atlasDetailReactivateView;
    this.atlasDetailRetireShoesText = atlasDetailRetireShoesText;
    this.atlasDetailRetireView = atlasDetailRetireView;
    this.atlasDetailShoeFirmwareLabel = atlasDetailShoeFirmwareLabel;
    this.atlasDetailShoeModelLabel = atlasDetailShoeModelLabel;
    this.atlasDetailShoeModelText = atlasDetailShoeModelText;
    this.atlasDetailShoeNameLabel = atlasDetailShoeNameLabel;
    this.atlasDetailShoeNameText = atlasDetailShoeNameText;
    this.atlasDetailToolbar = atlasDetailToolbar;
    this.bda = bda;
    this.updateAvailableText = updateAvailableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so layout_*
   * attributes on the layout's root element are dropped; use the three-argument form when the view
   * will live in a known container.
   */
  @NonNull
  public static FragmentShoeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToParent false so LayoutInflater returns the layout's own
    // root, with layout params taken from parent, rather than parent itself, which is what bind
    // needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_shoe_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy that holds all required ids, not only views from inflate; the root
   * itself must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentShoeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside it is the
    // only way the method succeeds.
    missingId: {
      id = R.id.atlas_detail_calibration_label;
      // findChildViewById searches rootView's descendants; assigning the result to a TextView
      // casts it, so a view with this id but an incompatible type throws ClassCastException here
      // instead of yielding null.
      TextView atlasDetailCalibrationLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailCalibrationLabel == null) {
        break missingId;
      }

      // For example, if the layout lacked atlas_detail_calibration_value, the label lookup above
      // succeeds, id now holds the calibration value id, the break fires and the message names
      // that id; no later view is searched.
      id = R.id.atlas_detail_calibration_value;
      TextView atlasDetailCalibrationValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailCalibrationValue == null) {
        break missingId;
      }

      id = R.id.atlas_detail_calibration_view;
      ConstraintLayout atlasDetailCalibrationView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailCalibrationView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_contact_support_text;
      TextView atlasDetailContactSupportText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailContactSupportText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_contact_support_view;
      LinearLayout atlasDetailContactSupportView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailContactSupportView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_shoes_disclaimer_text;
      TextView atlasDetailDeleteShoesDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailDeleteShoesDisclaimerText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_shoes_text;
      TextView atlasDetailDeleteShoesText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailDeleteShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_view;
      LinearLayout atlasDetailDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailDeleteView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_text;
      TextView atlasDetailFirmwareText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailFirmwareText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_text_view;
      LinearLayout atlasDetailFirmwareTextView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailFirmwareTextView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_view;
      LinearLayout atlasDetailFirmwareView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailFirmwareView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_support_label;
      TextView atlasDetailHelpSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailHelpSupportLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_text;
      TextView atlasDetailHelpText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailHelpText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_view;
      LinearLayout atlasDetailHelpView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailHelpView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_nickname_view;
      ConstraintLayout atlasDetailNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailNicknameView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_reactivate_shoes_text;
      TextView atlasDetailReactivateShoesText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailReactivateShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_reactivate_view;
      LinearLayout atlasDetailReactivateView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailReactivateView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_retire_shoes_text;
      TextView atlasDetailRetireShoesText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailRetireShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_retire_view;
      LinearLayout atlasDetailRetireView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailRetireView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_firmware_label;
      TextView atlasDetailShoeFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_model_label;
      TextView atlasDetailShoeModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeModelLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_model_text;
      TextView atlasDetailShoeModelText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeModelText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_name_label;
      TextView atlasDetailShoeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeNameLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_name_text;
      TextView atlasDetailShoeNameText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeNameText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_toolbar;
      // Looked up as a plain View because it is handed whole to AtlasConnectedToolbarBinding.bind;
      // anything that call throws propagates directly, not through the missingId path below.
      View atlasDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailToolbar == null) {
        break missingId;
      }
      AtlasConnectedToolbarBinding binding_atlasDetailToolbar = AtlasConnectedToolbarBinding.bind(atlasDetailToolbar);

      id = R.id.bda;
      TextView bda = ViewBindings.findChildViewById(rootView, id);
      if (bda == null) {
        break missingId;
      }

      // The final lookup; getting past it means every required view is present.
      id = R.id.update_available_text;
      TextView updateAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (updateAvailableText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentShoeDetailBinding((LinearLayout) rootView, atlasDetailCalibrationLabel,
          atlasDetailCalibrationValue, atlasDetailCalibrationView, atlasDetailContactSupportText,
          atlasDetailContactSupportView, atlasDetailDeleteShoesDisclaimerText,
          atlasDetailDeleteShoesText, atlasDetailDeleteView, atlasDetailFirmwareText,
          atlasDetailFirmwareTextView, atlasDetailFirmwareView, atlasDetailHelpSupportLabel,
          atlasDetailHelpText, atlasDetailHelpView, atlasDetailNicknameView,
          atlasDetailReactivateShoesText, atlasDetailReactivateView, atlasDetailRetireShoesText,
          atlasDetailRetireView, atlasDetailShoeFirmwareLabel, atlasDetailShoeModelLabel,
          atlasDetailShoeModelText, atlasDetailShoeNameLabel, atlasDetailShoeNameText,
          binding_atlasDetailToolbar, bda, updateAvailableText);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the
    // package:type/entry form, such as a name ending in id/bda, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
