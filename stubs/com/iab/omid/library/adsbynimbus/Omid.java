// Stand-in for com.iab.omid.library.adsbynimbus.Omid (IAB Open Measurement SDK as built for Nimbus, a vendor build not served by any registry).
package com.iab.omid.library.adsbynimbus;

import android.content.Context;

/** Activation is kept in memory; no measurement service runs. */
public final class Omid {

    private static boolean active;

    private Omid() {
    }

    public static synchronized void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static synchronized boolean isActive() {
        return active;
    }

    public static String getVersion() {
        return "1.4.0-adsbynimbus";
    }
}
