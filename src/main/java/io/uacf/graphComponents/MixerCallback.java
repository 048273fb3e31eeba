package io.uacf.graphComponents;

import androidx.annotation.NonNull;

import io.uacf.studio.Event;

/**
 * Bridge from studio callbacks to the graph, so the mixer learns which node fired.
 */
public interface MixerCallback {

    /**
     * A step has stored its own duty. All downstream nodes are safe to access this stored data.
     *
     * @param studioId the id of the studio storing duty
     * @param event    the event propagating this change
     */
    void onStore(@NonNull String studioId, @NonNull Event event);

    /**
     * Store is complete. An event is propagating. All downstream nodes are safe to access its data.
     *
     * @param event the event propagating this change
     * @param node the node that produced the result
     */
    void onProcess(@NonNull Event event, @NonNull GraphMixerNode node);
}
