/*
 * Supplies the service list for MockGattWrapper.discoverServices and answers discovery with
 * success. getParameters builds four fresh services from MockBleUtil on each call and sets the
 * type to SERVICES, so the wrapper caches the list before execute runs.
 */
package com.ua.dalnelia.ble.mock.defaults;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.ble.mock.GattResponseType;
import com.ua.dalnelia.ble.mock.MockBleUtil;
import com.ua.dalnelia.mock.CommunicationLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Discovers the device information, running speed and cadence, heart rate and battery services.
 */
public class DefaultGattServicesResponse extends GattResponse {

    @Override
    public GattResponseParameters getParameters() {
        GattResponseParameters parameters = super.getParameters();
        List<BluetoothGattService> services = new ArrayList<>();
        services.add(MockBleUtil.createDeviceInfoService());
        services.add(MockBleUtil.createRscService());
        services.add(MockBleUtil.createHeartRateService());
        services.add(MockBleUtil.createBatteryService());
        parameters.setServiceList(services);
        // Set here, so the wrapper's newParameters keeps SERVICES instead of choosing a type.
        parameters.setType(GattResponseType.SERVICES);
        return parameters;
    }

    @Override
    public void execute(@NonNull CommunicationLayer<?> communicationLayer, @NonNull GattResponseParameters parameters) {
        GattWrapperCallback callback = parameters.getGattWrapperCallback();
        // Success is reported whatever the type; the services reach the client through the
        // wrapper's getServices, not through this callback.
        if (callback != null) {
            callback.onServicesDiscovered(BluetoothGatt.GATT_SUCCESS);
        }
    }
}
