package com.velvadex.android.map.plugin;

import android.location.Location;

import java.util.List;

/**
 * Draws where many routes pass, as a heat map.
 */
public interface HeatmapPlugin extends MapPlugin {
    void update(List<Location> locations);
}
