package com.velvadex.android.event.type;

import android.location.Location;

/**
 * A location was added to the recorded route. The previous location is null for the first point.
 */
public class RouteLocationEvent extends AbstractEvent {

    private final Location previousLocation;
    private final Location currentLocation;

    public RouteLocationEvent(Location previousLocation, Location currentLocation) {
        this.previousLocation = previousLocation;
        this.currentLocation = currentLocation;
    }

    public Location getPreviousLocation() {
        return previousLocation;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public String getEventName() {
        return "RouteLocationEvent";
    }
}
