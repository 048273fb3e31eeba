package com.ua.qualevel.core.feature.calibration;

/**
 * Results of reading and writing the workout calibration factor.
 */
public interface AtlasCalibrationCallback {

    void onCalibrationFactorRead(double value, Exception e);

    void onCalibrationFactorWritten(double value, Exception e);
}
