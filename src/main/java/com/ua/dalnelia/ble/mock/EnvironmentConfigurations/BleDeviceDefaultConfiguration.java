/*
 * Combines a scan configuration and a communication configuration into one mock environment,
 * passing each call on to both parts in turn.
 */
package com.ua.dalnelia.ble.mock.EnvironmentConfigurations;

import com.ua.dalnelia.mock.CommunicationLayerMap;
import com.ua.dalnelia.mock.EnvironmentConfiguration;
import com.ua.dalnelia.mock.ScanningLayerQueue;

import java.io.Serializable;
import java.util.Map;

/**
 * A default BLE device: found by the scan and answering the standard services.
 */
public class BleDeviceDefaultConfiguration implements EnvironmentConfiguration {

    private final BleDeviceDefaultScanConfiguration scanConfiguration = new BleDeviceDefaultScanConfiguration();
    private final BleDeviceDefaultCommunicationConfiguration communicationConfiguration =
            new BleDeviceDefaultCommunicationConfiguration();

    @Override
    public void init(Map<String, Serializable> params) {
        // Both parts receive the same parameter map, and the scan part is set up first.
        scanConfiguration.init(params);
        communicationConfiguration.init(params);
    }

    @Override
    public void configure(CommunicationLayerMap communicationLayerMap, ScanningLayerQueue scanningLayerQueue) {
        // The scan part configures the layers first, then the communication part, on the same map
        // and queue.
        scanConfiguration.configure(communicationLayerMap, scanningLayerQueue);
        communicationConfiguration.configure(communicationLayerMap, scanningLayerQueue);
    }
}
