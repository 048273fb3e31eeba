/*
 * Describes a characteristic read that carries two sources: the preferred one fixed at
 * construction, cache or device, and a response source meant to be set to where the value actually
 * came from. The response source starts equal to the preferred one. Factories that take no source
 * ask for the device, and those without a timeout use DEFAULT_TIMEOUT, 30000. The overloads taking
 * a platform characteristic keep only its UUID and hold no reference to the characteristic.
 */
package com.ua.dalnelia.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;

import java.util.UUID;

/**
 * Reads a characteristic, from the cache when that is the preferred source and holds a value.
 */
public class BleReadOperation extends BleAction {

    /**
     * A null preference becomes DEVICE, so the cache is used only when it is asked for explicitly.
     */
    private final DeviceReadSource preferredSource;
    /**
     * The only mutable field. For example, a CACHE request answered from the device can be
     * switched to DEVICE here, so that the reader learns the true source.
     */
    private DeviceReadSource responseSource;

    protected BleReadOperation(UUID characteristicUuid, long timeout, BleConnectionCallback callback,
                               DeviceReadSource preferredSource) {
        // A read writes nothing, so the base value is null.
        super(characteristicUuid, null, timeout, callback);
        this.preferredSource = preferredSource != null ? preferredSource : DeviceReadSource.DEVICE;
        this.responseSource = this.preferredSource;
    }

    public static BleReadOperation createAction(UUID characteristicUuid, BleConnectionCallback callback) {
        return new BleReadOperation(characteristicUuid, DEFAULT_TIMEOUT, callback, DeviceReadSource.DEVICE);
    }

    public static BleReadOperation createAction(UUID characteristicUuid, long timeout, BleConnectionCallback callback) {
        return new BleReadOperation(characteristicUuid, timeout, callback, DeviceReadSource.DEVICE);
    }

    public static BleReadOperation createAction(UUID characteristicUuid, BleConnectionCallback callback,
                                                DeviceReadSource preferredSource) {
        return new BleReadOperation(characteristicUuid, DEFAULT_TIMEOUT, callback, preferredSource);
    }

    public static BleReadOperation createAction(UUID characteristicUuid, long timeout, BleConnectionCallback callback,
                                                DeviceReadSource preferredSource) {
        return new BleReadOperation(characteristicUuid, timeout, callback, preferredSource);
    }

    public static BleReadOperation createAction(BluetoothGattCharacteristic characteristic,
                                                BleConnectionCallback callback) {
        return createAction(characteristic.getUuid(), callback);
    }

    public static BleReadOperation createAction(BluetoothGattCharacteristic characteristic, long timeout,
                                                BleConnectionCallback callback) {
        return createAction(characteristic.getUuid(), timeout, callback);
    }

    public static BleReadOperation createAction(BluetoothGattCharacteristic characteristic,
                                                BleConnectionCallback callback, DeviceReadSource preferredSource) {
        return createAction(characteristic.getUuid(), callback, preferredSource);
    }

    public DeviceReadSource getPreferredSource() {
        return preferredSource;
    }

    public DeviceReadSource getResponseSource() {
        return responseSource;
    }

    /**
     * Unlike the constructor, this does no null check; a null set here is what getResponseSource
     * then returns.
     */
    public void setResponseSource(DeviceReadSource responseSource) {
        this.responseSource = responseSource;
    }
}
