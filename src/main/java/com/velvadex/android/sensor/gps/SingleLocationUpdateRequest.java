package com.velvadex.android.sensor.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the device once for the current location: the first fix from GPS or the network that is accurate
 * enough is delivered, or a failure when no provider can be used or none answers in time. The request
 * starts when it is made; callbacks arrive on the main thread, at most one per request.
 */
public class SingleLocationUpdateRequest {

    public interface SingleLocationUpdateCallback {
        void onSingleLocationUpdate(Location location);

        void onSingleLocationFailed();
    }

    private final SingleLocationUpdateCallback callback;
    private final float accuracyMeters;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationManager locationManager;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location.hasAccuracy() && location.getAccuracy() > accuracyMeters) {
                return;
            }
            finish(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private final Runnable timeout = () -> finish(null);
    private boolean done;

    /**
     * @param accuracyMeters the accuracy a fix needs to be delivered
     * @param timeoutMs how long to wait for such a fix before failing
     */
    public SingleLocationUpdateRequest(Context context, SingleLocationUpdateCallback callback, float accuracyMeters, long timeoutMs) {
        this.callback = callback;
        this.accuracyMeters = accuracyMeters;
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        start(context, timeoutMs);
    }

    private void start(Context context, long timeoutMs) {
        List<String> providers = new ArrayList<>();
        if (locationManager != null && hasLocationPermission(context)) {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    providers.add(provider);
                }
            }
        }
        if (providers.isEmpty()) {
            handler.post(timeout);
            return;
        }
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            handler.post(timeout);
            return;
        }
        handler.postDelayed(timeout, timeoutMs);
    }

    /**
     * Stops the request; no callback arrives after this.
     */
    public void cancel() {
        done = true;
        stop();
    }

    private void finish(Location location) {
        if (done) {
            return;
        }
        done = true;
        stop();
        if (location != null) {
            callback.onSingleLocationUpdate(location);
        } else {
            callback.onSingleLocationFailed();
        }
    }

    private void stop() {
        handler.removeCallbacks(timeout);
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
