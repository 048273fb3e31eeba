package com.ua.dalnelia.ble.mock.defaults;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.ble.mock.GattResponseType;
import com.ua.dalnelia.mock.CommunicationLayer;

/**
 * Acknowledges enabling RSC measurement notifications and then sends one running measurement.
 */
public class DefaultGattRscMeasurementResponse extends DefaultGattReadWriteResponse {

    /**
     * Flags (stride length, total distance, running), speed 3.0 m/s (768/256), cadence 170 steps per
     * minute, stride length 1.05 m (105 cm), total distance 100.0 m (1000 dm).
     */
    public static final byte[] MEASUREMENT = new byte[]{
            0x07, 0x00, 0x03, (byte) 170, 105, 0x00, (byte) 0xE8, 0x03, 0x00, 0x00};

    public DefaultGattRscMeasurementResponse() {
        setData(MEASUREMENT);
    }

    @Override
    public void execute(@NonNull CommunicationLayer<?> communicationLayer, @NonNull GattResponseParameters parameters) {
        super.execute(communicationLayer, parameters);
        GattWrapperCallback callback = parameters.getGattWrapperCallback();
        if (callback != null && parameters.getType() == GattResponseType.NOTIFY && parameters.isNotificationsEnabled()
                && getStatus() == BluetoothGatt.GATT_SUCCESS) {
            callback.onCharacteristicChanged(parameters.getCharacteristicUuid(), MEASUREMENT);
        }
    }
}
