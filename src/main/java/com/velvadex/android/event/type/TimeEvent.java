package com.velvadex.android.event.type;

/**
 * One tick of the record timer.
 */
public class TimeEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "TimeEvent";
    }
}
