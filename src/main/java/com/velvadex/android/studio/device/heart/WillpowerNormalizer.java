/*
 * Every five seconds, averages the heart-rate values of the events buffered by the Normalizer base
 * class and emits one normalized event that carries the average under the configured key. Events
 * with no heart rate add zero but still count toward the divisor, so rates 60, missing and 90
 * average to 50.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.Normalizer;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;

import java.util.List;

public class WillpowerNormalizer extends Normalizer {

    private String key;
    private Event last;

    public WillpowerNormalizer(String key, String studioId) {
        this.key = key;
        this.studioId = studioId;
    }

    @Override
    protected String key() {
        return key;
    }

    @Override
    protected void onNormalize(List<Event> inputs, Callback callback) {
        float sum = 0;
        for (Event event : inputs) {
            Float bpm = event.get(Key.HEART_RATE, Float.class);
            sum += (bpm == null ? 0 : bpm);
            // Only the first event seen after a reset becomes the template. After an emission,
            // last holds the emitted event, so later batches build on that event.
            if (last == null) {
                last = event;
            }
        }
        final float average = sum / inputs.size();
        if (last != null) {
            last = asEvent(last, key(), String.valueOf(average));
            callback.onProcess(last);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Clearing last makes the first event of the next batch the template again.
        last = null;
    }

    @Override
    protected long intervalInMillis() {
        return 5 * 1000;
    }
}
