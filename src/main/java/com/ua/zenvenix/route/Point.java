package com.ua.zenvenix.route;

import android.os.Parcelable;

/**
 * A point of a route.
 */
public interface Point extends Parcelable {

    Double getLatitude();

    Double getLongitude();

    /**
     * @return the elevation in metres, or null.
     */
    Double getElevation();

    /**
     * @return the distance from the start of the route in metres, or null.
     */
    Double getDistanceMeters();

    /**
     * @return true if the point marks a point of interest rather than the path.
     */
    boolean isPoiPoint();
}
