package com.velvadex.android.map.view.google;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.velvadex.android.map.plugin.MapPlugin;
import com.velvadex.android.map.view.MapView;

/**
 * The map view on Google Maps. It forwards the screen's lifecycle to the Google map, and once the
 * map is ready hands it to every included plugin that works on a Google map (an
 * {@link OnMapReadyCallback}), also to plugins included later.
 */
public class GoogleMapView extends MapView implements OnMapReadyCallback {

    // No initializers: onMapViewAdded runs inside the super constructor, before field initializers
    // of this class would run and overwrite what it set.
    private com.google.android.gms.maps.MapView googleMapView;
    private GoogleMap googleMap;

    public GoogleMapView(Context context) {
        super(context);
    }

    public GoogleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoogleMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMapViewAdded(@NonNull View mapView) {
        googleMapView = (com.google.android.gms.maps.MapView) mapView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        googleMapView.onCreate(savedInstanceState);
        googleMapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull LatLng latLng) {
                if (callback != null) {
                    callback.onMapClicked(latLng.latitude, latLng.longitude);
                }
            }
        });
        for (MapPlugin plugin : plugins) {
            deliverMap(plugin);
        }
        if (callback != null) {
            callback.onMapReady();
        }
    }

    @Override
    public MapView include(MapPlugin... plugins) {
        super.include(plugins);
        for (MapPlugin plugin : plugins) {
            deliverMap(plugin);
        }
        return this;
    }

    @Override
    public MapView include(MapPlugin plugin) {
        super.include(plugin);
        deliverMap(plugin);
        return this;
    }

    @Override
    public void onResume() {
        googleMapView.onStart();
        googleMapView.onResume();
    }

    @Override
    public void onPause() {
        googleMapView.onPause();
        googleMapView.onStop();
    }

    @Override
    public void onDestroy() {
        googleMapView.onDestroy();
        googleMap = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        googleMapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onLowMemory() {
        googleMapView.onLowMemory();
    }

    private void deliverMap(MapPlugin plugin) {
        if (googleMap != null && plugin instanceof OnMapReadyCallback) {
            ((OnMapReadyCallback) plugin).onMapReady(googleMap);
        }
    }
}
