package com.ua.dalnelia.core.features.heartrate;

/**
 * Receives the value written to the Heart Rate Control Point.
 */
public interface HeartRateControlPointCallback {

    void onControlPointDetected(int controlPoint);
}
