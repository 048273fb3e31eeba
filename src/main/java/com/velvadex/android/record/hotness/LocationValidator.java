package com.velvadex.android.record.hotness;

import android.location.Location;
import android.location.LocationManager;

import com.velvadex.android.sensor.gps.LocationFilterResult;

import javax.inject.Inject;

/**
 * Grades a new GPS point against the last point of the route: first by its own accuracy, then by
 * how far it moved, so only points that add real distance extend the route.
 */
public class LocationValidator {
    /**
     * Points less accurate than this, in meters, are not used.
     */
    static final float MAX_USABLE_ACCURACY_METERS = 65f;
    /**
     * Moves shorter than this, in meters, are noise.
     */
    static final float MIN_DISTANCE_METERS = 2f;
    /**
     * Faster than this, in meters per second (about 250 km/h), a move is a jump of the fix.
     */
    static final float MAX_SPEED_METERS_PER_SECOND = 70f;

    @Inject
    public LocationValidator() {
    }

    public LocationFilterResult checkLocationByAccuracy(Location previous, Location next) {
        if (next == null) {
            return LocationFilterResult.NULL_POINTS;
        }
        if (LocationManager.NETWORK_PROVIDER.equals(next.getProvider())) {
            return LocationFilterResult.WIFI_NOT_NEEDED;
        }
        if (!next.hasAccuracy() || next.getAccuracy() > MAX_USABLE_ACCURACY_METERS) {
            return LocationFilterResult.BEYOND_USABLE_ACCURACY;
        }
        if (previous != null && next.getTime() <= previous.getTime()) {
            return LocationFilterResult.NEGATIVE_TIME;
        }
        return LocationFilterResult.GOOD;
    }

    public LocationFilterResult checkLocationByDistance(Location previous, Location next) {
        if (next == null) {
            return LocationFilterResult.NULL_POINTS;
        }
        if (previous == null) {
            return LocationFilterResult.GOOD;
        }
        float distance = previous.distanceTo(next);
        if (distance < MIN_DISTANCE_METERS) {
            return LocationFilterResult.DISTANCE_TOO_LOW;
        }
        boolean insideNew = distance < next.getAccuracy();
        boolean insideOld = distance < previous.getAccuracy();
        if (insideNew && insideOld) {
            return LocationFilterResult.INSIDE_ACCURACY_CIRCLES;
        }
        if (insideNew) {
            return LocationFilterResult.NEW_POINT_NOT_SIGNIFICANT;
        }
        if (insideOld) {
            return LocationFilterResult.OLD_POINT_NOT_SIGNIFICANT;
        }
        long elapsedMs = next.getTime() - previous.getTime();
        if (elapsedMs <= 0) {
            return LocationFilterResult.NEGATIVE_TIME;
        }
        if (distance / (elapsedMs / 1000f) > MAX_SPEED_METERS_PER_SECOND) {
            return LocationFilterResult.EXCESSIVE_SPEED;
        }
        return LocationFilterResult.GOOD;
    }
}
