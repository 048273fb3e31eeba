package com.ua.zenvenix.recorder.data;

/**
 * The Bluetooth LE sensor services a recording can read.
 */
public enum BluetoothServiceType {
    HEART_RATE,
    RUN_SPEED_CADENCE,
    BIKE_SPEED_CADENCE,
    BIKE_POWER
}
