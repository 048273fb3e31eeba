/*
 * Holds the map shared by the Google map plugins. onMapReady stores the map, applies the gesture,
 * map type and padding settings saved so far, and then calls onMapAvailable so the subclass can
 * draw the state it gathered while the map was null. Each setter saves its value and pushes it to
 * the map only when one is present. Calls made before and after the map is ready therefore leave
 * the map in the same state. Static helpers convert the app's MapType and Android Location values
 * into the Google map's types for the subclasses.
 */
package com.velvadex.android.map.plugin.google;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.velvadex.android.map.plugin.MapPlugin;
import com.velvadex.android.map.view.MapType;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the plugins that draw on a Google map. The map view hands the map over once it is
 * ready; what a plugin is told before that is kept and drawn then.
 */
public abstract class GoogleMapPlugin implements MapPlugin, OnMapReadyCallback {

    /**
     * Null until onMapReady; subclasses test it before adding drawings.
     */
    @Nullable
    protected GoogleMap googleMap;

    private boolean gesturesEnabled = true;
    @Nullable
    private MapType mapType;
    /**
     * Left, top, right, bottom, in the order setPadding takes them. Null means padding was never
     * set, so the map keeps its own default.
     */
    @Nullable
    private int[] padding;

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        // The map is stored before the settings are applied and before onMapAvailable runs,
        // because subclass drawing code checks googleMap for null.
        googleMap = map;
        map.getUiSettings().setAllGesturesEnabled(gesturesEnabled);
        if (mapType != null) {
            map.setMapType(toGoogleMapType(mapType));
        }
        if (padding != null) {
            map.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        onMapAvailable(map);
    }

    /**
     * Draws what the plugin was told before the map was ready.
     */
    protected abstract void onMapAvailable(@NonNull GoogleMap map);

    @Override
    public void setGesturesEnabled(boolean gesturesEnabled) {
        this.gesturesEnabled = gesturesEnabled;
        if (googleMap != null) {
            googleMap.getUiSettings().setAllGesturesEnabled(gesturesEnabled);
        }
    }

    @Override
    public void setMapType(MapType mapType) {
        this.mapType = mapType;
        // A null type is saved but not applied, so the map keeps the type it already has.
        if (googleMap != null && mapType != null) {
            googleMap.setMapType(toGoogleMapType(mapType));
        }
    }

    @Override
    public void updatePadding(int left, int top, int right, int bottom) {
        padding = new int[]{left, top, right, bottom};
        if (googleMap != null) {
            googleMap.setPadding(left, top, right, bottom);
        }
    }

    static int toGoogleMapType(@NonNull MapType mapType) {
        switch (mapType) {
            case HYBRID:
                return GoogleMap.MAP_TYPE_HYBRID;
            case SATELLITE:
                return GoogleMap.MAP_TYPE_SATELLITE;
            case TERRAIN:
                return GoogleMap.MAP_TYPE_TERRAIN;
            case NONE:
                return GoogleMap.MAP_TYPE_NONE;
            default:
                // NORMAL, and any value not listed above, maps to the normal type.
                return GoogleMap.MAP_TYPE_NORMAL;
        }
    }

    static LatLng toLatLng(@NonNull Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * A null list gives an empty list, and null entries are skipped while the order is kept: [a,
     * null, b] gives two points.
     */
    static List<LatLng> toLatLngs(@Nullable List<Location> locations) {
        List<LatLng> points = new ArrayList<>();
        if (locations != null) {
            for (Location location : locations) {
                if (location != null) {
                    points.add(toLatLng(location));
                }
            }
        }
        return points;
    }
}
