package com.velvadex.android.sensor.gps;

import android.location.Location;

import javax.inject.Inject;

/**
 * Injectable access to the shared {@link KalmanFilter}, which smooths the route points.
 */
public class KalmanFilterWrapper {

    @Inject
    public KalmanFilterWrapper() {
    }

    /**
     * @return a smoothed copy of the location; the input is left as it is
     */
    public Location applyKalmanFilter(Location location) {
        return KalmanFilter.getInstance().applyKalmanFilter(location);
    }
}
