package io.uacf.studio;

import androidx.annotation.NonNull;

/**
 * Receives what a studio step hands on: events it has stored and events it passes downstream.
 */
public interface Callback {

    /**
     * A step has stored its own duty; downstream steps may read the stored data from now on.
     *
     * @param studioId the id of the step storing its duty
     * @param event    the event propagating this change
     */
    void onStore(@NonNull String studioId, @NonNull Event event);

    /**
     * A step has produced an event for the steps after it.
     *
     * @param event the produced event
     */
    void onProcess(@NonNull Event event);
}
