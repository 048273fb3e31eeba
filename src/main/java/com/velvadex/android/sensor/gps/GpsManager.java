package com.velvadex.android.sensor.gps;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.time.NtpSystemTime;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The Class GpsManager that contains routines that can be used to query and
 * manipulate the state of the GPS, such as starting or stopping updates to location.
 */
public class GpsManager {

    /**
     * Thirty minutes in milliseconds: 1000 * 60 * 30 = 1,800,000.
     */
    public static final long MAX_COARSE_LOCATION_AGE = 1000 * 60 * 30;

    // Field that holds GPS Singleton object.
    private static GpsManager instance = null;
    // Field references current ZIP calculation task.
    private MyUpdateZipCode zipCodeUpdateTask;
    // Field that holds UserInfo keys for zipcode storage.
    private static final String ZIP_LASTZIP = "lastZip";
    private static final String ZIP_TIMESTAMP = "lastZipTimestamp";
    /**
     * Once a stored zip code is older than 24 hours, reading it starts a background refresh.
     */
    private static final long ZIP_REFRESHTIME = (1000 * 60 * 60 * 24);  // 24 hours

    protected boolean mockGPS = false;

    /**
     * Lazily created under a class lock, so concurrent first callers share one instance.
     */
    public static synchronized GpsManager getInstance() {
        if (instance == null) {
            instance = new GpsManager();
        }
        return instance;
    }

    /**
     * Set GpsManager instance for testing.
     */
    public static synchronized void testSetInstance(GpsManager gpsManager) {
        instance = gpsManager;
    }

    /**
     * Reset GpsManager instance for testing.
     */
    public static synchronized void testResetInstance() {
        instance = null;
    }

