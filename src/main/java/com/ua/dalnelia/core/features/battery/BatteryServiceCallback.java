package com.ua.dalnelia.core.features.battery;

/**
 * Receives battery level readings.
 */
public interface BatteryServiceCallback {

    void onBatteryLevelRead(BatteryMeasurement batteryMeasurement);
}
