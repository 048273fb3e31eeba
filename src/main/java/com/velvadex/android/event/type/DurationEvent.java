package com.velvadex.android.event.type;

/**
 * The recorded duration changed; readers take the new value from the record timer.
 */
public class DurationEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "DurationEvent";
    }
}
