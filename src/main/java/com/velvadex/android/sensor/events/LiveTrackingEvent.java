package com.velvadex.android.sensor.events;

import com.velvadex.android.event.type.AbstractEvent;

/**
 * The live tracking setting was turned on or off.
 */
public class LiveTrackingEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "LiveTrackingEvent";
    }
}
