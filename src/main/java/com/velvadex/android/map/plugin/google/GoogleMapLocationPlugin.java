/*
 * Shows the user's position on the Google map as one flat azure marker and an optional accuracy
 * circle; both are created on the first draw and only moved after that. Location and accuracy
 * updates store their value and call draw. draw does nothing until the map from the base class and
 * a location are both present, and onMapAvailable then draws whatever arrived earlier. Bearing
 * updates only rotate an existing marker, and a marker created later starts with the stored
 * bearing. reset removes both drawings but keeps the stored values, so the next location or
 * accuracy update draws them again.
 */
package com.velvadex.android.map.plugin.google;

import android.graphics.Color;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvadex.android.map.plugin.CompassPlugin;
import com.velvadex.android.map.plugin.LocationPlugin;

import javax.inject.Inject;

/**
 * The user's position on the Google map: a marker turned the way the user faces, in a circle as
 * wide as the position's accuracy.
 */
public class GoogleMapLocationPlugin extends GoogleMapPlugin implements LocationPlugin, CompassPlugin {

    private static final int ACCURACY_FILL_COLOR = Color.argb(0x30, 0x1F, 0x7A, 0xE0);
    private static final int ACCURACY_STROKE_COLOR = Color.argb(0x80, 0x1F, 0x7A, 0xE0);

    private Location location;
    /**
     * Starts at -1 so no circle appears until a positive accuracy arrives. draw creates or updates
     * the circle only while accuracy is above zero, and uses it as the radius in meters: an
     * accuracy of 25 gives a 25 m circle.
     */
    private float accuracy = -1f;
    /**
     * Kept even while no marker exists, so the marker created on the first draw already faces the
     * right way.
     */
    private float bearing = 0f;
    private Marker marker;
    private Circle accuracyCircle;

    @Inject
    public GoogleMapLocationPlugin() {
    }

    @Override
    protected void onMapAvailable(@NonNull GoogleMap map) {
        draw();
    }

    @Override
    public void updateLocation(Location location) {
        this.location = location;
        draw();
    }

    @Override
    public void updateAccuracy(float accuracy) {
        this.accuracy = accuracy;
        draw();
    }

    @Override
    public void updateBearing(float bearing) {
        this.bearing = bearing;
        if (marker != null) {
            marker.setRotation(bearing);
        }
    }

    @Override
    public void reset() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        if (accuracyCircle != null) {
            accuracyCircle.remove();
            accuracyCircle = null;
        }
    }

    private void draw() {
        if (googleMap == null || location == null) {
            return;
        }
        if (marker == null) {
            // The anchor is the icon's center and the marker is flat. The marker therefore sits
            // exactly on the position, and its rotation is measured against the map rather than
            // the screen.
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(toLatLng(location))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                    .anchor(0.5f, 0.5f)
                    .flat(true)
                    .rotation(bearing));
        } else {
            marker.setPosition(toLatLng(location));
        }
        if (accuracy > 0f) {
            if (accuracyCircle == null) {
                accuracyCircle = googleMap.addCircle(new CircleOptions()
                        .center(toLatLng(location))
                        .radius(accuracy)
                        .fillColor(ACCURACY_FILL_COLOR)
                        .strokeColor(ACCURACY_STROKE_COLOR)
                        .strokeWidth(2f));
            } else {
                accuracyCircle.setCenter(toLatLng(location));
                accuracyCircle.setRadius(accuracy);
            }
        }
    }
}
