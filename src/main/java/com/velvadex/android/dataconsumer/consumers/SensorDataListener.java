/*
 * Listener for GPS status and Bluetooth state changes, with empty hooks for a subclass to
 * override.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;
import com.velvadex.android.sensor.gps.GpsStatusData;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public class SensorDataListener extends DataListener {
    public static final int $stable = 0;

    public void gpsStatusDataReceived(@NotNull GpsStatusData statusData) {
    }

    /**
     * The new state comes as a raw int, and the base class ignores it.
     */
    public void bluetoothStateChanged(int newState) {

    }
}
