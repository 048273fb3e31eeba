/*
 * Shows a dot on a GoogleMap at the workout's current location and moves it as location events
 * arrive, driven by MapZoomFragment's lifecycle callbacks. setMap must come first: it stores the
 * map and builds marker options from the location at that moment. onResumed adds the marker and
 * onPaused removes it, while the visible flag keeps location events from touching the marker in
 * between. Bus registration follows onAttached and onDetached, separately from visibility.
 */
package com.velvadex.android.view;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvadex.android.WearApplication;
import com.velvadex.android.event.EventBus2;
import com.velvadex.android.event.RawLocationEvent;
import com.velvadex.android.metrics.WorkoutState;
import com.velvadex.android.remote.RemoteClient;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

public class LocationMarker implements MapZoomFragment.MapLifecycleListener {

    private GoogleMap map;
    private MarkerOptions markerOptions;
    private Marker marker;
    private boolean visible;
    private RemoteClient remoteClient = WearApplication.remoteClient;
    private EventBus2 eventBus = WearApplication.eventBus;

    @Override
    public void onResumed() {
        visible = true;
        // A new marker is added on every resume from markerOptions, whose position was fixed in
        // setMap. After a resume the dot sits at that earlier spot until the next location event
        // moves it.
        marker = map.addMarker( markerOptions );
    }

    @Override
    public void setMap(GoogleMap googleMap) {
        this.map = googleMap;

        WorkoutState workoutState = remoteClient.getWorkoutState();
        Location location = workoutState.getLocationState().getLocation();

        // With no fix yet, the position falls back to latitude 0, longitude 0.
        LatLng latLng = new LatLng(
                location == null ? 0 : location.getLatitude(),
                location == null ? 0 : location.getLongitude()
        );

        markerOptions = new MarkerOptions()
                .position( latLng )
                .icon( BitmapDescriptorFactory.fromResource( R.drawable.location_dot ) )
                .anchor( 0.5f, 0.5f );
    }

    @Override
    public void onPaused() {
        // visible is cleared before the marker is removed and nulled, so onRawLocationEvent stops
        // touching the marker.
        visible = false;
        marker.remove();
        marker = null;
    }

    @Override
    public void onAttached() {
        eventBus.register( this );
    }

    @Override
    public void onDetached() {
        eventBus.unregister( this );
    }

    @Subscribe
    public void onRawLocationEvent(RawLocationEvent event) {
        if( visible ) {
            // The position is read from the shared workout state, not from the event object.
            WorkoutState workoutState = remoteClient.getWorkoutState();
            Location location = workoutState.getLocationState().getLocation();
            LatLng latLng = new LatLng(
                    location.getLatitude(),
                    location.getLongitude()
            );
            marker.setPosition( latLng );
        }
    }
}
