package com.velvadex.android.record.popups;

import com.velvadex.android.event.type.AbstractEvent;

/**
 * A record-screen popup has finished, so the next one may be shown.
 */
public class PopupFinishedEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "PopupFinishedEvent";
    }
}
