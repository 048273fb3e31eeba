package com.velvadex.android.event.type;

/**
 * The workout recording was resumed.
 */
public class RecordResumedEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "RecordResumedEvent";
    }
}
