package com.ua.dalnelia.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mocked communication layers by device address, and the configurations waiting for a layer
 * that does not exist yet.
 */
public class CommunicationLayerMap {

    private final Map<String, CommunicationLayer<?>> layers = new HashMap<>();
    private final Map<String, List<EnvironmentConfiguration>> pendingConfigs = new HashMap<>();
    private ScanningLayerQueue scanningLayerQueue;

    void setScanningLayerQueue(ScanningLayerQueue scanningLayerQueue) {
        this.scanningLayerQueue = scanningLayerQueue;
    }

    public synchronized CommunicationLayer<?> getCommunicationLayer(String address) {
        return address != null ? layers.get(address) : null;
    }

    /**
     * Adds the layer and applies the configurations that were waiting for its address.
     */
    public void addCommunicationLayer(String address, CommunicationLayer<?> layer) {
        List<EnvironmentConfiguration> pending;
        synchronized (this) {
            layers.put(address, layer);
            pending = pendingConfigs.remove(address);
        }
        if (pending != null) {
            for (EnvironmentConfiguration configuration : pending) {
                configuration.configure(this, scanningLayerQueue);
            }
        }
    }

    public synchronized void addPendingConfig(String address, EnvironmentConfiguration configuration) {
        if (address == null || configuration == null) {
            return;
        }
        List<EnvironmentConfiguration> list = pendingConfigs.get(address);
        if (list == null) {
            list = new ArrayList<>();
            pendingConfigs.put(address, list);
        }
        list.add(configuration);
    }

    /**
     * Drops the pending configurations and the registered responses of the address.
     */
    public synchronized void clear(String address) {
        pendingConfigs.remove(address);
        CommunicationLayer<?> layer = layers.get(address);
        if (layer != null) {
            layer.clearResponses();
        }
    }
}
