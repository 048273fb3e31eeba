package com.velvadex.android.sensor.gps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DeathRecoveryManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MovingAverage;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.GpsStatusEvent;
import io.uacf.studio.sensor.gps.LocationAccuracyGrade;

import java.util.Iterator;

/**
 * Turns raw GPS status and location callbacks into GpsStatusEvents on the data event bus, sending
 * only changed states.
 */
public class GpsStatusService extends Service {

    /**
     * The fix counts as lost once no location has arrived for this long, since updates are not
     * guaranteed every second.
     */
    private static final long DURATION_TO_FIX_LOST_MS = (1000 * 10);    // 10 seconds
    /**
     * Accuracy is averaged over the last three readings to smooth out single noisy values.
     */
    private static final int ACCURACY_MOVING_AVG_COUNT = 3;

    private static GpsStatusService instance;

    private boolean useMockProvider;

    // Android Location Manager GPS status related
    private LocationManager locationManager = null;
    private MyGpsStatusListener gpsStatusListener = null;

    // event handling
    protected DataEventBus eventBus = null;
    private GpsStatusEvent previousEvent;

    // serviceStartRealtime - SystemClock.elapsedRealtime() when GPS status updates are started.
    // serviceSeenFirstFix - True once the first fix has been reported to Analytics.
    // previousLocationRealtime - Last time seen for a location lock.
    //                            Updates are not guaranteed to arrive every second, so allow up to
    //                            ten seconds before we report being out of updates (signal loss).
    private long serviceStartRealtime = 0;
    private boolean serviceSeenFirstFix = false;
    private long previousLocationRealtime = 0;

    // accuracy moving average
    private MovingAverage<Float> accuracyAccumulator = new MovingAverage<>(ACCURACY_MOVING_AVG_COUNT);

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        eventBus = DataEventBus.getInstance();

        startGpsStatusUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    protected void startGpsStatusUpdates() {
        serviceStartRealtime = SystemClock.elapsedRealtime();
        serviceSeenFirstFix = false;
        useMockProvider = GpsManager.getInstance().isMockGps();

        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }

        // A restart removes the old listener first, so callbacks are never registered twice.
        if (gpsStatusListener != null) {
            locationManager.removeGpsStatusListener(gpsStatusListener);
            locationManager.removeUpdates(gpsStatusListener);
        }

        gpsStatusListener = new MyGpsStatusListener();

        // In mock mode no real updates are requested; status comes only through updateMockStatus.
        if (!useMockProvider) {
            locationManager.addGpsStatusListener(gpsStatusListener);
            // Location updates are requested every 1000 ms with no minimum distance; they feed the
            // fix timing and accuracy average.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, gpsStatusListener);
        }

        // Return an initial non-fix status event prior to start receiving callbacks.
        dispatchStartGpsStatus();
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {

            if (gpsStatusListener != null) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
                locationManager.removeUpdates(gpsStatusListener);
            }

