/*
 * Turns a BluetoothDevice, or a stored address and name, into an AtlasV2Device. It returns null
 * whenever the input is missing, Bluetooth is unavailable or the name fails the Atlas V2 prefix
 * check. The application context is kept so createDeviceFromIdentifier can reach the Bluetooth
 * adapter later.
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

public class AtlasV2Module implements DeviceModule {
    private static final String TAG = AtlasV2Module.class.getSimpleName();
    private Context context;
    public AtlasV2Module(Context context) {
        // The application context is stored instead of the one passed in, so holding it does not
        // keep an Activity alive; a null context throws here.
        this.context = context.getApplicationContext();
    }
    @Override
    public void initialize() {
        // Currently no initialization is needed. This is an Empty stub.
    }

    @Override
    public Device createDevice(BluetoothDevice bluetoothDevice, Executor callbackExecutor) {
        if (bluetoothDevice == null){
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "createDevice: bluetoothDevice was null");
            return null;
        }

        try {
            // The name comes from the BluetoothDevice itself; a null name fails the prefix check.
            if (AtlasV2DeviceFilter.isAtlasV2DeviceName(bluetoothDevice.getName())) {
                return new AtlasV2Device(bluetoothDevice);
            }
        } catch (DeviceTypeNotSupportedException e) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Device Type Not Supported", e);
        }

        // Reached both when the name does not match and after a DeviceTypeNotSupportedException,
        // so the exception case logs two errors.
        DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Not An Atlas V2 Device");
        return null;
    }

    @Override
    public Device createDeviceFromIdentifier(String address, String deviceName, int rssi, Executor callbackExecutor) {
        BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(context);
        if (bluetoothAdapter == null) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Bluetooth not supported");
            return null;
        }

        // The address must be in the colon-separated uppercase hex form that checkBluetoothAddress
        // accepts. An invalid address or a non-matching name returns null without logging
        // anything.
        if(BluetoothAdapter.checkBluetoothAddress(address)
                && AtlasV2DeviceFilter.isAtlasV2DeviceName(deviceName)) {
            try {
                BluetoothDevice bluetoothDevice  = bluetoothAdapter.getRemoteDevice(address);
                return new AtlasV2Device(bluetoothDevice, address, deviceName, rssi);
            } catch (DeviceTypeNotSupportedException dtnse) {
                DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, dtnse.getMessage());
            }
        }
        return null;
    }

}
