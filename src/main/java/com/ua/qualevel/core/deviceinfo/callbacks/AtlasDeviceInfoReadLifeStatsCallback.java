package com.ua.qualevel.core.deviceinfo.callbacks;

import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;

/**
 * Receives the lifetime stats (first generation API).
 */
public interface AtlasDeviceInfoReadLifeStatsCallback {

    void onReadLifeStats(AtlasLifeStats lifeStats);
}
