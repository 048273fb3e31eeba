/*
 * Carries GATT client events as UUIDs, value bytes and integer codes, so receivers never touch
 * platform GATT objects; BleGattStatusCode.getCodeFromValue can name a status.
 */
package com.ua.dalnelia.ble;

import java.util.UUID;

/**
 * GATT client events as UUIDs and value bytes, independent of the platform objects.
 */
public interface GattWrapperCallback {

    void onCharacteristicChanged(UUID characteristic, byte[] data);

    void onCharacteristicRead(UUID characteristic, byte[] data, int status);

    void onCharacteristicWrite(UUID characteristic, byte[] data, int status);

    void onConnectionStateChange(int status, int newState);

    /**
     * Descriptor events also carry the UUID of the characteristic that owns the descriptor.
     */
    void onDescriptorRead(UUID descriptor, UUID characteristic, byte[] value, int status);

    void onDescriptorWrite(UUID descriptor, UUID characteristic, byte[] value, int status);

    void onMtuChange(int mtu, int status);

    void onReadRemoteRssi(int rssi, int status);

    void onReliableWriteCompleted(int status);

    void onServicesDiscovered(int status);
}
