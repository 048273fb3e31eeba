package com.ua.dalnelia.core.features.running.callbacks;

import com.ua.dalnelia.ble.feature.running.model.RSCError;

/**
 * Result of starting the sensor calibration.
 */
public interface RscSensorCalibrationCallback {

    void onStartSensorCalibration(RSCError error);
}
