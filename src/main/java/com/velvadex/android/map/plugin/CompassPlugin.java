package com.velvadex.android.map.plugin;

/**
 * Shows which way the user faces.
 */
public interface CompassPlugin extends MapPlugin {
    /**
     * @param bearing degrees clockwise from north
     */
    void updateBearing(float bearing);
}
