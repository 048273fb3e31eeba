package com.velvadex.android.event.type;

/**
 * A new bike cadence reading arrived; readers take the value from the stats.
 */
public class BikeCadenceEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "BikeCadenceEvent";
    }
}
