/*
 * Renders the workout-settings devices module as a list of rows, and turns taps on the add-device
 * button or on any row into interaction-callback requests tagged with the MY_DEVICES position.
 * onBind creates the view binding from itemView and then has populateDevices rebuild the rows,
 * built by getAtlasDeviceView and getHwSensorDeviceView. The add-device button opens
 * ConnectionFragment, sensor rows open HrConnectFragment for that sensor's id, and shoe rows start
 * ShoeHomeActivity. The binding exists only between onBind and onRecycled, so every binding access
 * must happen in that window.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition;
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsDevicesModel;
import com.velvadex.android.databinding.WorkoutSettingsDevicesModuleBinding;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.data.DeviceWrapper;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.android.record.RecordDevicesUtil;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.workout.ActivityLaunchParams;
import com.velvadex.android.workout.FragmentLaunchParams;
import com.ua.zenvenix.gear.user.UserGear;
import com.fennora.baselayer.component.common.MvpStatus;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WorkoutSettingsDevicesViewHolder extends WorkoutSettingsViewHolder {
    public static final int $stable = 8;

    /**
     * Set by each onBind from itemView and set to null by onRecycled, so it is null before the
     * first bind and after recycling.
     */
    @Nullable
    private WorkoutSettingsDevicesModuleBinding _binding;

    /**
     * Returns the field without a null check; called outside the bind window, the caller's field
     * access throws a NullPointerException.
     */
    private final WorkoutSettingsDevicesModuleBinding getBinding() {
        WorkoutSettingsDevicesModuleBinding workoutSettingsDevicesModuleBinding = this._binding;
        return workoutSettingsDevicesModuleBinding;
    }

    /**
     * Inflates the module layout with attachToRoot false, because the RecyclerView attaches item
     * views itself.
     */
    public WorkoutSettingsDevicesViewHolder(@NotNull ViewGroup parent, @NotNull WorkoutSettingsModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_settings_devices_module, parent, false), moduleHelper);
    }

    @Override
    public void onBind(@Nullable Object model) {
        // The binding is recreated on every bind because onRecycled drops it.
        this._binding = WorkoutSettingsDevicesModuleBinding.bind(this.itemView);
        // Assumes the adapter passes a WorkoutSettingsDevicesModel for this view type; any other
        // type throws ClassCastException, and a null model fails inside populateDevices.
        WorkoutSettingsDevicesModel devicesModel = (WorkoutSettingsDevicesModel) model;
        // Setting the listener again on each bind replaces the one from the holder's previous use.
        getBinding().addDevice.setOnClickListener(view -> launchDeviceConnection(this, view));
        populateDevices(devicesModel);
    }

    /**
     * Opens the device connection screen through the host's fragment-launch command, passing -1 as
     * the request code.
     */
    public static void launchDeviceConnection(WorkoutSettingsDevicesViewHolder holder, View view) {
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.MY_DEVICES.getValue(), WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND, new FragmentLaunchParams(ConnectionFragment.class, ConnectionFragment.Companion.createArgs(), -1));
    }

    private final void populateDevices(WorkoutSettingsDevicesModel devicesModel) {
        // The holder is reused, so old rows are cleared first; otherwise each bind would append
        // another copy of every row.
        getBinding().myDevicesContainer.removeAllViews();
        // Shoe rows come first, in the map's iteration order, each drawn from the gear entry and
        // its paired shoe.
        for (Map.Entry<UserGear, AtlasShoe> entry : devicesModel.getAtlasDevices().entrySet()) {
            UserGear userGear = entry.getKey();
            AtlasShoe atlasShoe = entry.getValue();
            getBinding().myDevicesContainer.addView(getAtlasDeviceView(userGear, atlasShoe));
        }
        for (DeviceWrapper deviceWrapper : devicesModel.getUserDevices().values()) {
            // Devices whose address the device manager recognises as a shoe are skipped, because
            // they already have a row from the loop above.
            if (!getModuleHelper().getDeviceManagerWrapper().isAtlasShoeDeviceAddress(deviceWrapper.getDeviceAddress())) {
                getBinding().myDevicesContainer.addView(getHwSensorDeviceView(deviceWrapper.getType(), deviceWrapper.isConnected()));
            }
        }
        List<Integer> sensorIds = getModuleHelper().getHwSensorManager().getSavedSensorIds();
        // Checks every sensor type; an active sensor gets a "connected" row even if it is also
        // saved, a saved but inactive one gets a "disconnected" row, and a type that is neither
        // gets no row.
        for (HwSensorEnum hwSensorEnum : HwSensorEnum.values()) {
            if (getModuleHelper().getHwSensorController().isSensorActive(hwSensorEnum.getId())) {
                getBinding().myDevicesContainer.addView(getHwSensorDeviceView(hwSensorEnum, true));
            } else if (sensorIds.contains(hwSensorEnum.getId())) {
                getBinding().myDevicesContainer.addView(getHwSensorDeviceView(hwSensorEnum, false));
            }
        }
    }

    /**
     * Builds one sensor row with a status subtitle and a title and icon chosen by sensor type;
     * tapping it opens the heart-rate connect screen for that sensor.
     */
    private final View getHwSensorDeviceView(final HwSensorEnum hwSensorEnum, boolean connected) {
        Context context = this.itemView.getContext();
        // Inflates against the container only to pick up its layout params, without attaching; the
        // caller adds the view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_item_workout_setting_value, getBinding().myDevicesContainer, false);
        ListItemStartImage hwSensorView = (ListItemStartImage) inflate;
        hwSensorView.setSubValueText(null);
        hwSensorView.configureWithMvpStatus(MvpStatus.MVP_AGNOSTIC);
        hwSensorView.setIconSize(true);
        if (connected) {
            hwSensorView.setSubtitleText(context.getString(R.string.connected));
            // Connected status uses the accent colour attribute and disconnected uses the tertiary
            // foreground attribute, the same pair the shoe rows use.
            hwSensorView.setSubtitleTextColorFromAttribute(R.attr.baselayer_ua);
        } else {
            hwSensorView.setSubtitleText(context.getString(R.string.disconnected));
            hwSensorView.setSubtitleTextColorFromAttribute(R.attr.baselayer_foreground_tertiary);
        }
        // The heart-rate icon is the default, and the default branch below replaces it.
        hwSensorView.setImage(R.drawable.ic_heart_rate);
        switch (hwSensorEnum) {
            case UA_HEARTRATE:
                hwSensorView.setTitleText(context.getString(R.string.sensorNameUaHeartRate));
                break;
            case HEART_RATE:
                hwSensorView.setTitleText(hwSensorEnum.getName(context));
                break;
            default:
                // Any other sensor type is shown with the power icon
                hwSensorView.setTitleText(hwSensorEnum.getName(context));
                hwSensorView.setImage(R.drawable.ic_power);
                break;
        }
        // The lambda captures the enum, so each row launches for its own sensor id.
        hwSensorView.setOnClickListener(view -> launchHrConnect(hwSensorEnum, this, view));
        return hwSensorView;
    }

    public static void launchHrConnect(HwSensorEnum hwSensorEnum, WorkoutSettingsDevicesViewHolder holder, View view) {
        // Only the sensor's id is passed on; HrConnectFragment builds its arguments from it.
        Bundle args = HrConnectFragment.Companion.createArgs(hwSensorEnum.getId());
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.MY_DEVICES.getValue(), WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND, new FragmentLaunchParams(HrConnectFragment.class, args, -1));
    }

    /**
     * Builds one shoe row titled from the gear and showing its image; a null wrapper is shown as
     * disconnected.
     */
    private final View getAtlasDeviceView(final UserGear userGear, DeviceWrapper deviceWrapper) {
        Context context = this.itemView.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_item_workout_setting_value, getBinding().myDevicesContainer, false);
        ListItemStartImage atlasDeviceView = (ListItemStartImage) inflate;
        atlasDeviceView.setTitleText(RecordDevicesUtil.buildName(userGear));
        atlasDeviceView.setSubValueText(null);
        atlasDeviceView.configureWithMvpStatus(MvpStatus.MVP_AGNOSTIC);
        atlasDeviceView.setIconSize(true);
        if (deviceWrapper != null) {
            // "Connecting" is checked before "connected", so a wrapper reporting both shows
            // "connecting".
            if (deviceWrapper.isConnecting()) {
                atlasDeviceView.setSubtitleText(context.getString(R.string.connecting));
                atlasDeviceView.setSubtitleTextColorFromAttribute(R.attr.baselayer_ua);
            } else if (deviceWrapper.isConnected()) {
                atlasDeviceView.setSubtitleText(context.getString(R.string.connected));
                atlasDeviceView.setSubtitleTextColorFromAttribute(R.attr.baselayer_ua);
            } else {
                atlasDeviceView.setSubtitleText(context.getString(R.string.disconnected));
                atlasDeviceView.setSubtitleTextColorFromAttribute(R.attr.baselayer_foreground_tertiary);
            }
        } else {
            atlasDeviceView.setSubtitleText(context.getString(R.string.disconnected));
            atlasDeviceView.setSubtitleTextColorFromAttribute(R.attr.baselayer_foreground_tertiary);
        }
        // Loads the gear image through the shared image cache into the row's start image, with the
        // no-gear drawable as fallback.
        RecordDevicesUtil.loadImage(getModuleHelper().getImageCache(), userGear, atlasDeviceView.getStartImage(), R.drawable.ic_wkosettings_nogear);
        // The lambda captures this row's gear, so each row opens the shoe screen on its own shoe.
        atlasDeviceView.setOnClickListener(view -> launchShoeHome(context, userGear, this, view));
        return atlasDeviceView;
    }

    /**
     * Builds a ShoeHomeActivity intent that names the entry point and the tapped gear's id, and
     * asks the host to start it with request code 1001 instead of starting it here.
     */
    public static void launchShoeHome(Context context, UserGear userGear, WorkoutSettingsDevicesViewHolder holder, View view) {
        Intent intent = new Intent(context, ShoeHomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing ShoeHomeActivity in the task and clears the
        // activities above it rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("entryPoint", "record_settings");
        intent.putExtra("selectedShoeUserGearId", userGear.getRef().getId());
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.MY_DEVICES.getValue(), WorkoutSettingsFragment.LAUNCH_ACTIVITY_COMMAND, new ActivityLaunchParams(intent, 1001));
    }

    /**
     * Dropping the binding here ends the window in which getBinding is valid.
     */
    @Override
    public void onRecycled() {
        this._binding = null;
    }
}
