/*
 * Answers calls registered under CONNECTION in MockGattWrapper by turning a CONNECT or DISCONNECT
 * type into one successful state change on the callback in the parameters.
 */
package com.ua.dalnelia.ble.mock.defaults;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.mock.CommunicationLayer;

/**
 * Connects and disconnects at once and successfully.
 */
public class DefaultGattConnectionResponse extends GattResponse {

    @Override
    public void execute(@NonNull CommunicationLayer<?> communicationLayer, @NonNull GattResponseParameters parameters) {
        GattWrapperCallback callback = parameters.getGattWrapperCallback();
        if (callback == null || parameters.getType() == null) {
            return;
        }
        // Other types are ignored, so if this response is registered under another key it stays
        // silent.
        switch (parameters.getType()) {
            case CONNECT:
                callback.onConnectionStateChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
                break;
            case DISCONNECT:
                callback.onConnectionStateChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
                break;
            default:
                break;
        }
    }
}
