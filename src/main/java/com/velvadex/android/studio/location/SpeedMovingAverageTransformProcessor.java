/*
 * Re-emits an aggregate's average speed as a plain speed event: onInput asks the helper for the
 * avg value of the speed key and forwards it only when present.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.AggregateEventHelper;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import com.velvadex.android.studio.Processor;

import javax.inject.Inject;

public class SpeedMovingAverageTransformProcessor extends Processor {

    @Inject
    AggregateEventHelper aggregateEventHelper;
    /**
     * A random suffix keeps the studio id distinct for each instance.
     */
    private final String UUID = java.util.UUID.randomUUID().toString();

    @Inject
    public SpeedMovingAverageTransformProcessor() {
    }

    @Override
    protected String getStudioId() {
        return "SpeedMovingAverageTransformProcessor-"+UUID;
    }

    @Override
    protected void onInput(Event event, Callback callback) {
        String speed = aggregateEventHelper.get(event, "avg", Key.SPEED, String.class);
        // Events without an average speed produce no output.
        if (speed != null) {
            callback.onProcess(asEvent(event, Key.SPEED, speed));
        }
    }
}
