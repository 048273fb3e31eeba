package com.ua.dalnelia.core.features.battery;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * The Bluetooth SIG Battery service.
 */
public interface BatteryServiceFeature extends BleDeviceFeature {

    void readBatteryLevel(@NonNull BatteryServiceCallback callback);

    /**
     * Turns battery level notifications, delivered to the registered callbacks, on or off.
     */
    void setEnableBatteryLevelNotifications(boolean enable);

    void registerCallback(@NonNull BatteryServiceCallback callback);

    void unregisterCallback(@NonNull BatteryServiceCallback callback);
}
