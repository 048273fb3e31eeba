// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Google's firebase-perf, not served by any registry here).
package com.google.firebase.perf.network;

/** Hands back the connection unmeasured. */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
