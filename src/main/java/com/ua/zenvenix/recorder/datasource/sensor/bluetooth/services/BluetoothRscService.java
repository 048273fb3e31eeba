/*
 * Keeps the latest running speed and cadence measurement, decoding each notified value with one
 * parser held for the life of the service. A null result from the parser keeps the previous
 * measurement.
 */
package com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.ble.feature.running.BleRscParser;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.ble.spec.ServiceSpec;

/**
 * Running Speed and Cadence Service (0x1814): RSC Measurement (0x2A53).
 */
public class BluetoothRscService extends BluetoothSensorService {
    private final BleRscParser parser = new BleRscParser();
    private volatile RscMeasurement rscMeasurement;

    public BluetoothRscService() {
        super(ServiceSpec.RUNNING_SPEED_AND_CADENCE.uuid, CharacteristicSpec.RSC_MEASUREMENT.uuid);
    }

    /**
     * Null until the first value decodes, and volatile because GATT callbacks write it on another
     * thread.
     */
    public RscMeasurement getRscMeasurement() {
        return rscMeasurement;
    }

    @Override
    void parse(BluetoothGattCharacteristic characteristic) {
        RscMeasurement measurement = parser.parse(characteristic.getValue());
        if (measurement != null) {
            rscMeasurement = measurement;
        }
    }
}
