/*
 * Wraps a processor as a graph node and relays its store and process notifications to a mixer
 * callback, adding itself as the producing node.
 */
package io.uacf.graphComponents;

import androidx.annotation.NonNull;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import io.uacf.studio.Processor;

public class ProcessorNode extends GraphMixerNode implements Callback {

    private Processor processor;
    private MixerCallback callback;

    public ProcessorNode(Processor processor) {
        this.processor = processor;
    }

    public Processor getProcessor() {
        return processor;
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
