package com.ua.dalnelia.ble.feature.running.model;

/**
 * Op codes of the Speed and Cadence control point.
 */
public enum RscOpCode {
    SET_CUMULATIVE_VAL(1),
    START_SENSOR_CAL(2),
    UPDATE_SENSOR_LOC(3),
    REQUEST_SUPPORTED_SENSOR_LOCS(4),
    RESPONSE_CODE(16);

    private final int value;

    RscOpCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
