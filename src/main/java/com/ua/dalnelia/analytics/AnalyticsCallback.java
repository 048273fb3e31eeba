package com.ua.dalnelia.analytics;

import java.util.Map;

/**
 * Receives the analytics events of the device library.
 */
public interface AnalyticsCallback {

    void trackEvent(String eventName, Map<String, Object> attributes);
}
