/*
 * Draws the given locations as one wide, translucent polyline on the Google map. It rebuilds that
 * line from the kept points whenever they change or onMapAvailable runs. The points are kept while
 * the map is missing, so an update that arrives first is drawn once the map exists.
 */
package com.velvadex.android.map.plugin.google;

import android.graphics.Color;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvadex.android.map.plugin.HeatmapPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Where many routes pass, on the Google map: the routes drawn wide and faint, so that where they
 * overlap the color builds up.
 */
public class GoogleMapHeatmapPlugin extends GoogleMapPlugin implements HeatmapPlugin {

    /**
     * An alpha of 0x40 out of 0xFF is about 25 percent opacity.
     */
    private static final int HEAT_COLOR = Color.argb(0x40, 0xFF, 0x57, 0x22);
    private static final float HEAT_WIDTH = 18f;

    private final List<LatLng> points = new ArrayList<>();
    private Polyline heat;

    @Inject
    public GoogleMapHeatmapPlugin() {
    }

    @Override
    protected void onMapAvailable(@NonNull GoogleMap map) {
        draw();
    }

    @Override
    public void update(List<Location> locations) {
        // Each update replaces the points rather than appending to them.
        points.clear();
        points.addAll(toLatLngs(locations));
        draw();
    }

    @Override
    public void reset() {
        points.clear();
        if (heat != null) {
            heat.remove();
            heat = null;
        }
    }

    private void draw() {
        // The old line is removed before the checks below, so an empty update clears the heat
        // instead of leaving the previous one drawn.
        if (heat != null) {
            heat.remove();
            heat = null;
        }
        if (googleMap == null || points.isEmpty()) {
            return;
        }
        heat = googleMap.addPolyline(new PolylineOptions().addAll(points).color(HEAT_COLOR).width(HEAT_WIDTH));
    }
}
