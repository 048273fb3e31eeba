// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

import android.content.Context;

/** Keeps the initialisation state and request configuration; no ad is ever served. */
public final class MobileAds {

    private static boolean initialized;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
