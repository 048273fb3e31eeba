package com.ua.dalnelia.core.features.running.callbacks;

import com.ua.dalnelia.ble.feature.running.model.RSCError;

/**
 * The sensor locations the sensor supports.
 */
public interface RscSupportedSensorLocationsCallback {

    void onGetSupportedSensorLocations(int[] sensorLocations, RSCError error);
}
