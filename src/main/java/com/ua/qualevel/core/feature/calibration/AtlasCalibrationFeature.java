package com.ua.qualevel.core.feature.calibration;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * The workout calibration factor the shoe applies to its distance.
 */
public interface AtlasCalibrationFeature extends BleDeviceFeature {

    void readWorkoutCalibrationFactor(@NonNull AtlasCalibrationCallback calibrationFactorCallback);

    void writeWorkoutCalibrationFactor(double calibrationFactor, @NonNull AtlasCalibrationCallback calibrationFactorCallback);
}
