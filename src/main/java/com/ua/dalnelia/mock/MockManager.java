/*
 * Owns a CommunicationLayerMap and a ScanningLayerQueue and links them to each other. A
 * configuration passed in is applied at once, and either side may defer it. Clearing an address
 * drops that address's pending configurations and its registered responses.
 */
package com.ua.dalnelia.mock;

/**
 * Applies environment configurations to the mocked layers of a MockProvider.
 */
public class MockManager {

    private final CommunicationLayerMap communicationLayerMap = new CommunicationLayerMap();
    private final ScanningLayerQueue scanningLayerQueue = new ScanningLayerQueue();

    public MockManager() {
        // Both links must be set before any deferred configuration runs, because each side hands
        // the other to configure.
        communicationLayerMap.setScanningLayerQueue(scanningLayerQueue);
        scanningLayerQueue.setCommunicationLayerMap(communicationLayerMap);
    }

    public CommunicationLayerMap getCommunicationLayerMap() {
        return communicationLayerMap;
    }

    public ScanningLayerQueue getScanningLayerQueue() {
        return scanningLayerQueue;
    }

    public void addEnvironmentConfiguration(EnvironmentConfiguration configuration) {
        if (configuration != null) {
            configuration.configure(communicationLayerMap, scanningLayerQueue);
        }
    }

    /**
     * Forgets what was configured for the device at this address.
     */
    public void clearEnvironmentConfiguration(String address) {
        communicationLayerMap.clear(address);
    }
}
