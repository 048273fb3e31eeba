package com.velvadex.android.remote.events;

import com.velvadex.android.event.type.AbstractEvent;

/**
 * Asks listeners to refresh the watch icon.
 */
public class UpdateWatchIconEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "UpdateWatchIconEvent";
    }
}
