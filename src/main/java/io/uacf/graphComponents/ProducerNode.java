/*
 * Wraps a producer as a graph node and relays its store and process notifications to a mixer
 * callback, adding itself as the producing node.
 */
package io.uacf.graphComponents;

import androidx.annotation.NonNull;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import io.uacf.studio.Producer;

public class ProducerNode extends GraphMixerNode implements Callback {

    private Producer producer;
    private MixerCallback callback;

    public ProducerNode(Producer producer) {
        this.producer = producer;
    }

    public Producer getProducer() {
        return producer;
    }

    public void setCallback(MixerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStore(@NonNull String studioId, @NonNull Event event) {
        // Until setCallback is called, notifications are dropped without error.
        if (callback == null) {
            return;
        }
        callback.onStore(studioId, event);
    }

    @Override
    public void onProcess(@NonNull Event event) {
        if (callback == null){
            return;
        }
        // Passes this node so the receiver can tell which graph node produced the result.
        callback.onProcess(event, this);
    }
}
