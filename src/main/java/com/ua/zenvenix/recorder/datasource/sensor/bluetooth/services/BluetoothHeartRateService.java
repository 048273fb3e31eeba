/*
 * Keeps the latest heart rate measurement, decoding each notified value with the library utility,
 * which is given the characteristic UUID along with the bytes. A value it can't decode returns
 * null and leaves the previous measurement in place, and the volatile field lets other threads
 * read what GATT callbacks write.
 */
package com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.ble.feature.heartrate.BleHeartRateUtil;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.ble.spec.ServiceSpec;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;

/**
 * Heart Rate Service (0x180D): Heart Rate Measurement (0x2A37).
 */
public class BluetoothHeartRateService extends BluetoothSensorService {
    private volatile HeartRateMeasurement heartRateMeasurement;

    public BluetoothHeartRateService() {
        super(ServiceSpec.HEART_RATE.uuid, CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid);
    }

    /**
     * Null until the first value has been decoded.
     */
    public HeartRateMeasurement getHeartRateMeasurement() {
        return heartRateMeasurement;
    }

    @Override
    void parse(BluetoothGattCharacteristic characteristic) {
        HeartRateMeasurement measurement = BleHeartRateUtil.getHeartRateMeasurementFromData(
                characteristic.getUuid(), characteristic.getValue());
        if (measurement != null) {
            heartRateMeasurement = measurement;
        }
    }
}
