package com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.ble.spec.BleSpecUuid;

/**
 * Cycling Power Service (0x1818): Cycling Power Measurement (0x2A63). The uint16 flags are
 * followed by the always present instantaneous power (sint16, watts); the optional fields after it
 * are not read.
 */
public class BluetoothCyclingPowerService extends BluetoothSensorService {
    private volatile Integer instantaneousPower;

    public BluetoothCyclingPowerService() {
        super(BleSpecUuid.fromAssignedNumber(0x1818), BleSpecUuid.fromAssignedNumber(0x2A63));
    }

    /** @return the last instantaneous power in watts, or null before any was received */
    public Integer getInstantaneousPower() {
        return instantaneousPower;
    }

    @Override
    void parse(BluetoothGattCharacteristic characteristic) {
        Integer power = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 2);
        if (power != null) {
            instantaneousPower = power;
        }
    }
}
