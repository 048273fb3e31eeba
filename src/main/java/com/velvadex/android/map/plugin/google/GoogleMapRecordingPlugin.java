/*
 * Keeps the points of the recorded path and draws them as one red polyline. loadPreviousLocations
 * replaces the list with earlier recorded positions, and both it and updateLocation redraw.
 * updateLocation appends a position only while setRecordingLocationUpdates has switched recording
 * on. Before the map is ready the points still collect, and onMapAvailable draws them all at once.
 */
package com.velvadex.android.map.plugin.google;

import android.graphics.Color;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvadex.android.map.plugin.LocationPlugin;
import com.velvadex.android.map.plugin.RecordingPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The path of the workout being recorded, on the Google map. The user's positions reach it like
 * the location marker's; while recording is on, each one extends the path.
 */
public class GoogleMapRecordingPlugin extends GoogleMapPlugin implements RecordingPlugin, LocationPlugin {

    private static final int PATH_COLOR = Color.rgb(0xD3, 0x2F, 0x2F);
    private static final float PATH_WIDTH = 12f;

    private final List<LatLng> points = new ArrayList<>();
    /**
     * Off by default, so positions that arrive before recording is switched on never join the
     * path. Setting the flag draws nothing by itself.
     */
    private boolean recordingLocationUpdates = false;
    private Polyline path;

    @Inject
    public GoogleMapRecordingPlugin() {
    }

    @Override
    protected void onMapAvailable(@NonNull GoogleMap map) {
        draw();
    }

    @Override
    public void loadPreviousLocations(List<Location> recordedLocations) {
        // The list is replaced rather than appended to, so loading the same locations twice does
        // not double the path.
        points.clear();
        points.addAll(toLatLngs(recordedLocations));
        draw();
    }

    @Override
    public void setRecordingLocationUpdates(boolean recordingLocationUpdates) {
        this.recordingLocationUpdates = recordingLocationUpdates;
    }

    @Override
    public void updateLocation(Location location) {
        if (!recordingLocationUpdates || location == null) {
            return;
        }
        points.add(toLatLng(location));
        draw();
    }

    /**
     * Accuracy does not change the path, so it is ignored.
     */
    @Override
    public void updateAccuracy(float accuracy) {
    }

    @Override
    public void reset() {
        // The recording flag is not cleared, so if recording was on, later positions start
        // extending a fresh path.
        points.clear();
        if (path != null) {
            path.remove();
            path = null;
        }
    }

    private void draw() {
        if (googleMap == null) {
            return;
        }
        // The polyline is created once with no points. Each draw then hands it the whole list, so
        // the line always matches points.
        if (path == null) {
            path = googleMap.addPolyline(new PolylineOptions().color(PATH_COLOR).width(PATH_WIDTH));
        }
        path.setPoints(points);
    }
}
