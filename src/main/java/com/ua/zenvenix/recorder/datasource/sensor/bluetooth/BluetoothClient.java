package com.ua.zenvenix.recorder.datasource.sensor.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * A connection to one Bluetooth LE sensor, reading the services it was built with.
 */
public interface BluetoothClient {

    void connect(Context context, BluetoothDevice device);

    void disconnect();
}
