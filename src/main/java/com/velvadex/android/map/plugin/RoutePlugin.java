package com.velvadex.android.map.plugin;

import android.location.Location;

import java.util.List;

/**
 * Draws a route to follow.
 */
public interface RoutePlugin extends MapPlugin {
    void update(List<Location> locations);
}
