package com.ua.dalnelia.mock;

import java.io.Serializable;
import java.util.Map;

/**
 * Sets up mocked layers to behave in one way (a scenario).
 */
public interface EnvironmentConfiguration {

    /**
     * Reads the configuration's parameters.
     */
    void init(Map<String, Serializable> params);

    /**
     * Registers the responses on the layers; when a layer does not exist yet the configuration is
     * left pending there and applied once it does.
     */
    void configure(CommunicationLayerMap communicationLayerMap, ScanningLayerQueue scanningLayerQueue);
}
