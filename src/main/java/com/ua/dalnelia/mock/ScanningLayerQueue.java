/*
 * Holds the mocked scanner and the configurations deferred because it did not exist yet. Setting
 * the scanner snapshots and clears the pending list under the lock. It then runs each
 * configuration outside the lock with the linked CommunicationLayerMap, which must be set
 * beforehand.
 */
package com.ua.dalnelia.mock;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the mocked scanner once it exists, and the scan configurations waiting for it.
 */
public class ScanningLayerQueue {

    private ScanningLayer<?> scanningLayer;
    private final List<EnvironmentConfiguration> pendingConfigurations = new ArrayList<>();
    private CommunicationLayerMap communicationLayerMap;

    void setCommunicationLayerMap(CommunicationLayerMap communicationLayerMap) {
        this.communicationLayerMap = communicationLayerMap;
    }

    public synchronized ScanningLayer<?> getScanningLayer() {
        return scanningLayer;
    }

    /**
     * Sets the scanner and applies the configurations that were waiting for it.
     */
    public void setScanningLayer(ScanningLayer<?> scanningLayer) {
        List<EnvironmentConfiguration> pending;
        synchronized (this) {
            this.scanningLayer = scanningLayer;
            // Copying and then clearing lets configure run unlocked and even call
            // setPendingConfiguration without changing the list being iterated; a configuration
            // re-queued that way waits for the next setScanningLayer.
            pending = new ArrayList<>(pendingConfigurations);
            pendingConfigurations.clear();
        }
        for (EnvironmentConfiguration configuration : pending) {
            configuration.configure(communicationLayerMap, this);
        }
    }

    public synchronized void setPendingConfiguration(EnvironmentConfiguration configuration) {
        if (configuration != null) {
            pendingConfigurations.add(configuration);
        }
    }

    public synchronized void clearPendingConfigurations() {
        pendingConfigurations.clear();
    }
}
