/*
 * Draws a route given as a list of locations: a blue line through all points, a green marker on
 * the first point and a red marker on the last. Each update replaces the points, and draw removes
 * every earlier drawing before adding new ones, so at most one line and two markers exist at a
 * time. The injected context supplies the screen density and the line color. onMapAvailable draws
 * a route that arrived before the map was ready.
 */
package com.velvadex.android.map.plugin.google;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvadex.android.R;
import com.velvadex.android.map.plugin.RoutePlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * A route on the Google map: its line, with a green marker at the start and a red one at the
 * finish.
 */
public class GoogleMapRoutePlugin extends GoogleMapPlugin implements RoutePlugin {

    private static final float ROUTE_WIDTH_DP = 5f;

    /**
     * Set by field injection after construction, so it is null inside the constructor. draw reads
     * it only when both the map and the points exist.
     */
    @Inject
    @ApplicationContext
    Context context;

    private final List<LatLng> points = new ArrayList<>();
    private Polyline line;
    private Marker startMarker;
    private Marker finishMarker;

    @Inject
    public GoogleMapRoutePlugin() {
    }

    @Override
    protected void onMapAvailable(@NonNull GoogleMap map) {
        draw();
    }

    @Override
    public void update(List<Location> locations) {
        points.clear();
        points.addAll(toLatLngs(locations));
        draw();
    }

    @Override
    public void reset() {
        points.clear();
        removeDrawings();
    }

    private void draw() {
        removeDrawings();
        // The old drawings are already gone at this point, so an empty or null route leaves the
        // map clear.
        if (googleMap == null || points.isEmpty()) {
            return;
        }
        // Converts dp to pixels: on a screen of density 3 the line is 5 × 3 = 15 pixels wide.
        float width = ROUTE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        line = googleMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .color(ContextCompat.getColor(context, R.color.bright_map_my_blue))
                .width(width));
        startMarker = googleMap.addMarker(new MarkerOptions()
                .position(points.get(0))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        // A single point gets only the start marker, since a finish marker would cover it.
        if (points.size() > 1) {
            finishMarker = googleMap.addMarker(new MarkerOptions()
                    .position(points.get(points.size() - 1))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
    }

    private void removeDrawings() {
        if (line != null) {
            line.remove();
            line = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (finishMarker != null) {
            finishMarker.remove();
            finishMarker = null;
        }
    }
}
