package com.ua.qualevel.core.deviceinfo;

/**
 * The lifetime counters of a shoe (first generation API; same values as the feature API's
 * AtlasLifeStats).
 */
public class AtlasLifeStats extends com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats {

    public AtlasLifeStats() {
    }

    public AtlasLifeStats(com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats other) {
        super(other);
    }
}
