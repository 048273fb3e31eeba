package com.velvadex.android.event.type;

/**
 * The workout recording was started.
 */
public class RecordStartedEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "RecordStartedEvent";
    }
}
