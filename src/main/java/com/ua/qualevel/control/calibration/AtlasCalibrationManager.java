package com.ua.qualevel.control.calibration;

import com.ua.dalnelia.Device;

/**
 * Keeps the distance calibration factor of each shoe; 1.0 means uncalibrated.
 */
public interface AtlasCalibrationManager {

    double getCalibrationFactor(Device device);

    void writeCalibrationFactor(Device device, double calibrationFactor, AtlasCalibrationCallback callback);
}
