// Stand-in for com.google.firebase.perf.metrics.Trace (Google's firebase-perf, not served by any registry here).
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** A named span with attributes and counters, kept in memory. */
public class Trace {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        if (startMillis < 0) {
            startMillis = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startMillis >= 0 && stopMillis < 0) {
            stopMillis = SystemClock.elapsedRealtime();
        }
    }

    /** Milliseconds between start and stop, or -1 while the trace has not run to its end. */
    public synchronized long getDurationMillis() {
        return startMillis >= 0 && stopMillis >= 0 ? stopMillis - startMillis : -1;
    }

    /**
     * Any key and value are stored. Firebase Performance drops attributes beyond its limit of five
     * per trace, as well as those with over-long or invalid names or values.
     */
    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public synchronized void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public synchronized void incrementMetric(String metricName, long incrementBy) {
        metrics.put(metricName, getLongMetric(metricName) + incrementBy);
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public synchronized long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0L : value;
    }
}
