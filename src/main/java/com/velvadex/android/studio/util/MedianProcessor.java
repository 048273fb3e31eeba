package com.velvadex.android.studio.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.uacf.studio.Processor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A processor that keeps rolling windows of values and reads their medians. Each window holds at
 * most {@link #getListSize()} values; adding one more drops the oldest.
 */
public abstract class MedianProcessor extends Processor {

    /**
     * The window size.
     */
    public abstract int getListSize();

    /**
     * Appends value to the window and drops the oldest values beyond the window size.
     */
    protected void addItem(@NonNull LinkedList<Double> values, float value) {
        values.add((double) value);
        while (values.size() > getListSize()) {
            values.removeFirst();
        }
    }

    /**
     * The median of the window: the middle value, or the mean of the two middle values when the
     * window holds an even count; null when it is empty.
     */
    @Nullable
    protected Double getMedian(@NonNull LinkedList<Double> values) {
        if (values.isEmpty()) {
            return null;
        }
        List<Double> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        int middle = sorted.size() / 2;
        if (sorted.size() % 2 == 0) {
            return (sorted.get(middle - 1) + sorted.get(middle)) / 2.0;
        }
        return sorted.get(middle);
    }
}
