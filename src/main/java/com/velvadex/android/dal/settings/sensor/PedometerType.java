package com.velvadex.android.dal.settings.sensor;

/**
 * The kinds of pedometer whose settings are kept; stored by name in the pedometerSettings table.
 */
public enum PedometerType {
    SYNC_PEDOMETER
}
