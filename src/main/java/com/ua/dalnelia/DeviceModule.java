package com.ua.dalnelia;

import android.bluetooth.BluetoothDevice;

import java.util.concurrent.Executor;

/**
 * Creates the Device subclass of one device family.
 */
public interface DeviceModule {

    void initialize();

    /**
     * @return the device, or null when the platform device is not of this family
     */
    Device createDevice(BluetoothDevice bluetoothDevice, Executor callbackExecutor);

    /**
     * @return the device, or null when the address and name are not of this family
     */
    Device createDeviceFromIdentifier(String address, String name, int type, Executor callbackExecutor);
}
