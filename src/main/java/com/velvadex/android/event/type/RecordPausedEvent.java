package com.velvadex.android.event.type;

/**
 * The workout recording was paused.
 */
public class RecordPausedEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "RecordPausedEvent";
    }
}
