package com.ua.qualevel.core.workout;

/**
 * Results of reading and writing the workout calibration factor.
 */
public interface AtlasWorkoutCalibrationFactorCallback {

    void onCalibrationFactorRead(double calibrationFactor, Exception e);

    void onCalibrationFactorWritten(double calibrationFactor, Exception e);
}
