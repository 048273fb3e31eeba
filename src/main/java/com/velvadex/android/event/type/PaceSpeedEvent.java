package com.velvadex.android.event.type;

/**
 * The current pace and speed changed; readers take the new values from the stats.
 */
public class PaceSpeedEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "PaceSpeedEvent";
    }
}
