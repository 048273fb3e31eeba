package com.velvadex.android.event.type;

import android.location.Location;

/**
 * A location as the provider gave it, before any filtering.
 */
public class RawLocationEvent extends AbstractEvent {

    private final Location location;

    public RawLocationEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public String getEventName() {
        return "RawLocationEvent";
    }
}
