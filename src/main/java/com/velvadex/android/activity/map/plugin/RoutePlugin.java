/*
 * Keeps a copy of a list of locations and mirrors it onto one path and one start marker, both
 * owned by the host map's controller. setRoute turns a route's points into locations, skipping
 * points without coordinates, then hands them to setLocations, which stores them. Drawing happens
 * only after onCreate has made the path and marker, and onCreate itself draws, so locations set
 * earlier appear then. onDestroy removes both from the map and drops the references; after that,
 * new locations are only stored.
 */
package com.velvadex.android.activity.map.plugin;

import android.location.Location;
import android.os.Bundle;
import android.view.Menu;

import com.velvadex.android.R;
import com.velvadex.android.activity.map.MapController;
import com.velvadex.android.activity.map.MapFragment;
import com.ua.zenvenix.route.Route;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Draws one route or workout path on a {@link MapFragment}, with a dot at its start, and can fit
 * the camera to it. The locations may be set before the map exists; they are drawn once it does.
 */
public class RoutePlugin implements MapFragment.MapFragmentPlugin {
    /**
     * Opaque blue.
     */
    private static final int ROUTE_COLOR = 0xFF0077FF;

    /**
     * Null before onCreate and after onDestroy.
     */
    private MapFragment mapFragment;
    private MapController.Path path;
    private MapController.Marker startMarker;
    /**
     * Never null; it always holds a copy, so later changes to the caller's list do not reach the
     * map.
     */
    private List<Location> locations = new ArrayList<>();

    @Inject
    public RoutePlugin() {
    }

    public void setLocations(List<Location> locations) {
        // A null list becomes an empty one, which clears the path and hides the marker.
        this.locations = locations != null ? new ArrayList<>(locations) : new ArrayList<Location>();
        draw();
    }

    /**
     * Draws the points of the route; a null route clears the map.
     */
    public void setRoute(Route route) {
        List<Location> routeLocations = new ArrayList<>();
        if (route != null) {
            // Points with a missing coordinate are skipped. With three points whose middle
            // latitude is null, two locations remain and the path joins the first and third.
            for (int i = 0; i < route.getTotalPoints(); i++) {
                Double latitude = route.getLatitudeAt(i);
                Double longitude = route.getLongitudeAt(i);
                if (latitude == null || longitude == null) {
                    continue;
                }
                Location location = new Location("route");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                Double elevation = route.getElevationAt(i);
                // Altitude is set only when the point has an elevation; otherwise the Location has
                // none.
                if (elevation != null) {
                    location.setAltitude(elevation);
                }
                routeLocations.add(location);
            }
        }
        setLocations(routeLocations);
    }

    /**
     * Moves the camera so the whole path shows; nothing happens before there is a path.
     */
    public void animateCameraToBounds() {
        // Nothing happens before onCreate, after onDestroy, or while the location list is empty.
        if (mapFragment != null && path != null && !locations.isEmpty()) {
            mapFragment.getMapController().animateCameraToBounds(path);
        }
    }

    @Override
    public void onCreate(MapFragment mapFragment, Bundle savedInstanceState) {
        this.mapFragment = mapFragment;
        path = mapFragment.getMapController().addPath(ROUTE_COLOR);
        // The anchor (0.5, 0.5) centres the dot on the first location. The marker stays hidden
        // until draw has a location for it.
        startMarker = mapFragment.getMapController().addMarker(R.drawable.start_dot, 0.5f, 0.5f);
        startMarker.setVisible(false);
        draw();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPrepareOptionMenu(Menu menu) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // After onDestroy both references are null, so a second call removes nothing.
        if (mapFragment != null) {
            if (path != null) {
                mapFragment.getMapController().removePath(path);
            }
            if (startMarker != null) {
                mapFragment.getMapController().removeMarker(startMarker);
            }
        }
        path = null;
        startMarker = null;
        mapFragment = null;
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
    }

    private void draw() {
        // The path and the marker are created together in onCreate, so the marker is set whenever
        // the path is.
        if (path == null) {
            return;
        }
        // The path is cleared before appending, so each draw fully replaces the old points.
        path.clearLocations();
        path.appendLocations(locations);
        if (locations.isEmpty()) {
            startMarker.setVisible(false);
        } else {
            startMarker.setLocation(locations.get(0));
            startMarker.setVisible(true);
        }
    }
}
