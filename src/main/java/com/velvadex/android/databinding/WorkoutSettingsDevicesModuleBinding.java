/*
 * Gives typed access to the workout settings devices module: a LinearLayout root holding the
 * add-device button and the container for the device rows. inflate creates the layout and passes
 * it to bind. bind finds the button and then the container, and builds the holder only when both
 * exist; otherwise it passes on a message naming the first id not found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

/**
 * Typed view references for the workout_settings_devices_module layout: the device rows' container
 * and the add-device button.
 */
public final class WorkoutSettingsDevicesModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDevice;

  @NonNull
  public final LinearLayout myDevicesContainer;

  private WorkoutSettingsDevicesModuleBinding(@NonNull LinearLayout rootView, @NonNull Button addDevice, @NonNull LinearLayout myDevicesContainer) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.myDevicesContainer = myDevicesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutSettingsDevicesModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutSettingsDevicesModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the parent's layout params while
    // returning this root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_settings_devices_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutSettingsDevicesModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_device;
      // The button is looked up first, so if both views are absent the message names add_device.
      Button addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.my_devices_container;
      LinearLayout myDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDevicesContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new WorkoutSettingsDevicesModuleBinding((LinearLayout) rootView, addDevice, myDevicesContainer);
    }
    // Example: if only my_devices_container is absent, id still holds that id, so its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
