package com.ua.qualevel.core.feature.devicestats;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * Usage stats kept by the shoe.
 */
public interface AtlasDeviceStatsFeature extends BleDeviceFeature {

    void fetchDeviceStats(@NonNull AtlasDeviceStatsCallback callback);
}
