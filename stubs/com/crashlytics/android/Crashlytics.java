// Stand-in for com.crashlytics.android.Crashlytics (old Fabric Crashlytics SDK, whose repository is gone).
package com.crashlytics.android;

import android.content.Context;

/** Keeps the user name and identifier in memory; nothing is reported anywhere. */
public final class Crashlytics {

    private static boolean started;
    private static String userName;
    private static String userIdentifier;

    private Crashlytics() {
    }

    public static synchronized void start(Context context) {
        started = true;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized String getUserName() {
        return userName;
    }

    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    public static synchronized boolean isStarted() {
        return started;
    }
}
