/*
 * Keeps the latest live trackings and, on each update or when onMapAvailable runs, syncs one
 * marker per user id to that user's newest position. Markers are added, moved or removed as
 * needed. Scaled pictures are cached by user id and survive reset, so a picture that loads before
 * its marker exists is used when the marker is created. Until then the marker is an orange default
 * pin.
 */
package com.velvadex.android.map.plugin.google;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvadex.android.map.plugin.LiveTrackingPlugin;
import com.ua.zenvenix.premium.livetracking.LiveTracking;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.WorkoutPositionEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Friends who share their workout live, on the Google map: a marker at each friend's latest
 * position, with the friend's picture once it has loaded.
 */
public class GoogleMapLiveTrackingPlugin extends GoogleMapPlugin implements LiveTrackingPlugin {

    /**
     * Every picture becomes 96 by 96 pixels whatever its size, so a 200 by 150 bitmap is
     * stretched.
     */
    private static final int MARKER_SIZE = 96;

    private final List<LiveTracking> liveTrackings = new ArrayList<>();
    private final Map<String, Marker> markers = new HashMap<>();
    private final Map<String, Bitmap> pictures = new HashMap<>();

    @Inject
    public GoogleMapLiveTrackingPlugin() {
    }

    @Override
    protected void onMapAvailable(@NonNull GoogleMap map) {
        draw();
    }

    @Override
    public void update(List<LiveTracking> liveTrackings) {
        // The copy lets draw run again from it once the map exists.
        this.liveTrackings.clear();
        if (liveTrackings != null) {
            this.liveTrackings.addAll(liveTrackings);
        }
        draw();
    }

    @Override
    public void updateMarker(String userId, Bitmap bitmap) {
        if (userId == null || bitmap == null) {
            return;
        }
        Bitmap picture = Bitmap.createScaledBitmap(bitmap, MARKER_SIZE, MARKER_SIZE, true);
        pictures.put(userId, picture);
        Marker marker = markers.get(userId);
        // With no marker yet, the picture waits in pictures for draw to use.
        if (marker != null) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(picture));
        }
    }

    @Override
    public void reset() {
        // Pictures stay cached, so markers rebuilt later show them at once.
        liveTrackings.clear();
        for (Marker marker : markers.values()) {
            marker.remove();
        }
        markers.clear();
    }

    private void draw() {
        if (googleMap == null) {
            return;
        }
        Set<String> shown = new HashSet<>();
        for (LiveTracking liveTracking : liveTrackings) {
            // Trackings without a user ref, a user id or any usable position are skipped, so their
            // existing markers are removed below.
            if (liveTracking.getUserRef() == null) {
                continue;
            }
            String userId = liveTracking.getUserRef().getId();
            LatLng position = latestPosition(liveTracking.getTimeSeries());
            if (userId == null || position == null) {
                continue;
            }
            shown.add(userId);
            Marker marker = markers.get(userId);
            // If two trackings share a user id, the second moves the marker the first one created.
            if (marker == null) {
                Bitmap picture = pictures.get(userId);
                marker = googleMap.addMarker(new MarkerOptions()
                        .position(position)
                        .icon(picture != null
                                ? BitmapDescriptorFactory.fromBitmap(picture)
                                : BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
                // When addMarker gives null, nothing is stored and the next draw tries again.
                if (marker != null) {
                    markers.put(userId, marker);
                }
            } else {
                marker.setPosition(position);
            }
        }
        // Friends who stopped sharing leave the map.
        for (String userId : new ArrayList<>(markers.keySet())) {
            // Walking a copy of the keys lets markers.remove run inside the loop.
            if (!shown.contains(userId)) {
                Marker marker = markers.remove(userId);
                if (marker != null) {
                    marker.remove();
                }
            }
        }
    }

    /**
     * Scans backward and returns the last entry that has both latitude and longitude, so entries
     * A, B and then one with no fix give B. It returns null for a null or empty series.
     */
    private static LatLng latestPosition(TimeSeries<WorkoutPositionEntry> timeSeries) {
        if (timeSeries == null) {
            return null;
        }
        for (int i = timeSeries.getSize() - 1; i >= 0; i--) {
            WorkoutPositionEntry entry = timeSeries.get(i);
            if (entry != null && entry.getLatitude() != null && entry.getLongitude() != null) {
                return new LatLng(entry.getLatitude(), entry.getLongitude());
            }
        }
        return null;
    }
}
