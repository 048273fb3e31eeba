package io.uacf.core.interfaces;

import java.util.Date;

/**
 * Receives the analytics events an SDK reports, for the app to track.
 */
public interface UacfClientEventsCallback {
    void reportEvent(String eventName, Object eventObject);

    void reportEvent(String eventName, Object eventObject, Date date);
}
