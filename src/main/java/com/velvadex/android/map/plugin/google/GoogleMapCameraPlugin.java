/*
 * Moves the Google map's camera at once when googleMap exists; until then it keeps only the last
 * requested location and zoom, and applies them when onMapAvailable runs. Bearing changes are not
 * queued and are dropped while the map is missing.
 */
package com.velvadex.android.map.plugin.google;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.velvadex.android.map.plugin.CameraPlugin;

import javax.inject.Inject;

/**
 * Moves the Google map's camera; a move asked for before the map is ready happens once it is.
 */
public class GoogleMapCameraPlugin extends GoogleMapPlugin implements CameraPlugin {

    /**
     * Only the latest request is kept: location A at zoom 15 followed by location B with a null
     * zoom leaves B and null.
     */
    private Location pendingLocation;
    private Float pendingZoom;

    @Inject
    public GoogleMapCameraPlugin() {
    }

    @Override
    protected void onMapAvailable(@NonNull GoogleMap map) {
        // The queued move is applied without animation even if it was asked for with animate true.
        // Clearing both fields stops a later onMapAvailable from jumping back to it.
        if (pendingLocation != null) {
            map.moveCamera(cameraUpdate(pendingLocation, pendingZoom));
            pendingLocation = null;
            pendingZoom = null;
        }
    }

    @Override
    public void updateCameraLocation(Location location, Float zoom, boolean animate) {
        // A null location is ignored and leaves any pending move in place.
        if (location == null) {
            return;
        }
        if (googleMap == null) {
            pendingLocation = location;
            pendingZoom = zoom;
            return;
        }
        CameraUpdate update = cameraUpdate(location, zoom);
        if (animate) {
            googleMap.animateCamera(update);
        } else {
            googleMap.moveCamera(update);
        }
    }

    @Override
    public void updateCameraBearing(Location location, Float bearing, boolean animate) {
        if (location == null || googleMap == null) {
            return;
        }
        CameraPosition current = googleMap.getCameraPosition();
        // Building from the current position keeps tilt and zoom, so only the target and bearing
        // change.
        CameraPosition position = new CameraPosition.Builder(current)
                .target(toLatLng(location))
                .bearing(bearing != null ? bearing : current.bearing)
                .build();
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
        if (animate) {
            googleMap.animateCamera(update);
        } else {
            googleMap.moveCamera(update);
        }
    }

    @Override
    public void reset() {
        // Drops a queued move, so a map that becomes available after a reset does not jump to a
        // stale location.
        pendingLocation = null;
        pendingZoom = null;
    }

    private static CameraUpdate cameraUpdate(Location location, Float zoom) {
        // newLatLng keeps the map's current zoom, while newLatLngZoom sets it.
        return zoom != null
                ? CameraUpdateFactory.newLatLngZoom(toLatLng(location), zoom)
                : CameraUpdateFactory.newLatLng(toLatLng(location));
    }
}
