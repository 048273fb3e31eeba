package com.ua.zenvenix.premium.livetracking;

import java.util.Date;

/**
 * Builds a live tracker to start, or the positions to add to one.
 */
public class LiveTrackingBuilder {

    private final LiveTrackingImpl liveTracking = new LiveTrackingImpl();

    public LiveTrackingBuilder() {
    }

    public LiveTrackingBuilder setStartDate(Date startDate) {
        liveTracking.startDate = startDate;
        return this;
    }

    /**
     * @param distance the distance so far in metres
     */
    public LiveTrackingBuilder setDistance(Double distance) {
        liveTracking.distance = distance;
        return this;
    }

    /**
     * @param speedAvg the average speed so far in metres per second
     */
    public LiveTrackingBuilder setSpeedAvg(Double speedAvg) {
        liveTracking.speedAvg = speedAvg;
        return this;
    }

    /**
     * @param offset the seconds since the start of the workout
     */
    public LiveTrackingBuilder addTimeSeriesEntry(double offset, double latitude, double longitude) {
        liveTracking.addPosition(offset, latitude, longitude);
        return this;
    }

    public LiveTracking build() {
        return liveTracking;
    }
}
