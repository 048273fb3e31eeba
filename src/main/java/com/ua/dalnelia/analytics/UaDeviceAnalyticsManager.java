/*
 * Copies an event's attributes into a fresh map and passes the event to the analytics callback
 * that DeviceManager returns.
 */
package com.ua.dalnelia.analytics;

import com.ua.dalnelia.DeviceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends device analytics events to the AnalyticsCallback the DeviceManager was built with.
 */
public final class UaDeviceAnalyticsManager {

    private UaDeviceAnalyticsManager() {
    }

    public static void trackEvent(String eventName, Map<String, ?> attributes) {
        // A null attribute map becomes an empty one, so the callback always receives a non-null
        // map.
        Map<String, Object> copy = new HashMap<>();
        if (attributes != null) {
            copy.putAll(attributes);
        }
        DeviceManager.getAnalyticsCallback().trackEvent(eventName, copy);
    }

    public static void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }
}
