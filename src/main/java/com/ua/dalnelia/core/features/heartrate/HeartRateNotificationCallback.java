/*
 * Listener that a heart rate feature hands new measurements to.
 */
package com.ua.dalnelia.core.features.heartrate;

/**
 * Receives heart rate measurements.
 */
public interface HeartRateNotificationCallback {

    void onHeartRateMeasurementChanged(HeartRateMeasurement heartRateMeasurement);
}
