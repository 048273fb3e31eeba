/*
 * Acknowledges a notification toggle by reporting a characteristic write with status 0. The write
 * carries the standard enable value when notifications are on and the disable value otherwise. It
 * answers every call this way, whatever its type and whatever communication layer is passed, and
 * keeps no state.
 */
package com.ua.qualevel.core.mock.responses.workouts;

import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.ble.mock.GattResponseType;
import com.ua.dalnelia.mock.CommunicationLayer;

/**
 * Mock response that acknowledges enabling or disabling of workout notifications
 * with the matching descriptor value.
 */
public class AtlasWorkoutNotificationResponse extends GattResponse
{
    @Override
    public Boolean getCallResponse(GattResponseType gattResponseType) {
        return true;
    }

    @Override
    public void execute(@NonNull CommunicationLayer communicationLayer, @NonNull GattResponseParameters mockResponseParameters) {
        byte[] data;
        GattWrapperCallback callback = mockResponseParameters.getGattWrapperCallback();
        // Both branches make the same callback; only the descriptor value differs.
        if (mockResponseParameters.isNotificationsEnabled()) {
            data = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            callback.onCharacteristicWrite(mockResponseParameters.getCharacteristicUuid(), data, 0);
        }
        else{
            data = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            callback.onCharacteristicWrite(mockResponseParameters.getCharacteristicUuid(), data, 0);
        }
    }
}
