/*
 * Builds write actions for the BLE action queue. Each factory passes a characteristic UUID, the
 * bytes to write, a timeout and the callback to the BleAction constructor. The overloads differ in
 * two ways: whether the caller gives a timeout or DEFAULT_TIMEOUT is used, and whether the UUID
 * and value come from the caller or from a BluetoothGattCharacteristic.
 */
package com.ua.dalnelia.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.ble.BleConnectionCallback;

import java.util.UUID;

/**
 * Writes a value to a characteristic.
 */
public class BleWriteOperation extends BleAction {

    protected BleWriteOperation(UUID characteristicUuid, byte[] value, long timeout, BleConnectionCallback callback) {
        super(characteristicUuid, value, timeout, callback);
    }

    public static BleWriteOperation createAction(UUID characteristicUuid, byte[] value, BleConnectionCallback callback) {
        return new BleWriteOperation(characteristicUuid, value, DEFAULT_TIMEOUT, callback);
    }

    public static BleWriteOperation createAction(UUID characteristicUuid, byte[] value, long timeout,
                                                 BleConnectionCallback callback) {
        return new BleWriteOperation(characteristicUuid, value, timeout, callback);
    }

    /**
     * Writes the value the characteristic currently holds.
     */
    public static BleWriteOperation createAction(BluetoothGattCharacteristic characteristic,
                                                 BleConnectionCallback callback) {
        // The UUID and value are read from the characteristic here, when the action is built, not
        // when it runs.
        return new BleWriteOperation(characteristic.getUuid(), characteristic.getValue(), DEFAULT_TIMEOUT, callback);
    }

    /**
     * Writes the value the characteristic currently holds.
     */
    public static BleWriteOperation createAction(BluetoothGattCharacteristic characteristic, long timeout,
                                                 BleConnectionCallback callback) {
        return new BleWriteOperation(characteristic.getUuid(), characteristic.getValue(), timeout, callback);
    }
}