    /**
     * Method gets best location from this device by comparing location with all cell, wifi and
     * gps providers.
     *
     * @return the best location
     */
    public Location getBestLocation() {
        Context c = MMFApplication.context;

        LocationManager locationManager = (LocationManager) c
                .getSystemService(Context.LOCATION_SERVICE);

        Location bestResult = null;
        float bestAccuracy = Float.MAX_VALUE;
        long bestTime = 0;
        // The age cutoff uses NTP-corrected time, but location fix times come from the device
        // clock, so clock skew moves the cutoff.
        long minTime = NtpSystemTime.getInstance().currentTimeMillis() - MAX_COARSE_LOCATION_AGE;

        List<String> matchingProviders = locationManager.getAllProviders();
        for (String provider : matchingProviders) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                float accuracy = location.getAccuracy();
                long time = location.getTime();

                // A recent fix with the lowest accuracy value wins. Older fixes are used only
                // while no recent fix has been found, and then the newest of them wins.
                if (time > minTime && accuracy < bestAccuracy) {
                    bestResult = location;
                    bestAccuracy = accuracy;
                    bestTime = time;
                } else if (time < minTime && bestAccuracy == Float.MAX_VALUE && time > bestTime) {
                    bestResult = location;
                    bestTime = time;
                }
            }
        }

        // Null when no provider has a last known location.
        return bestResult;
    }

    public Location getLastGpsLocation() {
        LocationManager locationManager = (LocationManager) MMFApplication.context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

    }

    /**
     * Method finds our approximate zip/postal code for CURRENT user. If data is old and no
     * update is running, a request will be kicked off. The last stored data is returned.
     *
     * @return zip code
     */
    public String getLastZip() {
        long now = System.currentTimeMillis();

        String curZip = UserInfo.getUserInfoDataString(ZIP_LASTZIP);
        long lastUpdate = UserInfo.getUserInfoDataLong(ZIP_TIMESTAMP);

        // If the data is too old and no update is running, get new data.
        if (((lastUpdate + ZIP_REFRESHTIME) < now) && (zipCodeUpdateTask == null)) {
            zipCodeUpdateTask = new MyUpdateZipCode();
            // The refresh runs in the background; this call still returns the old value, which may
            // be null the first time.
            zipCodeUpdateTask.execute();
        }

        // Regardless, return the data we have.
        return curZip;
    }

    /**
     * Checks if is gps enabled.
     *
     * @return true, if gps enabled
     */
    @SuppressWarnings("deprecation")
    public static boolean isGpsEnabled() {
        boolean gpsEnabled = true;

        Context c = MMFApplication.context;

        // Check if airplane mode is on.
        boolean isAirplaneModeOn;
        ContentResolver cr = c.getContentResolver();
        // A missing resolver is treated as airplane mode being off.
        if (cr == null) {
            isAirplaneModeOn = false;
        } else {
            isAirplaneModeOn = Settings.System.getInt(cr, Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        }

        boolean isGPSEnabled = false;
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // GPS counts as usable only if the provider is enabled and airplane mode is off.
        gpsEnabled = isGPSEnabled && !isAirplaneModeOn;

        return gpsEnabled;
    }

    /**
     * Checks if the location service is running.
     *
     * @param c the c
     * @return true, if service running
     */
    public boolean isServiceRunning(Context c) {
        // The argument is ignored; the check is made by class through the application.
        return MMFApplication.isServiceRunning(LocationService.class);
    }

    public boolean isMockGps() {
        return mockGPS;
    }

    public void setMockGps(boolean onoff) {
        mockGPS = onoff;
    }

    /**
     * Start service.
     *
     * @param c the c
     */
    public synchronized void startService(Context c) {
        // Both services start only when the location service is not already running; the status
        // service is assumed to follow the location service.
        if (!isServiceRunning(c)) {
            MmfLogger.debug("GpsManager Start Service");

            Intent locationIntent = new Intent(c, LocationService.class);
            c.startService(locationIntent);
            Intent gpsStatusIntent = new Intent(c, GpsStatusService.class);
            c.startService(gpsStatusIntent);

        }
    }

    /**
     * Stop service.
     *
     * @param c the c
     */
    public synchronized void stopService(Context c) {
        MmfLogger.debug("GpsManager Stop Service");
        // Safe to call repeatedly; stopping a service that is not running has no effect.
        c.stopService(new Intent(c, LocationService.class));
        c.stopService(new Intent(c, GpsStatusService.class));
    }

    /**
     * Clear GPS cache by reseting GPS Extra Info data.
     *
     * @param clearALL delete all aiding data, otherwise only the groups listed below.
     */
    public void clearGpsCache(boolean clearALL) {
        LocationManager locationManager = (LocationManager) MMFApplication.context.getSystemService(Context.LOCATION_SERVICE);
        Bundle extra = null;
        if (clearALL) {
            // Passing a null bundle with delete_aiding_data asks the GPS engine to clear all
            // aiding data.
            extra = null; // null deletes all aiding data
        } else {
            extra = new Bundle();
            extra.putBoolean("ephemeris", true);    // LocationManager.GPS_DELETE_EPHEMERIS
            extra.putBoolean("position", true);     // LocationManager.GPS_DELETE_POSITION
            extra.putBoolean("time", true);         // LocationManager.GPS_DELETE_TIME
            extra.putBoolean("iono", true);         // LocationManager.GPS_DELETE_IONO
            extra.putBoolean("utc", true);          // LocationManager.GPS_DELETE_UTC
            extra.putBoolean("health", true);       // LocationManager.GPS_DELETE_HEALTH
            extra.putBoolean("svdir", true);        // unknown flag
            extra.putBoolean("svsteer", true);      // unknown flag
            extra.putBoolean("sadata", true);       // LocationManager.GPS_DELETE_SADATA
            extra.putBoolean("rti", true);          // LocationManager.GPS_DELETE_RTI
            extra.putBoolean("celldb-info", true);  // LocationManager.GPS_DELETE_CELLDB_INFO
        }
        // This is a provider extra command; whether it has any effect depends on the device's GPS
        // driver.
        locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", extra);
    }

    // An async task that computes a zipcode for the best known location.
    private class MyUpdateZipCode extends ExecutorTask<Void, Void, Void> {

        @Override
        protected Void onExecute(Void... unused) {
            Context c = MMFApplication.context;

            try {
                Location myLocation = getBestLocation();
                if (myLocation != null) {
                    double lat = myLocation.getLatitude();
                    double lng = myLocation.getLongitude();

                    Geocoder geocoder = new Geocoder(c, Locale.getDefault());
                    // The time is taken before the geocode call, so the stored timestamp marks
                    // when the request started.
                    long now = System.currentTimeMillis();

                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    if (addresses != null && addresses.size() >= 1) {
                        Address address = addresses.get(0);
                        // An empty postal code leaves both keys unchanged, so the next getLastZip
                        // call tries again.
                        if (address != null && !Utils.isEmpty(address.getPostalCode())) {
                            UserInfo.setUserInfoDataString(ZIP_LASTZIP, address.getPostalCode());
                            UserInfo.setUserInfoDataLong(ZIP_TIMESTAMP, now);
                        }
                    }
                }
            } catch (IOException e) {
                MmfLogger.warn("GpsManager Geocoder failed to update ZipCode. IOException.");
            } catch (Exception e) {
                MmfLogger.warn("GpsManager failed to update ZipCode.", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Clear out task reference so that another update can be started.
            zipCodeUpdateTask = null;
        }
    }
}
