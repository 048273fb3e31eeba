/*
 * Opens and closes one GATT link to a device, handing every GATT event to the single callback
 * given at construction. Both calls synchronize on the instance, so a connect and a disconnect
 * never run at the same time.
 */
package com.ua.zenvenix.recorder.datasource.sensor.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

/**
 * A Bluetooth client over one GATT connection, whose events all go to the given callback.
 */
@SuppressLint("MissingPermission")
public class BluetoothConnection implements BluetoothClient {
    private final BaseGattCallback gattCallback;
    private BluetoothGatt gatt;

    public BluetoothConnection(BaseGattCallback gattCallback) {
        this.gattCallback = gattCallback;
    }

    @Override
    public synchronized void connect(Context context, BluetoothDevice device) {
        // With autoConnect false, the system makes one direct connection attempt.
        gatt = device.connectGatt(context, false, gattCallback);
    }

    @Override
    public synchronized void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            // close releases the client after disconnect, and clearing the field makes a second
            // disconnect do nothing.
            gatt.close();
            gatt = null;
        }
    }
}
