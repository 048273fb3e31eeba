/*
 * Shows a recorded path for trimming: the whole path as one faint line, start and finish markers,
 * and the kept part between the markers drawn again in the route color. update replaces the points
 * and puts the markers on the path's first and last points; updateStartMarker and
 * updateFinishMarker only move one marker. The faint line is redrawn only when the points change.
 * drawMarkers removes and rebuilds the kept line together with both markers, because the kept part
 * depends on where they are. The kept part runs between the path points nearest each marker.
 */
package com.velvadex.android.map.plugin.google;

import android.content.Context;
import android.graphics.Color;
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
import com.velvadex.android.map.plugin.RouteTrimPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * A workout's path for trimming on the Google map: the whole path faint, the kept part between
 * the start and finish markers (which the trim screen moves) in the route color.
 */
public class GoogleMapRouteTrimPlugin extends GoogleMapPlugin implements RouteTrimPlugin {

    private static final float ROUTE_WIDTH_DP = 5f;
    /**
     * The whole path is drawn in this translucent color, so the kept line drawn over it stands
     * out.
     */
    private static final int TRIMMED_COLOR = Color.argb(0x80, 0x9E, 0x9E, 0x9E);

    @Inject
    @ApplicationContext
    Context context;

    private final List<LatLng> points = new ArrayList<>();
    /**
     * May be any position the caller passes, not necessarily a path point. Null until update or a
     * marker update sets it.
     */
    private LatLng startPosition;
    private LatLng finishPosition;
    private Polyline line;
    private Polyline keptLine;
    private Marker startMarker;
    private Marker finishMarker;

    @Inject
    public GoogleMapRouteTrimPlugin() {
    }

    @Override
    protected void onMapAvailable(@NonNull GoogleMap map) {
        // The faint line is added before the markers and the kept line, both here and in update.
        drawLine();
        drawMarkers();
    }

    @Override
    public void update(List<Location> locations) {
        points.clear();
        points.addAll(toLatLngs(locations));
        // An empty or null route leaves the earlier marker positions in place.
        if (!points.isEmpty()) {
            startPosition = points.get(0);
            finishPosition = points.get(points.size() - 1);
        }
        drawLine();
        drawMarkers();
    }

    /**
     * Only the kept line and the markers are rebuilt; the faint full line stays as it is.
     */
    @Override
    public void updateStartMarker(LatLng position) {
        startPosition = position;
        drawMarkers();
    }

    @Override
    public void updateFinishMarker(LatLng position) {
        finishPosition = position;
        drawMarkers();
    }

    @Override
    public void reset() {
        points.clear();
        startPosition = null;
        finishPosition = null;
        if (line != null) {
            line.remove();
            line = null;
        }
        removeMarkers();
    }

    private void drawLine() {
        if (line != null) {
            line.remove();
            line = null;
        }
        if (googleMap == null || points.isEmpty()) {
            return;
        }
        float width = ROUTE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        line = googleMap.addPolyline(new PolylineOptions().addAll(points).color(TRIMMED_COLOR).width(width));
    }

    private void drawMarkers() {
        removeMarkers();
        if (googleMap == null) {
            return;
        }
        // The kept line is drawn again on each call, because removeMarkers removed it together
        // with the markers.
        drawKeptLine();
        if (startPosition != null) {
            startMarker = googleMap.addMarker(new MarkerOptions()
                    .position(startPosition)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        }
        if (finishPosition != null) {
            finishMarker = googleMap.addMarker(new MarkerOptions()
                    .position(finishPosition)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
    }

    /**
     * The part of the path from the point nearest the start marker to the one nearest the finish.
     */
    private void drawKeptLine() {
        if (points.isEmpty() || startPosition == null || finishPosition == null) {
            return;
        }
        int from = nearestIndex(startPosition);
        int to = nearestIndex(finishPosition);
        // If the start is nearest a later point than the finish, no kept line is drawn. Equal
        // indices give a line of one point.
        if (from > to) {
            return;
        }
        float width = ROUTE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        // subList excludes its end index, hence to + 1. With from 2 and to 6, the kept line has
        // points 2 to 6, five in all.
        keptLine = googleMap.addPolyline(new PolylineOptions()
                .addAll(points.subList(from, to + 1))
                .color(ContextCompat.getColor(context, R.color.bright_map_my_blue))
                .width(width));
    }

    /**
     * Compares squared differences in degrees with no square root, since only the order of the
     * values matters. The strict test lets the first of equally near points win. For points (0,0),
     * (0,1), (0,2) and position (0,1.4) the values are 1.96, 0.16 and 0.36, so index 1 is
     * returned.
     */
    private int nearestIndex(LatLng position) {
        int nearest = 0;
        double nearestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            LatLng point = points.get(i);
            double dLat = point.latitude - position.latitude;
            double dLng = point.longitude - position.longitude;
            double distance = dLat * dLat + dLng * dLng;
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = i;
            }
        }
        return nearest;
    }

    private void removeMarkers() {
        // The kept line is removed here with the markers, so a marker move never leaves a stale
        // kept part behind.
        if (keptLine != null) {
            keptLine.remove();
            keptLine = null;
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
