/*
 * Runs as a started, sticky service that registers one listener for raw fixes from the GPS
 * provider, and also from the network provider when the device says Wi-Fi should be used. When the
 * GPS manager reports mock mode, a MockLocationProvider is started first. Both provider getters
 * then return its test provider name, so the same listener receives replayed fixes. The listener
 * drops null, zero-accuracy and zero-coordinate fixes and posts the rest as a RawLocationEvent on
 * the shared event bus. onDestroy undoes the registration, the logging and the mocking.
 */
package com.velvadex.android.sensor.gps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.velvadex.android.common.DeathRecoveryManager;
import com.velvadex.android.common.Device;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.RawLocationEvent;

public class LocationService extends Service {
    /**
     * Intervals are in milliseconds. A distance of zero means updates are limited only by time:
     * GPS may report every second and network every 15 seconds.
     */
    public static final long MINIMUM_TIME_BETWEEN_UPDATE_GPS = 1000;
    public static final long MINIMUM_TIME_BETWEEN_UPDATE_NETWORK = 15000;
    public static final float MINIMUM_DISTANCECHANGE_FOR_UPDATE_GPS = 0;
    public static final float MINIMUM_DISTANCECHANGE_FOR_UPDATE_NETWORK = 0;

    protected DataEventBus eventBus = null;
    protected LocationManager locationManager = null;
    protected LocationListener locationListener = null;

    private LocationLogger locationLogger = null;

    private MockLocationProvider mockLocationProvider = null;

    /**
     * Returning null means the service cannot be bound and runs only when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MmfLogger.debug("LocationService onCreate");
        this.eventBus = DataEventBus.getInstance();

        DeathRecoveryManager.getInstance().check();

        startLocationUpdates();
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
     * and re-registers updates. The intent itself is ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    protected LocationListener createLocationListener() {
        return new MyLocationListener();
    }

    protected void startLocationUpdates() {
        MmfLogger.info("LocationService begin requestLocationUpdates");

        boolean useMockProvider = GpsManager.getInstance().isMockGps();
        if (useMockProvider) {
            // We need to start a mock provider.
            if (mockLocationProvider != null) {
                mockLocationProvider.stopMockProvider();
            }

            mockLocationProvider = new MockLocationProvider(this);
            mockLocationProvider.startMockProvider();
        }

        if (locationManager == null) {
            locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
        }

        if (MmfLogger.isLoggable(MmfLogger.Level.DEBUG)) {
            this.locationLogger = new LocationLogger(getApplicationContext());
            this.locationLogger.name("raw");
        }

        // Unregistering the old listener before creating a new one keeps a repeated call from
        // leaving two listeners that would each dispatch every fix.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = createLocationListener();

        // make sure gps provider is available
        if (!locationManager.isProviderEnabled(getGpsProvider())) {
            MmfLogger.error(getGpsProvider() + " provider is not enabled, LocationService will not function properly");
        }

        locationManager.requestLocationUpdates(
                getGpsProvider(),
                MINIMUM_TIME_BETWEEN_UPDATE_GPS,
                MINIMUM_DISTANCECHANGE_FOR_UPDATE_GPS, locationListener);

        // Skipped with a mock provider active, since that would re-register the same mock provider
        // at the network interval.
        if (Device.shouldUseWifi() && mockLocationProvider == null) {
            locationManager.requestLocationUpdates(
                    getNetworkProvider(),
                    MINIMUM_TIME_BETWEEN_UPDATE_NETWORK,
                    MINIMUM_DISTANCECHANGE_FOR_UPDATE_NETWORK, locationListener);
        }
    }

    /**
     * While a mock provider exists, both getters return the mock name, so the network request is
     * skipped and the GPS request goes to the test provider.
     */
    protected String getGpsProvider() {
        return (mockLocationProvider!=null?MockLocationProvider.MOCK_LOCATION_PROVIDER:LocationManager.GPS_PROVIDER);
    }

    protected String getNetworkProvider() {
        return (mockLocationProvider!=null?MockLocationProvider.MOCK_LOCATION_PROVIDER:LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onDestroy() {
        MmfLogger.debug("LocationService onDestroy");

        // The fields are cleared so a later startLocationUpdates looks the manager up again. The
        // logger and the mock provider are released even if no updates were registered.
        if (locationManager != null) {
            if (locationListener != null) {
                MmfLogger.info("LocationService removeUpdates");
                locationManager.removeUpdates(locationListener);
            }
            locationListener = null;
            locationManager = null;
        }

        if (locationLogger != null) {
            locationLogger.close();
            locationLogger = null;
        }

        if (mockLocationProvider != null) {
            mockLocationProvider.stopMockProvider();
            mockLocationProvider = null;
        }

        super.onDestroy();
    }

    /**
     * Receives fixes from every registered provider. The debug logger sees each call, including
     * ones rejected below.
     */
    protected class MyLocationListener implements LocationListener {
        public void onLocationChanged(Location location) {
            if (locationLogger != null) {
                locationLogger.log(location);
            }

            if (location == null) {
                MmfLogger.error("LocationService bad location. location==null");
            } else if (location.hasAccuracy() && location.getAccuracy() <= 0) {
                MmfLogger.error("LocationService bad location. accuracy zero. " + location.toString());
            } else if (location.getLatitude() == 0 && location.getLongitude() == 0) {
                MmfLogger.error("LocationService bad location. lat/lng zero. " + location.toString());
            } else{
                // Make sure we force the GPS provider.
                if (mockLocationProvider != null) {
                    // Replayed fixes carry the mock provider name, so they are relabelled and the
                    // dispatched event shows the GPS provider instead.
                    location.setProvider(LocationManager.GPS_PROVIDER);
                }

                // Let MMF know the device position has been updated.
                RawLocationEvent event = new RawLocationEvent(location);
                eventBus.dispatch(event);
            }
        }
        public void onProviderDisabled(String provider) {}
        public void onProviderEnabled(String provider) {}
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }
}