            gpsStatusListener = null;
            locationManager = null;
        }

        instance = null;

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static GpsStatusService getInstance() {
        return instance;
    }

    public GpsStatusEvent getGpsStatus() {
        return previousEvent;
    }

    public void updateMockStatus(Location coarseLocation) {
        // Ignored once the service is destroyed, because the listener is nulled then.
        if (gpsStatusListener != null) {
            gpsStatusListener.onMockGpsStatusChanged(coarseLocation);
        }
    }

    /**
     * Dispatch an event bus message that indicates GPS connecting state.
     * Essentially a GPS status event defaulted for "enabled, no fix".
     */
    private void dispatchStartGpsStatus() {
        GpsStatusEvent startEvent = new GpsStatusEvent();
        startEvent.setGpsMocked(useMockProvider);
        startEvent.setGpsEnabled(true);
        startEvent.setGpsFix(false);
        startEvent.setSatellitesTotal(0);
        startEvent.setSatellitesUsed(0);
        eventBus.dispatch(startEvent);
    }

    protected class MyGpsStatusListener implements GpsStatus.Listener, LocationListener {

        /*
         * Receives GPS status updates from the LocationManager and dispatches
         * a status event when the status changes.
         */
        @Override
        public void onGpsStatusChanged(int event) {
            // Runs on every GPS status callback, before the state is checked.
            DeathRecoveryManager.getInstance().check();
            if (locationManager != null) {
                GpsStatus status = locationManager.getGpsStatus(null);

                GpsStatusEvent nextEvent = new GpsStatusEvent();
                nextEvent.setGpsMocked(false);

                switch (event) {
                    case GpsStatus.GPS_EVENT_STARTED:
                        nextEvent.setGpsEnabled(true);
                        nextEvent.setGpsFix(false);
                        break;
                    case GpsStatus.GPS_EVENT_STOPPED:
                        nextEvent.setGpsEnabled(false);
                        nextEvent.setGpsFix(false);
                        break;
                    case GpsStatus.GPS_EVENT_FIRST_FIX:
                        nextEvent.setGpsEnabled(true);
                        nextEvent.setGpsFix(true);
                        break;
                    case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                        nextEvent.setGpsEnabled(true);
                        // With no location yet, previousLocationRealtime is 0, so the difference
                        // is the whole uptime and no fix is reported.
                        nextEvent.setGpsFix((SystemClock.elapsedRealtime() - previousLocationRealtime) < DURATION_TO_FIX_LOST_MS);
                        break;
                    default:
                        MmfLogger.warn("unknown GpsStatus event type. " + event);
                        // Unknown events return before dispatch, so previousEvent is left
                        // unchanged.
                        return;
                }

                // add up satellites info
                int newSatTotal = 0;
                int newSatUsed = 0;

                Iterable<GpsSatellite> sats = status.getSatellites();
                for (Iterator<GpsSatellite> i = sats.iterator(); i.hasNext(); ) {
                    GpsSatellite sat = i.next();
                    newSatTotal++;
                    newSatUsed += sat.usedInFix() ? 1 : 0;
                }
                nextEvent.setSatellitesTotal(newSatTotal);
                nextEvent.setSatellitesUsed(newSatUsed);

                // set accuracy and grade
                float accuracyAverage = accuracyAccumulator.getAverage();
                nextEvent.setAccuracy(accuracyAverage);
                // A zero average means no readings have been collected yet, so no grade is set.
                if (accuracyAverage != 0.0) {
                    nextEvent.setGrade(LocationAccuracyGrade.gradeForAccuracy(accuracyAverage));
                }

                // only send along important changes and update previousEvent
                dispatchIfChanged(nextEvent);
            }
        }

        /**
         * Mock gps status changed used for our mock version
         *
         * @param location
         *         the location
         */
        public void onMockGpsStatusChanged(Location location) {
            // The mock location is fed through the real handler first, so first-fix timing and
            // accuracy update before the event is built.
            onLocationChanged(location);

            GpsStatusEvent nextEvent = new GpsStatusEvent();
            nextEvent.setGpsMocked(true);
            nextEvent.setGpsEnabled(true);
            nextEvent.setGpsFix(true);

            nextEvent.setSatellitesTotal(0);
            nextEvent.setSatellitesUsed(0);

            // set accuracy and grade
            float accuracyAverage = accuracyAccumulator.getAverage();
            nextEvent.setAccuracy(accuracyAverage);
            if (accuracyAverage != 0.0) {
                nextEvent.setGrade(LocationAccuracyGrade.gradeForAccuracy(accuracyAverage));
            }

            dispatchIfChanged(nextEvent);
        }

        /**
         * Dispatch GPS status event by checking for changes against the previous event.
         *
         * @param nextEvent to compare, then dispatch if needed
         */
        private void dispatchIfChanged(GpsStatusEvent nextEvent) {
            // only send along important changes
            if (previousEvent == null || !previousEvent.equals(nextEvent)) {
                eventBus.dispatch(nextEvent);
                previousEvent = nextEvent;

                if (MmfLogger.isLoggable(MmfLogger.Level.DEBUG)) {
                    MmfLogger.debug(nextEvent.toString());
                }
            }
        }

        /**
         * Record first fix, report to Analytics, if we have not seen it before.
         */
        private void reportFirstFix() {
            // Reported at most once per start of updates; mock fixes are never reported.
            if (!serviceSeenFirstFix && !useMockProvider) {
                serviceSeenFirstFix = true;
                long firstFixDuration = SystemClock.elapsedRealtime() - serviceStartRealtime;

                MmfLogger.info("GpsStatusService firstFixDuration=" + firstFixDuration);
                AnalyticsManager.getInstance().trackTiming(AnalyticsManager.TimingCategory.FEATURE, "gps_first_fix", firstFixDuration);
            }
        }

        /**
         * Warning: These location values can be mocked or provided by NETWORK provider.
         * Only use "location.getTime() != 0" as an indicator that more useful GPS status
         * changes are coming in via onGpsStatusChanged() above.
         */
        @Override
        public void onLocationChanged(Location location) {
            // A zero time is taken to mean this location is not a real fix and is skipped.
            if (location.getTime() != 0) {
                reportFirstFix();
                previousLocationRealtime = SystemClock.elapsedRealtime();
                if (location.hasAccuracy()) {
                    accuracyAccumulator.addValue(location.getAccuracy());
                }
            }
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

    }
}
