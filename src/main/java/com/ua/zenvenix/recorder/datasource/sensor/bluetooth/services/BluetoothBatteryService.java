/*
 * Keeps the latest battery level a sensor notifies, read as one unsigned byte at offset 0 and
 * stamped with the phone's clock when it arrives. Parsing runs on the GATT callback thread while
 * readers call the getter, so the field is volatile and each new measurement replaces the whole
 * object.
 */
package com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.ble.spec.ServiceSpec;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;

/**
 * Battery Service (0x180F): Battery Level (0x2A19), one uint8 in percent.
 */
public class BluetoothBatteryService extends BluetoothSensorService {
    private volatile BatteryMeasurement batteryMeasurement;

    public BluetoothBatteryService() {
        super(ServiceSpec.BATTERY_SERVICE.uuid, CharacteristicSpec.BATTERY_LEVEL.uuid);
    }

    /**
     * Null until the first level has been parsed.
     */
    public BatteryMeasurement getBatteryMeasurement() {
        return batteryMeasurement;
    }

    @Override
    void parse(BluetoothGattCharacteristic characteristic) {
        // getIntValue returns null when the value has no byte at offset 0, and then the previous
        // measurement is kept.
        Integer level = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        if (level != null) {
            batteryMeasurement = new BatteryMeasurement(level, System.currentTimeMillis());
        }
    }
}
