package com.ua.dalnelia.core.features.running;

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;

/**
 * Turns the raw value of a running measurement notification into a measurement.
 *
 * @param <T> the measurement type
 */
public interface RscParser<T extends RscMeasurement> {

    /**
     * @return the measurement, or null when the data cannot be parsed
     */
    T parse(byte[] data);
}
