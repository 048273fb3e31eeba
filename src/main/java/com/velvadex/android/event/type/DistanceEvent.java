package com.velvadex.android.event.type;

/**
 * The recorded distance changed; readers take the new value from the stats.
 */
public class DistanceEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "DistanceEvent";
    }
}
