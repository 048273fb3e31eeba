/*
 * Binds the views of the hr_connected_layout resource to typed fields. There is one
 * ListItemSwitch, one ListItem, and twelve text views of the app's own TextView class. Inflate
 * builds the layout without attaching it, optionally adds it to the given parent, and then calls
 * bind. bind looks up all fourteen children by ID in a fixed order and wraps them, together with
 * the root cast to ConstraintLayout, into an immutable holder. A missing ID stops the search, and
 * that ID's resource name goes into the error message.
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
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerStringThrower;

/**
 * A holder of final view references. It does no work after construction and holds no state beyond
 * these fields.
 */
public final class HrConnectedLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is never looked up by ID, only cast in bind, so it is not
   * among the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemSwitch autoConnectSwitch;

  /**
   * This and the other TextView fields use the app's widget class from
   * com.velvadex.android.ui.widget, not android.widget.TextView. A view with the ID but of a
   * different class fails the cast in bind.
   */
  @NonNull
  public final TextView deviceConnectionTypeText;

  @NonNull
  public final TextView deviceConnectionTypeTitle;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView deviceIdTitle;

  @NonNull
  public final TextView deviceManufactureText;

  @NonNull
  public final TextView deviceManufactureTitle;

  /**
   * Typed as ListItem rather than a button class. Callers get only what ListItem exposes.
   */
  @NonNull
  public final ListItem disconnectButton;

  @NonNull
  public final TextView forgetSensor;

  @NonNull
  public final TextView hrSensorName;

  @NonNull
  public final TextView hrSensorText;

  @NonNull
  public final TextView hrSensorUnits;

  @NonNull
  public final TextView signalStrengthText;

  @NonNull
  public final TextView signalStrengthTitle;

  /**
   * Private. bind is the only caller, and it passes only non-null references, found in the same
   * order as the parameters.
   */
  private HrConnectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemSwitch autoConnectSwitch, @NonNull TextView deviceConnectionTypeText,
      @NonNull TextView deviceConnectionTypeTitle, @NonNull TextView deviceIdText,
      @NonNull TextView deviceIdTitle, @NonNull TextView deviceManufactureText,
      @NonNull TextView deviceManufactureTitle, @NonNull ListItem disconnectButton,
      @NonNull TextView forgetSensor, @NonNull TextView hrSensorName,
      @NonNull TextView hrSensorText, @NonNull TextView hrSensorUnits,
      @NonNull TextView signalStrengthText, @NonNull TextView signalStrengthTitle) {
    this.rootView = rootView;
    this.autoConnectSwitch = autoConnectSwitch;
    this.deviceConnectionTypeText = deviceConnectionTypeText;
    this.deviceConnectionTypeTitle = deviceConnectionTypeTitle;
    this.deviceIdText = deviceIdText;
    this.deviceIdTitle = deviceIdTitle;
    this.deviceManufactureText = deviceManufactureText;
    this.deviceManufactureTitle = deviceManufactureTitle;
    this.disconnectButton = disconnectButton;
    this.forgetSensor = forgetSensor;
    this.hrSensorName = hrSensorName;
    this.hrSensorText = hrSensorText;
    this.hrSensorUnits = hrSensorUnits;
    this.signalStrengthText = signalStrengthText;
    this.signalStrengthTitle = signalStrengthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result's root has no parent
    // and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can supply layout parameters. The attach
    // flag is false here and is applied separately below.
    View root = inflater.inflate(R.layout.hr_connected_layout, parent, false);
    // Attaching happens after full inflation but before bind. If bind then fails, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrConnectedLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labeled block is left early, id identifies exactly
    // the child that was not found.
    int id;
    // Breaking from this block skips the constructor. Control falls through to the error path,
    // which runs only when some lookup returned null.
    missingId: {
      id = R.id.auto_connect_switch;
      // findChildViewById searches below rootView, not rootView itself, and yields null when the
      // ID is absent. The assignment's implicit cast throws rather than breaks if the view has an
      // unexpected type.
      ListItemSwitch autoConnectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectSwitch == null) {
        break missingId;
      }

      id = R.id.device_connection_type_text;
      TextView deviceConnectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionTypeText == null) {
        break missingId;
      }

      id = R.id.device_connection_type_title;
      TextView deviceConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionTypeTitle == null) {
        break missingId;
      }

      id = R.id.device_id_text;
      TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.device_id_title;
      TextView deviceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTitle == null) {
        break missingId;
      }

      id = R.id.device_manufacture_text;
      TextView deviceManufactureText = ViewBindings.findChildViewById(rootView, id);
      if (deviceManufactureText == null) {
        break missingId;
      }

      id = R.id.device_manufacture_title;
      TextView deviceManufactureTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceManufactureTitle == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      ListItem disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.forget_sensor;
      TextView forgetSensor = ViewBindings.findChildViewById(rootView, id);
      if (forgetSensor == null) {
        break missingId;
      }

      id = R.id.hr_sensor_name;
      TextView hrSensorName = ViewBindings.findChildViewById(rootView, id);
      if (hrSensorName == null) {
        break missingId;
      }

      id = R.id.hr_sensor_text;
      TextView hrSensorText = ViewBindings.findChildViewById(rootView, id);
      if (hrSensorText == null) {
        break missingId;
      }

      id = R.id.hr_sensor_units;
      TextView hrSensorUnits = ViewBindings.findChildViewById(rootView, id);
      if (hrSensorUnits == null) {
        break missingId;
      }

      id = R.id.signal_strength_text;
      TextView signalStrengthText = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthText == null) {
        break missingId;
      }

      id = R.id.signal_strength_title;
      TextView signalStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HrConnectedLayoutBinding((ConstraintLayout) rootView, autoConnectSwitch,
          deviceConnectionTypeText, deviceConnectionTypeTitle, deviceIdText, deviceIdTitle,
          deviceManufactureText, deviceManufactureTitle, disconnectButton, forgetSensor,
          hrSensorName, hrSensorText, hrSensorUnits, signalStrengthText, signalStrengthTitle);
    }
    // Converts the remembered ID to its full resource name for the message, for example one ending
    // in id/forget_sensor when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Needed to satisfy the compiler after the helper call. It is only reached if that call
    // returns.
    return null;
  }
}
