package com.velvadex.android.sensor;

/**
 * The radio a sensor is reached over, when asking for one; ANY takes whichever the phone offers.
 */
public enum HwSensorNetwork {
    BLE,
    ANY
}
