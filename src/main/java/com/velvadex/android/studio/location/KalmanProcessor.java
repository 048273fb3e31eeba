/*
 * Smooths location events through a Kalman filter: onInput copies each event's time, coordinates,
 * accuracy, bearing and elevation into a reused Location, filters it, and emits an event based on
 * the input with those fields replaced by the filtered values. The filter wrapper comes lazily
 * from an injected provider, and onReset drops both it and the Location so the next input obtains
 * them again.
 */
package com.velvadex.android.studio.location;

import android.location.Location;

import com.velvadex.android.sensor.gps.KalmanFilterWrapper;
import com.velvadex.android.studio.Key;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import com.velvadex.android.studio.Processor;

import javax.inject.Inject;
import javax.inject.Provider;

public class KalmanProcessor extends Processor {
    @Inject
    Provider<KalmanFilterWrapper> kalmanFilterWrapperProvider;
    private KalmanFilterWrapper kalmanFilterWrapper;
    private Location location;

    @Override
    protected String getStudioId() {
        return "LocationKalmanFilter";
    }

    @Override
    protected void onInput(Event event, Callback callback) {
        if (kalmanFilterWrapper == null) {
            kalmanFilterWrapper = kalmanFilterWrapperProvider.get();
        }
        if (location == null) {
            location = new Location("com.ua.filter.location-kalman");
        }
        // Each input must carry all six keys, since the values are unboxed into primitive setters.
        location.setTime(event.get("interval.end", Long.class));
        location.setLatitude(event.get(Key.LATITUDE, Double.class));
        location.setLongitude(event.get(Key.LONGITUDE, Double.class));
        location.setAccuracy(event.get(Key.HORIZONTAL_ACCURACY, Float.class));
        location.setBearing(event.get(Key._BEARING, Float.class));
        location.setAltitude(event.get(Key.ELEVATION, Double.class));

        Location output = kalmanFilterWrapper.applyKalmanFilter(location);

        // Both interval.start and interval.end take the filtered fix time, so the output covers a
        // single instant.
        callback.onProcess(asEvent(event,
                "interval.start", String.valueOf(output.getTime()),
                "interval.end", String.valueOf(output.getTime()),
                Key.LATITUDE, String.valueOf(output.getLatitude()),
                Key.LONGITUDE, String.valueOf(output.getLongitude()),
                Key.HORIZONTAL_ACCURACY, String.valueOf(output.getAccuracy()),
                Key._BEARING, String.valueOf(output.getBearing()),
                Key.ELEVATION, String.valueOf(output.getAltitude())
        ));
    }

    @Override
    protected void onReset() {
        location = null;
        kalmanFilterWrapper = null;
    }
}
