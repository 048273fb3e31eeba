package com.ua.qualevel.core.analytics;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Atlas shoe analytics. Events are sent through the device library's analytics callback. An event
 * can be built up over several screens: {@link #getPayload(String)} returns the same payload for a
 * name until {@link #sendPayload(String)} sends and forgets it.
 */
public final class AtlasAnalyticsUtil {

    private static final String TAG = AtlasAnalyticsUtil.class.getSimpleName();

    /**
     * The property that carries the analytics category of an event.
     */
    public static final String CATEGORY = "category";

    private static final Map<String, AtlasAnalyticsPayload> PAYLOADS = new HashMap<>();

    private AtlasAnalyticsUtil() {
    }

    /**
     * The pending payload of the event, created when there is none.
     */
    public static AtlasAnalyticsPayload getPayload(String eventName) {
        synchronized (PAYLOADS) {
            AtlasAnalyticsPayload payload = PAYLOADS.get(eventName);
            if (payload == null) {
                payload = new AtlasAnalyticsPayload(eventName);
                PAYLOADS.put(eventName, payload);
            }
            return payload;
        }
    }

    /**
     * Sends the pending payload of the event and forgets it; an event without a payload is sent
     * with no properties.
     */
    public static void sendPayload(String eventName) {
        AtlasAnalyticsPayload payload;
        synchronized (PAYLOADS) {
            payload = PAYLOADS.remove(eventName);
        }
        Map<String, Object> properties = payload != null ? payload.getProperties()
                : new HashMap<String, Object>();
        UaDeviceAnalyticsManager.trackEvent(eventName, properties);
    }

    /**
     * Drops the pending payload of the event without sending it.
     */
    public static void clearPayload(String eventName) {
        synchronized (PAYLOADS) {
            PAYLOADS.remove(eventName);
        }
    }

    public static void trackAnalytics(String category, String eventName, Map<String, ?> properties) {
        Map<String, Object> attributes = new HashMap<>();
        if (properties != null) {
            attributes.putAll(properties);
        }
        if (category != null) {
            attributes.put(CATEGORY, category);
        }
        UaDeviceAnalyticsManager.trackEvent(eventName, attributes);
    }

    /**
     * @param keyValues property names and values, alternating
     */
    public static void trackAnalytics(String category, String eventName, String... keyValues) {
        trackAnalytics(category, eventName, toMap(keyValues));
    }

    /**
     * Tracks a user action with no category.
     *
     * @param keyValues property names and values, alternating
     */
    public static void trackActionAnalytics(String eventName, String... keyValues) {
        trackAnalytics(null, eventName, toMap(keyValues));
    }

    /**
     * The analytics name of a connection state (0 disconnected, 1 connecting, 2 connected,
     * 3 disconnecting).
     */
    public static String getConnectionState(int state) {
        switch (state) {
            case 0:
                return "disconnected";
            case 1:
                return "connecting";
            case 2:
                return "connected";
            case 3:
                return "disconnecting";
            default:
                return "unknown";
        }
    }

    private static Map<String, Object> toMap(String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        if (keyValues == null) {
            return map;
        }
        if (keyValues.length % 2 != 0) {
            DeviceLog.warn("%s odd number of analytics key values, last one dropped", TAG);
        }
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
