package com.ua.dalnelia.core.features.heartrate;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * The Bluetooth SIG Heart Rate service.
 */
public interface HeartRateFeature extends BleDeviceFeature {

    void getBodyLocation(@NonNull HeartRateBodyLocationCallback callback);

    void registerCallback(@NonNull HeartRateNotificationCallback callback);

    void unregisterCallback(@NonNull HeartRateNotificationCallback callback);

    /**
     * Resets the energy expended total kept by the sensor.
     */
    void resetEnergyExpended(@NonNull HeartRateControlPointCallback callback);

    void setEnableHeartRateMeasurement(boolean shouldEnable);
}
