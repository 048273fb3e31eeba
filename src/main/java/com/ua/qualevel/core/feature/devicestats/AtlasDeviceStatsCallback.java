package com.ua.qualevel.core.feature.devicestats;

import androidx.annotation.Nullable;

/**
 * Receives the usage stats the shoe keeps for each of its modes.
 */
public interface AtlasDeviceStatsCallback {

    void onDeviceStatsFetched(@Nullable AtlasDeviceStats factoryModeDeviceStats,
                              @Nullable AtlasDeviceStats shippingModeDeviceStats,
                              @Nullable AtlasDeviceStats normalModeDeviceStats,
                              @Nullable Exception exception);
}
