// Stand-in for com.google.firebase.perf.FirebasePerformance (Google's firebase-perf, not served by any registry here).
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Makes traces that time themselves in memory; nothing is reported anywhere. */
public class FirebasePerformance {

    private static FirebasePerformance instance;
    private boolean collectionEnabled = true;

    FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public static Trace startTrace(String traceName) {
        Trace trace = getInstance().newTrace(traceName);
        trace.start();
        return trace;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    public synchronized void setPerformanceCollectionEnabled(boolean enable) {
        collectionEnabled = enable;
    }

    public synchronized boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }
}
