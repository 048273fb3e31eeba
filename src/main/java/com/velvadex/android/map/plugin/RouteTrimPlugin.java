package com.velvadex.android.map.plugin;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Draws a workout's path with movable start and finish markers, for trimming it.
 */
public interface RouteTrimPlugin extends MapPlugin {
    void update(List<Location> locations);

    void updateStartMarker(LatLng position);

    void updateFinishMarker(LatLng position);
}
