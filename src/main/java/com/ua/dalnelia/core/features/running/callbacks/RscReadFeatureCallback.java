package com.ua.dalnelia.core.features.running.callbacks;

/**
 * The optional features the sensor supports, read from RSC Feature.
 */
public interface RscReadFeatureCallback {

    void instantaneouStrideLengthSupported(boolean supported);

    void totalDistanceMeasurementSupported(boolean supported);

    void exerciseSupported(boolean supported);

    void calibrationSupported(boolean supported);

    void multipleSensorsOrSensorLocationSupported(boolean supported);
}
