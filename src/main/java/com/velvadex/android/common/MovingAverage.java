package com.velvadex.android.common;

import java.util.ArrayDeque;

/**
 * Average of the last values added, at most the given count; older values drop out as new ones
 * come in.
 */
public class MovingAverage<T extends Number> {

    private final int maxCount;
    private final ArrayDeque<T> values = new ArrayDeque<>();
    private double sum;

    public MovingAverage(int maxCount) {
        if (maxCount < 1) {
            throw new IllegalArgumentException("maxCount must be at least 1");
        }
        this.maxCount = maxCount;
    }

    public synchronized void addValue(T value) {
        values.addLast(value);
        sum += value.doubleValue();
        if (values.size() > maxCount) {
            sum -= values.removeFirst().doubleValue();
        }
    }

    /**
     * The mean of the values held, or 0 when none were added.
     */
    public synchronized float getAverage() {
        return values.isEmpty() ? 0f : (float) (sum / values.size());
    }
}
