package com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.ble.spec.BleSpecUuid;

/**
 * Cycling Speed and Cadence Service (0x1816): CSC Measurement (0x2A5B). After the uint8 flags come,
 * little endian, when flag bit 0 is set the cumulative wheel revolutions (uint32) and last wheel
 * event time (uint16, 1/1024 s), and when bit 1 is set the cumulative crank revolutions (uint16)
 * and last crank event time (uint16, 1/1024 s).
 */
public class BluetoothCscService extends BluetoothSensorService {
    private volatile long wheelRevolutions = -1;
    private volatile int wheelEventTime = -1;
    private volatile int crankRevolutions = -1;
    private volatile int crankEventTime = -1;

    public BluetoothCscService() {
        super(BleSpecUuid.fromAssignedNumber(0x1816), BleSpecUuid.fromAssignedNumber(0x2A5B));
    }

    /** @return the cumulative wheel revolutions, or -1 before any were received */
    public long getWheelRevolutions() {
        return wheelRevolutions;
    }

    /** @return the last wheel event time in 1/1024 s, or -1 before any was received */
    public int getWheelEventTime() {
        return wheelEventTime;
    }

    /** @return the cumulative crank revolutions, or -1 before any were received */
    public int getCrankRevolutions() {
        return crankRevolutions;
    }

    /** @return the last crank event time in 1/1024 s, or -1 before any was received */
    public int getCrankEventTime() {
        return crankEventTime;
    }

    @Override
    void parse(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (value == null || value.length == 0) {
            return;
        }
        int flags = value[0];
        int offset = 1;
        if ((flags & 0x01) != 0 && value.length >= offset + 6) {
            wheelRevolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset) & 0xFFFFFFFFL;
            wheelEventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset + 4);
            offset += 6;
        }
        if ((flags & 0x02) != 0 && value.length >= offset + 4) {
            crankRevolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            crankEventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset + 2);
        }
    }
}
