package com.ua.qualevel.control.shoehome.callbacks;

/**
 * Told when the Bluetooth adapter state changed (a BluetoothAdapter STATE_ value).
 */
public interface AtlasBluetoothStateCallback {

    void onBluetoothStateChanged(int bluetoothState);
}
