package com.velvadex.android.event.type;

/**
 * The workout recording was stopped.
 */
public class RecordStoppedEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "RecordStoppedEvent";
    }
}
