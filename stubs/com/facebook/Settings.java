// Stand-in for com.facebook.Settings of the old Facebook SDK 3.x; the served facebook-android-sdk 3.23.1 no longer has the public publishInstallAsync(Context, String) called here.
package com.facebook;

import android.content.Context;

/** Records the install publications asked for; nothing is sent anywhere. */
public final class Settings {

    private static String lastPublishedApplicationId;

    private Settings() {
    }

    public static synchronized void publishInstallAsync(Context context, String applicationId) {
        lastPublishedApplicationId = applicationId;
    }

    public static synchronized String getLastPublishedApplicationId() {
        return lastPublishedApplicationId;
    }
}
