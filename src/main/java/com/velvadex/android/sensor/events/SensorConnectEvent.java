package com.velvadex.android.sensor.events;

import com.velvadex.android.event.type.AbstractEvent;

/**
 * A sensor connected; listeners refresh their sensor icons.
 */
public class SensorConnectEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "SensorConnectEvent";
    }
}
