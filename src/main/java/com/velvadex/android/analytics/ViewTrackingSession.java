package com.velvadex.android.analytics;

import java.util.Map;

/**
 * What to send when a tracked list item is seen: the event name, the screen it was seen on and the
 * item's own attributes.
 */
public class ViewTrackingSession {

    private String eventName;
    private String screenName;
    private Map<String, Object> attributes;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }
}
