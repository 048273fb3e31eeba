// Stand-in for com.flurry.android.FlurryAgent (old Flurry analytics SDK, not served by any registry here).
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Keeps the session state and logged event names in memory; nothing is sent anywhere. */
public final class FlurryAgent {

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static int openSessions;
    private static int pageViews;

    private FlurryAgent() {
    }

    public static synchronized void onStartSession(Context context, String apiKey) {
        openSessions++;
    }

    public static synchronized void onEndSession(Context context) {
        if (openSessions > 0) {
            openSessions--;
        }
    }

    public static synchronized void onPageView() {
        pageViews++;
    }

    public static void onEvent(String eventId) {
        EVENTS.add(eventId);
    }

    public static void onEvent(String eventId, Map<String, String> parameters) {
        EVENTS.add(eventId);
    }

    public static List<String> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
