/*
 * Wraps the views of the layout R.layout.activity_atlas_mocked_device_tool in one object, with a
 * typed, non-null field for each required view id, so callers reach each widget without their own
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind, and both paths end in bind. bind looks up every required id in a
 * fixed order. Only when all of them are found does it build the binding through the private
 * constructor, which stores each view once in a final field. A missing id stops the lookups at the
 * first miss, and bind reports that id's resource name instead of returning a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * Implements ViewBinding, whose only method is getRoot; the rest of the class is the per-view
 * fields and the factory methods. The class is final and its constructor private, so instances
 * come only from bind.
 */
public final class ActivityAtlasMockedDeviceToolBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so this is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor, and bind passes only
   * non-null views. Callers can use these fields without null checks for the life of the binding.
   * Each field's type is the type bind asks the lookup for, so a view of another class under the
   * same id fails inside bind, not later.
   */
  @NonNull
  public final RadioButton advertisingMethodAutoDetect;

  @NonNull
  public final RadioButton advertisingMethodDoNotAdvertise;

  @NonNull
  public final RadioButton advertisingMethodManualPairingAutoConnect;

  @NonNull
  public final TextView atlasMockAdvertisingDelayLabel;

  /**
   * EditText fields such as this one are the editable inputs. Their text is read and written
   * through the EditText API, and nothing in this class parses or checks what they hold.
   */
  @NonNull
  public final EditText atlasMockAdvertisingDelayValue;

  @NonNull
  public final TextView atlasMockAdvertisingMethodHeader;

  /**
   * RadioGroup fields hold the group containers themselves. The RadioButton fields further down
   * are bound separately by their own ids, so a caller can reach a button directly without going
   * through a group.
   */
  @NonNull
  public final RadioGroup atlasMockAdvertisingMethodRadioGroup;

  /**
   * Both Button fields are bound with no listeners set here; any click handling has to be attached
   * by the code that holds the binding.
   */
  @NonNull
  public final Button atlasMockCommitButton;

  @NonNull
  public final Button atlasMockDeleteButton;

  @NonNull
  public final TextView atlasMockDeviceBootloaderModeLabel;

  /**
   * SwitchCompat comes from the AppCompat library rather than the platform Switch class, so the
   * view under this id has to be a SwitchCompat or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final SwitchCompat atlasMockDeviceBootloaderModeSwitch;

  @NonNull
  public final TextView atlasMockDeviceBootloaderModeWarning;

  @NonNull
  public final TextView atlasMockDeviceColorLabel;

  @NonNull
  public final EditText atlasMockDeviceColorValue;

  @NonNull
  public final TextView atlasMockDeviceDeleteWarning;

  @NonNull
  public final TextView atlasMockDeviceDetailHeader;

  @NonNull
  public final TextView atlasMockDeviceModelLabel;

  @NonNull
  public final EditText atlasMockDeviceModelValue;

  @NonNull
  public final TextView atlasMockDeviceNicknameLabel;

  @NonNull
  public final EditText atlasMockDeviceNicknameValue;

  @NonNull
  public final TextView atlasMockFotaErrorInjectionLabel;

  @NonNull
  public final RadioGroup atlasMockFotaErrorInjectionRadioGroup;

  @NonNull
  public final TextView atlasMockFotaStartingFirmwareFreeformLabel;

  /**
   * This EditText is bound independently of startingFirmwareFreeformOverride. Nothing in this
   * class links the radio button's state to this input, so any such dependency lives in the code
   * using the binding.
   */
  @NonNull
  public final EditText atlasMockFotaStartingFirmwareFreeformVersionValue;

  @NonNull
  public final TextView atlasMockFotaStartingFirmwareFreeformVersionWarning;

  @NonNull
  public final TextView atlasMockFotaStartingFirmwareLabel;

  @NonNull
  public final RadioGroup atlasMockFotaStartingFirmwareRadioGroup;

  @NonNull
  public final TextView atlasMockLifestatsHeader;

  @NonNull
  public final TextView atlasMockLifestatsSubtext;

  @NonNull
  public final TextView atlasMockLifetimeStepsLabel;

  @NonNull
  public final EditText atlasMockLifetimeStepsValue;

  @NonNull
  public final TextView atlasMockPairingRssiLabel;

  @NonNull
  public final EditText atlasMockPairingRssiValue;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceHeader;

  /**
   * Unlike the matching mile value further down, the km value is bound as a TextView, not an
   * EditText, so this field offers only TextView methods. No conversion between the two values
   * happens in this class.
   */
  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceKmValue;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceKmValueLabel;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceLabel;

  @NonNull
  public final EditText atlasMockTetheredWorkoutDistanceMiValue;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceSubtext;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceHeader;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceKmValue;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceKmValueLabel;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceLabel;

  @NonNull
  public final EditText atlasMockTotalWorkoutDistanceMiValue;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceSubtext;

  @NonNull
  public final TextView atlasMockUntetheredWorkoutHeader;

  @NonNull
  public final TextView atlasMockUntetheredWorkoutSubtext;

  @NonNull
  public final SwitchCompat atlasMockUntetheredWorkoutSwitch;

  @NonNull
  public final RadioGroup atlasMockVersionRadioGroup;

  @NonNull
  public final TextView atlasMockWorkoutStepsLabel;

  @NonNull
  public final EditText atlasMockWorkoutStepsValue;

  /**
   * The RadioButton fields are bound as individual views. Whether each one sits inside one of the
   * RadioGroup fields is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton atlasV2Version;

  @NonNull
  public final RadioButton atlasV2xVersion;

  @NonNull
  public final RadioButton errorInjectionAutoSleepThenWake;

  @NonNull
  public final RadioButton errorInjectionNoErrors;

  @NonNull
  public final RadioButton errorInjectionOtpAllocationError;

  @NonNull
  public final RadioButton errorInjectionOutOfRangeThenInRange;

  /**
   * Generated field names such as this one come from ids like starting_firmware_0_2_26, with the
   * underscores dropped and the words camel-cased, so the digits in the name follow the id
   * exactly.
   */
  @NonNull
  public final RadioButton startingFirmware0226;

  @NonNull
  public final RadioButton startingFirmware200F0;

  @NonNull
  public final RadioButton startingFirmware210B16;

  @NonNull
  public final RadioButton startingFirmware210F2;

  @NonNull
  public final RadioButton startingFirmwareFreeformOverride;

  /**
   * The four viewN fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Takes one argument per field, in the same order as the field list. Many neighbouring
   * parameters share a type, so two swapped TextView or EditText arguments, here or in the call
   * from bind, would still compile but bind the wrong widgets. Being private, it is reached only
   * from bind, after every lookup has succeeded.
   */
  private ActivityAtlasMockedDeviceToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton advertisingMethodAutoDetect,
      @NonNull RadioButton advertisingMethodDoNotAdvertise,
      @NonNull RadioButton advertisingMethodManualPairingAutoConnect,
      @NonNull TextView atlasMockAdvertisingDelayLabel,
      @NonNull EditText atlasMockAdvertisingDelayValue,
      @NonNull TextView atlasMockAdvertisingMethodHeader,
      @NonNull RadioGroup atlasMockAdvertisingMethodRadioGroup,
      @NonNull Button atlasMockCommitButton, @NonNull Button atlasMockDeleteButton,
      @NonNull TextView atlasMockDeviceBootloaderModeLabel,
      @NonNull SwitchCompat atlasMockDeviceBootloaderModeSwitch,
      @NonNull TextView atlasMockDeviceBootloaderModeWarning,
      @NonNull TextView atlasMockDeviceColorLabel, @NonNull EditText atlasMockDeviceColorValue,
      @NonNull TextView atlasMockDeviceDeleteWarning,
      @NonNull TextView atlasMockDeviceDetailHeader, @NonNull TextView atlasMockDeviceModelLabel,
      @NonNull EditText atlasMockDeviceModelValue,
      @NonNull TextView atlasMockDeviceNicknameLabel,
      @NonNull EditText atlasMockDeviceNicknameValue,
      @NonNull TextView atlasMockFotaErrorInjectionLabel,
      @NonNull RadioGroup atlasMockFotaErrorInjectionRadioGroup,
      @NonNull TextView atlasMockFotaStartingFirmwareFreeformLabel,
      @NonNull EditText atlasMockFotaStartingFirmwareFreeformVersionValue,
      @NonNull TextView atlasMockFotaStartingFirmwareFreeformVersionWarning,
      @NonNull TextView atlasMockFotaStartingFirmwareLabel,
      @NonNull RadioGroup atlasMockFotaStartingFirmwareRadioGroup,
      @NonNull TextView atlasMockLifestatsHeader, @NonNull TextView atlasMockLifestatsSubtext,
      @NonNull TextView atlasMockLifetimeStepsLabel, @NonNull EditText atlasMockLifetimeStepsValue,
      @NonNull TextView atlasMockPairingRssiLabel, @NonNull EditText atlasMockPairingRssiValue,
      @NonNull TextView atlasMockTetheredWorkoutDistanceHeader,
      @NonNull TextView atlasMockTetheredWorkoutDistanceKmValue,
      @NonNull TextView atlasMockTetheredWorkoutDistanceKmValueLabel,
      @NonNull TextView atlasMockTetheredWorkoutDistanceLabel,
      @NonNull EditText atlasMockTetheredWorkoutDistanceMiValue,
      @NonNull TextView atlasMockTetheredWorkoutDistanceSubtext,
      @NonNull TextView atlasMockTotalWorkoutDistanceHeader,
      @NonNull TextView atlasMockTotalWorkoutDistanceKmValue,
      @NonNull TextView atlasMockTotalWorkoutDistanceKmValueLabel,
      @NonNull TextView atlasMockTotalWorkoutDistanceLabel,
      @NonNull EditText atlasMockTotalWorkoutDistanceMiValue,
      @NonNull TextView atlasMockTotalWorkoutDistanceSubtext,
      @NonNull TextView atlasMockUntetheredWorkoutHeader,
      @NonNull TextView atlasMockUntetheredWorkoutSubtext,
      @NonNull SwitchCompat atlasMockUntetheredWorkoutSwitch,
      @NonNull RadioGroup atlasMockVersionRadioGroup,
      @NonNull TextView atlasMockWorkoutStepsLabel,
      @NonNull EditText atlasMockWorkoutStepsValue, @NonNull RadioButton atlasV2Version,
      @NonNull RadioButton atlasV2xVersion, @NonNull RadioButton errorInjectionAutoSleepThenWake,
      @NonNull RadioButton errorInjectionNoErrors,
      @NonNull RadioButton errorInjectionOtpAllocationError,
      @NonNull RadioButton errorInjectionOutOfRangeThenInRange,
      @NonNull RadioButton startingFirmware0226, @NonNull RadioButton startingFirmware200F0,
      @NonNull RadioButton startingFirmware210B16, @NonNull RadioButton startingFirmware210F2,
      @NonNull RadioButton startingFirmwareFreeformOverride, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.advertisingMethodAutoDetect = advertisingMethodAutoDetect;
    this.advertisingMethodDoNotAdvertise = advertisingMethodDoNotAdvertise;
    this.advertisingMethodManualPairingAutoConnect = advertisingMethodManualPairingAutoConnect;
    this.atlasMockAdvertisingDelayLabel = atlasMockAdvertisingDelayLabel;
    this.atlasMockAdvertisingDelayValue = atlasMockAdvertisingDelayValue;
    this.atlasMockAdvertisingMethodHeader = atlasMockAdvertisingMethodHeader;
    this.atlasMockAdvertisingMethodRadioGroup = atlasMockAdvertisingMethodRadioGroup;
    this.atlasMockCommitButton = atlasMockCommitButton;
    this.atlasMockDeleteButton = atlasMockDeleteButton;
    this.atlasMockDeviceBootloaderModeLabel = atlasMockDeviceBootloaderModeLabel;
    this.atlasMockDeviceBootloaderModeSwitch = atlasMockDeviceBootloaderModeSwitch;
    this.atlasMockDeviceBootloaderModeWarning = atlasMockDeviceBootloaderModeWarning;
    this.atlasMockDeviceColorLabel = atlasMockDeviceColorLabel;
    this.atlasMockDeviceColorValue = atlasMockDeviceColorValue;
    this.atlasMockDeviceDeleteWarning = atlasMockDeviceDeleteWarning;
    this.atlasMockDeviceDetailHeader = atlasMockDeviceDetailHeader;
    this.atlasMockDeviceModelLabel = atlasMockDeviceModelLabel;
    this.atlasMockDeviceModelValue = atlasMockDeviceModelValue;
    this.atlasMockDeviceNicknameLabel = atlasMockDeviceNicknameLabel;
    this.atlasMockDeviceNicknameValue = atlasMockDeviceNicknameValue;
    this.atlasMockFotaErrorInjectionLabel = atlasMockFotaErrorInjectionLabel;
    this.atlasMockFotaErrorInjectionRadioGroup = atlasMockFotaErrorInjectionRadioGroup;
    this.atlasMockFotaStartingFirmwareFreeformLabel = atlasMockFotaStartingFirmwareFreeformLabel;
    this.atlasMockFotaStartingFirmwareFreeformVersionValue = atlasMockFotaStartingFirmwareFreeformVersionValue;
    this.atlasMockFotaStartingFirmwareFreeformVersionWarning = atlasMockFotaStartingFirmwareFreeformVersionWarning;
    this.atlasMockFotaStartingFirmwareLabel = atlasMockFotaStartingFirmwareLabel;
    this.atlasMockFotaStartingFirmwareRadioGroup = atlasMockFotaStartingFirmwareRadioGroup;
    this.atlasMockLifestatsHeader = atlasMockLifestatsHeader;
    this.atlasMockLifestatsSubtext = atlasMockLifestatsSubtext;
    this.atlasMockLifetimeStepsLabel = atlasMockLifetimeStepsLabel;
    this.atlasMockLifetimeStepsValue = atlasMockLifetimeStepsValue;
    this.atlasMockPairingRssiLabel = atlasMockPairingRssiLabel;
    this.atlasMockPairingRssiValue = atlasMockPairingRssiValue;
    this.atlasMockTetheredWorkoutDistanceHeader = atlasMockTetheredWorkoutDistanceHeader;
    this.atlasMockTetheredWorkoutDistanceKmValue = atlasMockTetheredWorkoutDistanceKmValue;
    this.atlasMockTetheredWorkoutDistanceKmValueLabel = atlasMockTetheredWorkoutDistanceKmValueLabel;
    this.atlasMockTetheredWorkoutDistanceLabel = atlasMockTetheredWorkoutDistanceLabel;
    this.atlasMockTetheredWorkoutDistanceMiValue = atlasMockTetheredWorkoutDistanceMiValue;
    this.atlasMockTetheredWorkoutDistanceSubtext = atlasMockTetheredWorkoutDistanceSubtext;
    this.atlasMockTotalWorkoutDistanceHeader = atlasMockTotalWorkoutDistanceHeader;
    this.atlasMockTotalWorkoutDistanceKmValue = atlasMockTotalWorkoutDistanceKmValue;
    this.atlasMockTotalWorkoutDistanceKmValueLabel = atlasMockTotalWorkoutDistanceKmValueLabel;
    this.atlasMockTotalWorkoutDistanceLabel = atlasMockTotalWorkoutDistanceLabel;
    this.atlasMockTotalWorkoutDistanceMiValue = atlasMockTotalWorkoutDistanceMiValue;
    this.atlasMockTotalWorkoutDistanceSubtext = atlasMockTotalWorkoutDistanceSubtext;
    this.atlasMockUntetheredWorkoutHeader = atlasMockUntetheredWorkoutHeader;
    this.atlasMockUntetheredWorkoutSubtext = atlasMockUntetheredWorkoutSubtext;
    this.atlasMockUntetheredWorkoutSwitch = atlasMockUntetheredWorkoutSwitch;
    this.atlasMockVersionRadioGroup = atlasMockVersionRadioGroup;
    this.atlasMockWorkoutStepsLabel = atlasMockWorkoutStepsLabel;
    this.atlasMockWorkoutStepsValue = atlasMockWorkoutStepsValue;
    this.atlasV2Version = atlasV2Version;
    this.atlasV2xVersion = atlasV2xVersion;
    this.errorInjectionAutoSleepThenWake = errorInjectionAutoSleepThenWake;
    this.errorInjectionNoErrors = errorInjectionNoErrors;
    this.errorInjectionOtpAllocationError = errorInjectionOtpAllocationError;
    this.errorInjectionOutOfRangeThenInRange = errorInjectionOutOfRangeThenInRange;
    this.startingFirmware0226 = startingFirmware0226;
    this.startingFirmware200F0 = startingFirmware200F0;
    this.startingFirmware210B16 = startingFirmware210B16;
    this.startingFirmware210F2 = startingFirmware210F2;
    this.startingFirmwareFreeformOverride = startingFirmwareFreeformOverride;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the root stored at construction, and repeated calls return the same object. The return
   * type narrows ViewBinding's View to ConstraintLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with null and false. Without a parent, the inflated
   * root gets no layout params generated from a container.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh view tree on each call and hands it to bind, so two calls give two
   * independent bindings. When attachToParent is true, parent must be non-null, because the root
   * is added to it with addView.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent, when one is given, only to
    // build layout params for the root. If the inflater attached the root itself, it would return
    // the parent instead of the inflated root. Keeping the attach as a separate step means bind
    // always receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_atlas_mocked_device_tool, parent, false);
    // With attachToParent true and parent null, addView is called on null and fails before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required view, bind fails here. By then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order, from advertising_method_auto_detect
   * to view4, then builds the binding. rootView must be a ConstraintLayout, because the final
   * constructor call casts it; any other type fails that cast even when every id is found. Works
   * on a root from either inflate method or on one inflated elsewhere.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Labeled block: every failed lookup breaks out of it to the error path after its closing
    // brace, skipping the remaining lookups and the return. The String local named missingId
    // further down does not clash with this label, because Java keeps label names apart from
    // variable names.
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still names the view that was missing. The error path reads it from there.
      id = R.id.advertising_method_auto_detect;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared type at this assignment, so a view of the wrong class
      // under this id fails here instead of yielding null.
      RadioButton advertisingMethodAutoDetect = ViewBindings.findChildViewById(rootView, id);
      // Found views are kept in locals, not fields, until every lookup has passed, so a failure
      // leaves no partly built binding behind.
      if (advertisingMethodAutoDetect == null) {
        break missingId;
      }

      id = R.id.advertising_method_do_not_advertise;
      RadioButton advertisingMethodDoNotAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (advertisingMethodDoNotAdvertise == null) {
        break missingId;
      }

      id = R.id.advertising_method_manual_pairing_auto_connect;
      RadioButton advertisingMethodManualPairingAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (advertisingMethodManualPairingAutoConnect == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_delay_label;
      TextView atlasMockAdvertisingDelayLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockAdvertisingDelayLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_delay_value;
      EditText atlasMockAdvertisingDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockAdvertisingDelayValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_method_header;
      TextView atlasMockAdvertisingMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockAdvertisingMethodHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_method_radio_group;
      RadioGroup atlasMockAdvertisingMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockAdvertisingMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_commit_button;
      Button atlasMockCommitButton = ViewBindings.findChildViewById(rootView, id);
      // For example, if only atlas_mock_commit_button were absent, the seven lookups before it
      // would succeed and this check would break out of the block. id would then hold
      // R.id.atlas_mock_commit_button when the error path runs, and no later id would be looked
      // up.
      if (atlasMockCommitButton == null) {
        break missingId;
      }

      id = R.id.atlas_mock_delete_button;
      Button atlasMockDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeleteButton == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_label;
      TextView atlasMockDeviceBootloaderModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceBootloaderModeLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_switch;
      SwitchCompat atlasMockDeviceBootloaderModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceBootloaderModeSwitch == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_warning;
      TextView atlasMockDeviceBootloaderModeWarning = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceBootloaderModeWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_color_label;
      TextView atlasMockDeviceColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceColorLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_color_value;
      EditText atlasMockDeviceColorValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceColorValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_delete_warning;
      TextView atlasMockDeviceDeleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceDeleteWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_detail_header;
      TextView atlasMockDeviceDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceDetailHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_model_label;
      TextView atlasMockDeviceModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceModelLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_model_value;
      EditText atlasMockDeviceModelValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceModelValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_nickname_label;
      TextView atlasMockDeviceNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceNicknameLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_nickname_value;
      EditText atlasMockDeviceNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceNicknameValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_error_injection_label;
      TextView atlasMockFotaErrorInjectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaErrorInjectionLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_error_injection_radio_group;
      RadioGroup atlasMockFotaErrorInjectionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaErrorInjectionRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_freeform_label;
      TextView atlasMockFotaStartingFirmwareFreeformLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareFreeformLabel == null) {
        break missingId;
      }

      // The freeform version value, its label, its warning and the starting firmware group are
      // separate lookups. Removing any one of these ids from the layout makes the whole bind fail,
      // not only that section.
      id = R.id.atlas_mock_fota_starting_firmware_freeform_version_value;
      EditText atlasMockFotaStartingFirmwareFreeformVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareFreeformVersionValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_freeform_version_warning;
      TextView atlasMockFotaStartingFirmwareFreeformVersionWarning = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareFreeformVersionWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_label;
      TextView atlasMockFotaStartingFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_radio_group;
      RadioGroup atlasMockFotaStartingFirmwareRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifestats_header;
      TextView atlasMockLifestatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockLifestatsHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifestats_subtext;
      TextView atlasMockLifestatsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockLifestatsSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifetime_steps_label;
      TextView atlasMockLifetimeStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockLifetimeStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifetime_steps_value;
      EditText atlasMockLifetimeStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockLifetimeStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_pairing_rssi_label;
      TextView atlasMockPairingRssiLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockPairingRssiLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_pairing_rssi_value;
      EditText atlasMockPairingRssiValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockPairingRssiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_header;
      TextView atlasMockTetheredWorkoutDistanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceHeader == null) {
        break missingId;
      }

      // The km value lookups ask for a TextView, so the layout may declare these views as any
      // TextView subclass, EditText included. The mile value lookups ask for an EditText and
      // accept only that class or its subclasses.
      id = R.id.atlas_mock_tethered_workout_distance_km_value;
      TextView atlasMockTetheredWorkoutDistanceKmValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceKmValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_km_value_label;
      TextView atlasMockTetheredWorkoutDistanceKmValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceKmValueLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_label;
      TextView atlasMockTetheredWorkoutDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_mi_value;
      EditText atlasMockTetheredWorkoutDistanceMiValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceMiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_subtext;
      TextView atlasMockTetheredWorkoutDistanceSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_header;
      TextView atlasMockTotalWorkoutDistanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_km_value;
      TextView atlasMockTotalWorkoutDistanceKmValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceKmValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_km_value_label;
      TextView atlasMockTotalWorkoutDistanceKmValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceKmValueLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_label;
      TextView atlasMockTotalWorkoutDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_mi_value;
      EditText atlasMockTotalWorkoutDistanceMiValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceMiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_subtext;
      TextView atlasMockTotalWorkoutDistanceSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_header;
      TextView atlasMockUntetheredWorkoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockUntetheredWorkoutHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_subtext;
      TextView atlasMockUntetheredWorkoutSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockUntetheredWorkoutSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_switch;
      SwitchCompat atlasMockUntetheredWorkoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockUntetheredWorkoutSwitch == null) {
        break missingId;
      }

      // The version group is looked up separately from the two version buttons that follow. A
      // layout that has the group but lacks atlas_v2_version or atlas_v2x_version still fails
      // bind.
      id = R.id.atlas_mock_version_radio_group;
      RadioGroup atlasMockVersionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockVersionRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_workout_steps_label;
      TextView atlasMockWorkoutStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockWorkoutStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_workout_steps_value;
      EditText atlasMockWorkoutStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockWorkoutStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_v2_version;
      RadioButton atlasV2Version = ViewBindings.findChildViewById(rootView, id);
      if (atlasV2Version == null) {
        break missingId;
      }

      id = R.id.atlas_v2x_version;
      RadioButton atlasV2xVersion = ViewBindings.findChildViewById(rootView, id);
      if (atlasV2xVersion == null) {
        break missingId;
      }

      id = R.id.error_injection_auto_sleep_then_wake;
      RadioButton errorInjectionAutoSleepThenWake = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectionAutoSleepThenWake == null) {
        break missingId;
      }

      id = R.id.error_injection_no_errors;
      RadioButton errorInjectionNoErrors = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectionNoErrors == null) {
        break missingId;
      }

      id = R.id.error_injection_otp_allocation_error;
      RadioButton errorInjectionOtpAllocationError = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectionOtpAllocationError == null) {
        break missingId;
      }

      id = R.id.error_injection_out_of_range_then_in_range;
      RadioButton errorInjectionOutOfRangeThenInRange = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectionOutOfRangeThenInRange == null) {
        break missingId;
      }

      id = R.id.starting_firmware_0_2_26;
      RadioButton startingFirmware0226 = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmware0226 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_0_0_f0;
      RadioButton startingFirmware200F0 = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmware200F0 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_1_0_b16;
      RadioButton startingFirmware210B16 = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmware210B16 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_1_0_f2;
      RadioButton startingFirmware210F2 = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmware210F2 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_freeform_override;
      RadioButton startingFirmwareFreeformOverride = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmwareFreeformOverride == null) {
        break missingId;
      }

      // The view1 to view4 lookups come last. Because each only needs to be a View, they can fail
      // only by being absent, never because of their class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Final lookup: getting past this check means every required id was found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one to one. The cast to
      // ConstraintLayout is the only check on rootView's own type and runs after all lookups, so a
      // wrongly typed root shows up as a ClassCastException, not as a missing view.
      return new ActivityAtlasMockedDeviceToolBinding((ConstraintLayout) rootView,
          advertisingMethodAutoDetect, advertisingMethodDoNotAdvertise,
          advertisingMethodManualPairingAutoConnect, atlasMockAdvertisingDelayLabel,
          atlasMockAdvertisingDelayValue, atlasMockAdvertisingMethodHeader,
          atlasMockAdvertisingMethodRadioGroup, atlasMockCommitButton, atlasMockDeleteButton,
          atlasMockDeviceBootloaderModeLabel, atlasMockDeviceBootloaderModeSwitch,
          atlasMockDeviceBootloaderModeWarning, atlasMockDeviceColorLabel,
          atlasMockDeviceColorValue, atlasMockDeviceDeleteWarning, atlasMockDeviceDetailHeader,
          atlasMockDeviceModelLabel, atlasMockDeviceModelValue, atlasMockDeviceNicknameLabel,
          atlasMockDeviceNicknameValue, atlasMockFotaErrorInjectionLabel,
          atlasMockFotaErrorInjectionRadioGroup, atlasMockFotaStartingFirmwareFreeformLabel,
          atlasMockFotaStartingFirmwareFreeformVersionValue,
          atlasMockFotaStartingFirmwareFreeformVersionWarning, atlasMockFotaStartingFirmwareLabel,
          atlasMockFotaStartingFirmwareRadioGroup, atlasMockLifestatsHeader,
          atlasMockLifestatsSubtext, atlasMockLifetimeStepsLabel, atlasMockLifetimeStepsValue,
          atlasMockPairingRssiLabel, atlasMockPairingRssiValue,
          atlasMockTetheredWorkoutDistanceHeader, atlasMockTetheredWorkoutDistanceKmValue,
          atlasMockTetheredWorkoutDistanceKmValueLabel, atlasMockTetheredWorkoutDistanceLabel,
          atlasMockTetheredWorkoutDistanceMiValue, atlasMockTetheredWorkoutDistanceSubtext,
          atlasMockTotalWorkoutDistanceHeader, atlasMockTotalWorkoutDistanceKmValue,
          atlasMockTotalWorkoutDistanceKmValueLabel, atlasMockTotalWorkoutDistanceLabel,
          atlasMockTotalWorkoutDistanceMiValue, atlasMockTotalWorkoutDistanceSubtext,
          atlasMockUntetheredWorkoutHeader, atlasMockUntetheredWorkoutSubtext,
          atlasMockUntetheredWorkoutSwitch, atlasMockVersionRadioGroup, atlasMockWorkoutStepsLabel,
          atlasMockWorkoutStepsValue, atlasV2Version, atlasV2xVersion,
          errorInjectionAutoSleepThenWake, errorInjectionNoErrors, errorInjectionOtpAllocationError,
          errorInjectionOutOfRangeThenInRange, startingFirmware0226, startingFirmware200F0,
          startingFirmware210B16, startingFirmware210F2, startingFirmwareFreeformOverride, view1,
          view2, view3, view4);
    }
    // Reached only through a break from the labeled block. getResourceName turns the numeric id
    // into its full resource name, in the package:type/entry form, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name by concat, so in the case
    // traced above it ends in id/atlas_mock_commit_button. It is handed to
    // NullPointerStringThrower.throwNullPointer.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java needs a value on this path because the method returns a binding. Callers treat the
    // result as @NonNull, so they depend on the call above not returning normally.
    return null;
  }
}
