/*
 * Registers one simulated scan result, carrying a device address and name, on the mock BLE
 * scanner. init fills the address and name from optional String parameters. configure then does
 * one of two things. If the queue has a MockBleScanner, it hands that scanner a
 * DefaultMockBleScanResponse. If the queue has no scanning layer yet, it stores itself as the
 * queue's pending configuration.
 */
package com.ua.dalnelia.ble.mock.EnvironmentConfigurations;

import androidx.annotation.NonNull;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.mock.MockBleScanner;
import com.ua.dalnelia.ble.mock.defaults.DefaultMockBleScanResponse;
import com.ua.dalnelia.mock.CommunicationLayerMap;
import com.ua.dalnelia.mock.EnvironmentConfiguration;
import com.ua.dalnelia.mock.MockUtil;
import com.ua.dalnelia.mock.ScanningLayer;
import com.ua.dalnelia.mock.ScanningLayerQueue;
import com.ua.alvanex.tags.UaLogTags;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class BleDeviceDefaultScanConfiguration implements EnvironmentConfiguration {

    public static final String PARAM_DEVICE_ADDRESS = "deviceAddress";
    public static final String PARAM_DEVICE_NAME = "deviceName";

    private static final String TAG = BleDeviceDefaultScanConfiguration.class.getSimpleName();

    /**
     * Defaults used when init does not supply the matching parameter.
     */
    private String address = "00:00:00:00:00:00";
    private String deviceName = "Example Mock Device";

    @Override
    public void configure(@NonNull CommunicationLayerMap map, @NonNull ScanningLayerQueue queue) {
        // With a null address nothing is registered and nothing is deferred; configure returns
        // after logging.
        if (address == null) {
            DeviceLog.error(Collections.singletonList(UaLogTags.BLUETOOTH), TAG, "Address not given, cannot configure");
            return;
        }
        ScanningLayer scanningLayer = queue.getScanningLayer();
        if (scanningLayer == null) {
            // Unlike the communication configurations, deferral goes to the scanning queue and not
            // to a per-address map.
            queue.setPendingConfiguration(this);
        } else {
            if (scanningLayer instanceof MockBleScanner) {
                DefaultMockBleScanResponse response = new DefaultMockBleScanResponse();
                response.setDeviceAddress(address);
                response.setDeviceName(deviceName);
                ((MockBleScanner) scanningLayer).registerScanningResponse(response);
            } else {
                // Any other scanner type gets no response, and the mismatch is only logged.
                DeviceLog.error(Arrays.asList(UaLogTags.GENERAL, UaLogTags.BLUETOOTH), TAG, "Invalid scan layer type on configuration.");
            }
        }
    }

    @Override
    public void init(@NonNull Map<String, Serializable> params) {
        // Only entries that pass the String check replace the defaults.
        if (MockUtil.isValidParam(params, PARAM_DEVICE_ADDRESS, String.class)) {
            address = (String) params.get(PARAM_DEVICE_ADDRESS);
        }
        if (MockUtil.isValidParam(params, PARAM_DEVICE_NAME, String.class)) {
            deviceName = (String) params.get(PARAM_DEVICE_NAME);
        }
    }
}
