package com.velvadex.android.map.plugin;

import android.location.Location;

/**
 * Shows the user's position and its accuracy circle.
 */
public interface LocationPlugin extends MapPlugin {
    void updateLocation(Location location);

    /**
     * @param accuracy the radius of the accuracy circle, in meters
     */
    void updateAccuracy(float accuracy);
}
