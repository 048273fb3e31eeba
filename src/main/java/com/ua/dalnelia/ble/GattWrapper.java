package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * A GATT client that a BleConnection drives; the platform one is AndroidGattWrapper.
 */
public interface GattWrapper {

    /**
     * Opens the client and starts connecting.
     *
     * @return false when no client could be opened
     */
    boolean create(boolean autoConnect);

    List<BluetoothGattService> getServices();

    boolean refresh();

    void registerCallback(GattWrapperCallback callback);

    void unregisterCallback(GattWrapperCallback callback);

    void close();

    boolean connect();

    void disconnect();

    boolean discoverServices();

    /**
     * True while a client is open.
     */
    boolean isNotNull();

    /**
     * Drops the open client without closing it.
     */
    void kill();

    boolean readCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean readDescriptor(BluetoothGattDescriptor descriptor);

    boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable);

    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean writeDescriptor(BluetoothGattDescriptor descriptor);
}
