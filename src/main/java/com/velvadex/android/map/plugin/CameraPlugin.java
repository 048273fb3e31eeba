package com.velvadex.android.map.plugin;

import android.location.Location;

/**
 * Moves the map camera.
 */
public interface CameraPlugin extends MapPlugin {
    /**
     * Turns the camera to the bearing around the location; a null bearing keeps the current one.
     */
    void updateCameraBearing(Location location, Float bearing, boolean animate);

    /**
     * Centers the camera on the location; a null zoom keeps the current one.
     */
    void updateCameraLocation(Location location, Float zoom, boolean animate);
}
