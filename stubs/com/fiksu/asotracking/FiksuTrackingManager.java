// Stand-in for com.fiksu.asotracking.FiksuTrackingManager (Fiksu tracking SDK, a vendor jar not served by any registry).
package com.fiksu.asotracking;

import android.app.Application;
import android.content.Context;

/** Records that tracking was set up and which registrations were reported; nothing is sent anywhere. */
public final class FiksuTrackingManager {

    private static boolean initialized;
    private static int registrations;

    private FiksuTrackingManager() {
    }

    public static synchronized void initialize(Application application) {
        initialized = true;
    }

    public static synchronized void uploadRegistrationEvent(Context context, String username) {
        registrations++;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
