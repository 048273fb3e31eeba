package com.velvadex.android.sensor;

/**
 * The kinds of data a sensor can provide; sensors register for the types they update so the
 * most active sensor of each type can be found.
 */
public enum HwSensorType {
    HEART_RATE,
    DISTANCE,
    TIME,
    BIKE_CADENCE,
    WALK_CADENCE
}
