package com.velvadex.android.event.type;

/**
 * A new heart rate reading arrived; readers take the value from the stats.
 */
public class HeartRateEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "HeartRateEvent";
    }
}
