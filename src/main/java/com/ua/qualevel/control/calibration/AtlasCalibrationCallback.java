package com.ua.qualevel.control.calibration;

/**
 * Result of calibrating a shoe's distance.
 */
public interface AtlasCalibrationCallback {

    void onCalibrationSuccess();

    void onCalibrationFailure(Exception e);
}
