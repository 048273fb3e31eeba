/*
 * Declares the Running Speed and Cadence operations. One-shot requests (calibration, supported and
 * current sensor location, location update, cumulative value, feature read) take a callback that
 * receives their result. Measurements go instead to RscNotificationCallback instances added with
 * registerCallback. Notifications for the measurement and for the control point are switched on
 * and off through two separate methods.
 */
package com.ua.dalnelia.core.features.running;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.core.features.running.callbacks.RscCumulativeValueCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscNotificationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscReadFeatureCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorCalibrationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorLocationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorLocationUpdateCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSupportedSensorLocationsCallback;

/**
 * The Bluetooth SIG Running Speed and Cadence service.
 */
public interface RunningSpeedCadenceFeature extends BleDeviceFeature {

    void startSensorCalibration(@NonNull RscSensorCalibrationCallback callback);

    void getSupportedSensorLocations(@NonNull RscSupportedSensorLocationsCallback callback);

    /**
     * The callback reports the result of the location update; the int is passed on as given,
     * without any range check in this interface.
     */
    void updateSensorLocation(@NonNull RscSensorLocationUpdateCallback callback, int location);

    /**
     * The callback receives an RSCError describing how setting the cumulative value turned out.
     */
    void setCumulativeValue(@NonNull RscCumulativeValueCallback callback, int value);

    void readRscFeature(@NonNull RscReadFeatureCallback callback);

    void readSensorLocation(@NonNull RscSensorLocationCallback callback);

    /**
     * Turned on and off separately from measurement notifications, so each can be set on its own.
     */
    void setEnableRscControlPointNotifications(boolean enable);

    void setEnableRscMeasurementNotifications(boolean enable);

    void registerCallback(@NonNull RscNotificationCallback callback);

    void unregisterCallback(@NonNull RscNotificationCallback callback);
}
