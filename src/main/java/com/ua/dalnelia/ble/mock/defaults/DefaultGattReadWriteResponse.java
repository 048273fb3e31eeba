/*
 * Base answer for characteristics and descriptors: the parameters' type picks one callback, reads
 * return the data field, writes echo the written bytes, and every callback carries the status
 * field. The subclasses shown set data in their constructors and call this execute through super
 * before adding their own behaviour.
 */
package com.ua.dalnelia.ble.mock.defaults;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.mock.CommunicationLayer;

/**
 * Answers reads with a fixed value and acknowledges writes and notification changes, all with a
 * fixed status.
 */
public class DefaultGattReadWriteResponse extends GattResponse {

    /**
     * Returned for both characteristic and descriptor reads; null until set, so reads report null.
     */
    private byte[] data;
    /**
     * Setting another status, e.g. GATT_FAILURE, makes every answer report it.
     */
    private int status = BluetoothGatt.GATT_SUCCESS;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void execute(@NonNull CommunicationLayer<?> communicationLayer, @NonNull GattResponseParameters parameters) {
        GattWrapperCallback callback = parameters.getGattWrapperCallback();
        if (callback == null || parameters.getType() == null) {
            return;
        }
        switch (parameters.getType()) {
            case READ_CHARACTERISTIC:
                callback.onCharacteristicRead(parameters.getCharacteristicUuid(), data, status);
                break;
            case WRITE_CHARACTERISTIC:
                // Echoes the bytes the client wrote rather than the data field.
                callback.onCharacteristicWrite(parameters.getCharacteristicUuid(), parameters.getData(), status);
                break;
            case READ_DESCRIPTOR:
                callback.onDescriptorRead(parameters.getDescriptorUuid(), parameters.getCharacteristicUuid(), data, status);
                break;
            case WRITE_DESCRIPTOR:
            case NOTIFY:
                callback.onDescriptorWrite(parameters.getDescriptorUuid(), parameters.getCharacteristicUuid(),
                        parameters.getData(), status);
                break;
            default:
                break;
        }
    }
}
