// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Google's firebase-crashlytics, not served by any registry here).
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps recorded exceptions, keys and the user id in memory; nothing is reported anywhere. */
public final class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private final Map<String, Object> customKeys = new HashMap<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            recordedExceptions.add(throwable);
        }
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, value);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    /**
     * The getters from here on have no counterpart in the Firebase Crashlytics API, which only
     * records. They read back this stub's in-memory state.
     */
    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Object getCustomKey(String key) {
        return customKeys.get(key);
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recordedExceptions);
    }

    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }
}
