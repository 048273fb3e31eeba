/*
 * Builds Atlas V2.X device objects, either from a BluetoothDevice or from an address and name. In
 * both paths AtlasV2XDeviceFilter must accept the name. A DeviceTypeNotSupportedException thrown
 * by the device constructor is logged and turned into a null result.
 */
package com.ua.belrefen.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceModule;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.BleUtil;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * DeviceModule that builds AtlasV2XDevice instances for devices whose name passes the Atlas V2.X
 * name check ("UA FP..." footpods and their bootloader).
 */
public class AtlasV2XModule implements DeviceModule {
    private static final String TAG = AtlasV2XModule.class.getSimpleName();
    private final Context context;

    public AtlasV2XModule(Context context) {
        // Keeps only the application context, so a passed-in activity is not held by the module.
        this.context = context.getApplicationContext();
    }

    @Override
    public void initialize() {
        // Nothing to set up.
    }

    @Override
    public Device createDevice(BluetoothDevice bluetoothDevice, Executor callbackExecutor) {
        // A null device is logged and yields null without reaching the name check.
        if (bluetoothDevice == null) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "createDevice: bluetoothDevice was null");
            return null;
        }

        try {
            if (AtlasV2XDeviceFilter.isAtlasV2XDeviceName(bluetoothDevice.getName())) {
                return new AtlasV2XDevice(bluetoothDevice);
            }
        } catch (DeviceTypeNotSupportedException e) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Device Type Not Supported", e);
            return null;
        }

        // Reached only when the name check rejects the device.
        DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Not An Atlas V2.X Device");
        return null;
    }

    @Override
    public Device createDeviceFromIdentifier(String address, String deviceName, int rssi, Executor callbackExecutor) {
        // The adapter is needed to turn the address into a BluetoothDevice.
        BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(context);
        if (bluetoothAdapter == null) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Bluetooth not supported");
            return null;
        }

        // checkBluetoothAddress accepts only the upper-case colon form, for example
        // 00:11:22:AA:BB:CC. A lower-case address is therefore rejected here without logging.
        if (BluetoothAdapter.checkBluetoothAddress(address)
                && AtlasV2XDeviceFilter.isAtlasV2XDeviceName(deviceName)) {
            try {
                BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
                // Unlike createDevice, this passes the caller's address, name and rssi on to the
                // device.
                return new AtlasV2XDevice(bluetoothDevice, address, deviceName, rssi);
            } catch (DeviceTypeNotSupportedException e) {
                DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, e.getMessage());
            }
        }
        // An invalid address, a rejected name or a constructor failure all end here with null.
        return null;
    }
}
