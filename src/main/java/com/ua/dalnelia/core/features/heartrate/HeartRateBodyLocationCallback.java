package com.ua.dalnelia.core.features.heartrate;

/**
 * Receives the Body Sensor Location code (0 other, 1 chest, 2 wrist, 3 finger, 4 hand, 5 ear lobe,
 * 6 foot).
 */
public interface HeartRateBodyLocationCallback {

    void onBodySensorLocationDetected(int bodySensorLocation);
}
