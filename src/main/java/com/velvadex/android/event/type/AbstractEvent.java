package com.velvadex.android.event.type;

/**
 * Base of the events posted on the buses; the name identifies the event in logs.
 */
public abstract class AbstractEvent {

    public abstract String getEventName();

    @Override
    public String toString() {
        return getEventName();
    }
}
