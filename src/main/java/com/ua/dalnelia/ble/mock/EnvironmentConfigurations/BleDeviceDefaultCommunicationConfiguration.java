/*
 * Sets up canned GATT responses for one mock device address. init reads optional String parameters
 * for the address, manufacturer name and firmware level, and keeps the defaults for any that are
 * absent. configure then looks up the communication layer for that address. If none exists yet, it
 * registers itself as pending on the map under that address. If the layer is a MockGattWrapper, it
 * registers a response for each characteristic key and for the REFRESH, SERVICE and CONNECTION
 * keys. init must run before configure, or the defaults are used.
 */
package com.ua.dalnelia.ble.mock.EnvironmentConfigurations;

import androidx.annotation.NonNull;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.MockGattWrapper;
import com.ua.dalnelia.ble.mock.defaults.DefaultGattConnectionResponse;
import com.ua.dalnelia.ble.mock.defaults.DefaultGattHeartRateMeasurementResponse;
import com.ua.dalnelia.ble.mock.defaults.DefaultGattReadWriteResponse;
import com.ua.dalnelia.ble.mock.defaults.DefaultGattRscFeatureResponse;
import com.ua.dalnelia.ble.mock.defaults.DefaultGattRscMeasurementResponse;
import com.ua.dalnelia.ble.mock.defaults.DefaultGattServicesResponse;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.mock.CommunicationLayer;
import com.ua.dalnelia.mock.CommunicationLayerMap;
import com.ua.dalnelia.mock.EnvironmentConfiguration;
import com.ua.dalnelia.mock.MockUtil;
import com.ua.dalnelia.mock.ScanningLayerQueue;
import com.ua.alvanex.tags.UaLogTags;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

/**
 * Registers canned GATT responses (manufacturer name, firmware revision, RSC feature and
 * measurement, heart rate measurement, battery level, plus refresh, service and connection) on the mock GATT wrapper for
 * one device address.
 */
public class BleDeviceDefaultCommunicationConfiguration implements EnvironmentConfiguration {

    /**
     * Parameter keys read by init; each value is passed to MockUtil.isValidParam with String.class
     * before it is cast.
     */
    public static final String PARAM_DEVICE_ADDRESS = "deviceAddress";
    public static final String PARAM_MANUFACTURER_NAME = "manufacturerName";

    public static final String PARAM_FW_LEVEL = "fwLevel";

    private static final String TAG = BleDeviceDefaultCommunicationConfiguration.class.getSimpleName();

    /**
     * Defaults used when init finds no matching parameter; the address is also the key used to
     * look up the layer in the communication layer map.
     */
    private String address = "00:00:00:00:00:00";
    private String manufacturerName = "Example Manufacturer";

    private String fwLevel = "0.0.0";

    @Override
    public void configure(@NonNull CommunicationLayerMap map, @NonNull ScanningLayerQueue queue) {
        // A null layer means nothing is registered now; this whole object is handed to the map as
        // a pending configuration for this address.
        CommunicationLayer communicationLayer = map.getCommunicationLayer(address);
        if (communicationLayer == null) {
            map.addPendingConfig(address, this);
        } else {
            if (communicationLayer instanceof MockGattWrapper) {
                MockGattWrapper wrapper = (MockGattWrapper) communicationLayer;

                DefaultGattReadWriteResponse manufacturerNameResponse = new DefaultGattReadWriteResponse();
                // getBytes() encodes with the platform default charset, so the reply bytes for a
                // non-ASCII name depend on that charset.
                manufacturerNameResponse.setData(manufacturerName.getBytes());
                // Each response is keyed by the characteristic UUID rendered as a string, and the
                // two string characteristics share the same plain read/write response type.
                wrapper.registerResponse(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid.toString(), manufacturerNameResponse);

                DefaultGattReadWriteResponse revisionStringResponse = new DefaultGattReadWriteResponse();
                revisionStringResponse.setData(fwLevel.getBytes());
                wrapper.registerResponse(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid.toString(), revisionStringResponse);

                wrapper.registerResponse(CharacteristicSpec.RSC_FEATURE.uuid.toString(), new DefaultGattRscFeatureResponse());
                wrapper.registerResponse(CharacteristicSpec.RSC_MEASUREMENT.uuid.toString(), new DefaultGattRscMeasurementResponse());
                wrapper.registerResponse(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid.toString(), new DefaultGattHeartRateMeasurementResponse());

                DefaultGattReadWriteResponse batteryLevelResponse = new DefaultGattReadWriteResponse();
                // The GATT Battery Level characteristic is one byte, a percentage from 0 to 100,
                // so this reports a full battery.
                batteryLevelResponse.setData(new byte[]{100});
                wrapper.registerResponse(CharacteristicSpec.BATTERY_LEVEL.uuid.toString(), batteryLevelResponse);

                // The three non-UUID keys are plain strings; REFRESH gets a bare GattResponse with
                // no data set.
                wrapper.registerResponse("REFRESH", new GattResponse());
                wrapper.registerResponse("SERVICE", new DefaultGattServicesResponse());
                wrapper.registerResponse("CONNECTION", new DefaultGattConnectionResponse());
            } else {
                // A layer of any other type gets no responses and is not deferred; the mismatch is
                // only logged.
                DeviceLog.error(Arrays.asList(UaLogTags.GENERAL, UaLogTags.BLUETOOTH), TAG, "Invalid communication layer type on configuration");
            }
        }
    }

    /**
     * Each field is overwritten only when its key passes the isValidParam check, so missing or
     * wrong-typed entries leave the default or an earlier value in place.
     */
    @Override
    public void init(@NonNull Map<String, Serializable> params) {
        if (MockUtil.isValidParam(params, PARAM_DEVICE_ADDRESS, String.class)) {
            address = (String) params.get(PARAM_DEVICE_ADDRESS);
        }
        if (MockUtil.isValidParam(params, PARAM_MANUFACTURER_NAME, String.class)) {
            manufacturerName = (String) params.get(PARAM_MANUFACTURER_NAME);
        }
        if (MockUtil.isValidParam(params, PARAM_FW_LEVEL, String.class)) {
            fwLevel = (String) params.get(PARAM_FW_LEVEL);
        }
    }
}
