package com.velvadex.android.common;

import android.content.Context;

import com.velvadex.android.sensor.HwSensorManager;

/**
 * Keeps the user's saved sensors connected while a workout is recorded. The record service and the
 * older screens, which are not injected, reach it through getInstance(); the connecting is done by
 * the application's HwSensorManager.
 */
public class SensorDataManager {

    private static SensorDataManager instance;

    public static synchronized SensorDataManager getInstance() {
        if (instance == null) {
            instance = new SensorDataManager();
        }
        return instance;
    }

    /** Connects the saved sensors for the workout that starts. */
    public void onStartRoute() {
        HwSensorManager.getInstance().reconnectSensors();
    }

    /** Connects the saved sensors again after the record service was restarted. */
    public void reconnectSensors(Context context) {
        HwSensorManager.getInstance().reconnectSensors();
    }

    /** The sensors stay connected after a workout, ready for the next one: nothing to stop. */
    public void onStopRoute() {
    }
}
