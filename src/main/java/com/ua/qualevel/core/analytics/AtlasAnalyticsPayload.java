/*
 * Collects the properties of one named analytics event; every access to the map is synchronized,
 * so several callers can add to the same payload.
 */
package com.ua.qualevel.core.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties gathered for one analytics event until it is sent.
 */
public class AtlasAnalyticsPayload {

    private final String eventName;
    private final Map<String, Object> properties = new HashMap<>();

    public AtlasAnalyticsPayload(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Null keys are dropped and a repeated key overwrites the earlier value; returning this allows
     * chaining.
     */
    public synchronized AtlasAnalyticsPayload addProperty(String key, Object value) {
        if (key != null) {
            properties.put(key, value);
        }
        return this;
    }

    public synchronized AtlasAnalyticsPayload addProperties(Map<String, ?> values) {
        if (values != null) {
            properties.putAll(values);
        }
        return this;
    }

    public synchronized Map<String, Object> getProperties() {
        // Returns a snapshot, so later additions do not change a map already handed out.
        return new HashMap<>(properties);
    }
}
