/*
 * Builds BleDevice objects either from a platform BluetoothDevice or from a stored address, name
 * and type. It returns null instead of throwing when the input is missing or the BleDevice
 * constructor rejects the device. The callback executor is accepted but not passed on, and
 * initialize does nothing.
 */
package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceModule;
import com.ua.dalnelia.DeviceTypeNotSupportedException;

import java.util.concurrent.Executor;

/**
 * Creates plain BleDevices for any LE, dual or unknown-type device.
 */
public class BleModule implements DeviceModule {

    private static final String TAG = BleModule.class.getSimpleName();

    private final Context context;

    public BleModule(Context context) {
        // The application context is kept when there is one; the given context is used only when
        // it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void initialize() {
    }

    @Override
    public Device createDevice(BluetoothDevice bluetoothDevice, Executor callbackExecutor) {
        if (bluetoothDevice == null) {
            return null;
        }
        try {
            return new BleDevice(bluetoothDevice);
        } catch (DeviceTypeNotSupportedException e) {
            DeviceLog.debug("%s %s", TAG, e.getMessage());
            return null;
        }
    }

    @Override
    public Device createDeviceFromIdentifier(String address, String name, int type, Executor callbackExecutor) {
        BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(context);
        // The address format is checked before getRemoteDevice, which throws
        // IllegalArgumentException for a malformed address; a missing adapter or a null address
        // also gives null.
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            DeviceLog.error("%s cannot create device for address %s", TAG, address);
            return null;
        }
        try {
            // The stored name and type go to the BleDevice constructor alongside the platform
            // device; a type it rejects is caught below and turned into null.
            return new BleDevice(adapter.getRemoteDevice(address), address, name, type);
        } catch (DeviceTypeNotSupportedException e) {
            DeviceLog.debug("%s %s", TAG, e.getMessage());
            return null;
        }
    }
}
