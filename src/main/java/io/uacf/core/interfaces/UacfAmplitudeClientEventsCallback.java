package io.uacf.core.interfaces;

import java.util.Date;

/**
 * An events callback that also receives the events meant for Amplitude.
 */
public interface UacfAmplitudeClientEventsCallback extends UacfClientEventsCallback {
    void reportAmplitudeEvent(String eventName, Object payload, Date timestamp);
}
