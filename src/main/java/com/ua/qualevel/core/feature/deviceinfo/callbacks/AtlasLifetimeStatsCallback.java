package com.ua.qualevel.core.feature.deviceinfo.callbacks;

import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats;

/**
 * Receives the lifetime stats of the shoe.
 */
public interface AtlasLifetimeStatsCallback {

    void onReadLifeStats(AtlasLifeStats lifeStats, DeviceCallbackException e);
}
