package com.ua.dalnelia.core.features.running.callbacks;

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;

/**
 * Receives running speed and cadence measurements.
 */
public interface RscNotificationCallback {

    void onRscMeasured(RscMeasurement rscMeasurement);
}
