package com.ua.dalnelia.core.features.running.callbacks;

/**
 * The sensor location, as a display name.
 */
public interface RscSensorLocationCallback {

    void onSensorLocationRead(String sensorLocation);
}
