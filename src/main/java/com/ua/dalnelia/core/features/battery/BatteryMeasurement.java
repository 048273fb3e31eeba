/*
 * Holds one battery level reading in percent, with the time it was taken, as an immutable value.
 */
package com.ua.dalnelia.core.features.battery;

/**
 * A Battery Level reading, in percent.
 */
public class BatteryMeasurement {

    private final int batteryLevel;
    /**
     * Supplied by the creator; this class neither fills it in nor checks it.
     */
    private final long timestamp;

    public BatteryMeasurement(int batteryLevel, long timestamp) {
        this.batteryLevel = batteryLevel;
        this.timestamp = timestamp;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "BatteryMeasurement{batteryLevel=" + batteryLevel + ", timestamp=" + timestamp + "}";
    }
}
