/*
 * Plays a device's command channel for MockGattWrapper: the type in the parameters picks which
 * callbacks run, and every answer reports GATT_SUCCESS.
 */
package com.ua.dalnelia.ble.mock.defaults;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.mock.CommunicationLayer;

/**
 * Answers a command characteristic: a written command is acknowledged and answered with the
 * given packet as a notification; enabling notifications is acknowledged.
 */
public class DefaultGattCommandFeatureResponse extends GattResponse {

    private final byte[] responsePacket;

    public DefaultGattCommandFeatureResponse(byte[] responsePacket) {
        this.responsePacket = responsePacket;
    }

    @Override
    public void execute(@NonNull CommunicationLayer<?> communicationLayer, @NonNull GattResponseParameters parameters) {
        GattWrapperCallback callback = parameters.getGattWrapperCallback();
        if (callback == null || parameters.getType() == null) {
            return;
        }
        switch (parameters.getType()) {
            case WRITE_CHARACTERISTIC:
                // The write is confirmed with the bytes that were written, then the reply packet
                // follows as a change; both callbacks run back to back on the same thread, in this
                // order.
                callback.onCharacteristicWrite(parameters.getCharacteristicUuid(), parameters.getData(),
                        BluetoothGatt.GATT_SUCCESS);
                callback.onCharacteristicChanged(parameters.getCharacteristicUuid(), responsePacket);
                break;
            case READ_CHARACTERISTIC:
                // A read returns the reply packet, not the last command written.
                callback.onCharacteristicRead(parameters.getCharacteristicUuid(), responsePacket,
                        BluetoothGatt.GATT_SUCCESS);
                break;
            // Both descriptor cases only acknowledge: switching notifications on pushes no packet,
            // and connection or service types fall through to be ignored.
            case NOTIFY:
            case WRITE_DESCRIPTOR:
                callback.onDescriptorWrite(parameters.getDescriptorUuid(), parameters.getCharacteristicUuid(),
                        parameters.getData(), BluetoothGatt.GATT_SUCCESS);
                break;
            default:
                break;
        }
    }
}
