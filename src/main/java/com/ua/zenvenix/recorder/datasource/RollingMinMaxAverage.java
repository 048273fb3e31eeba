package com.ua.zenvenix.recorder.datasource;

import java.util.ArrayDeque;

/**
 * The minimum, maximum and average of the last values added, over a window of a fixed number of
 * values: once the window is full, each new value pushes out the oldest.
 */
public class RollingMinMaxAverage<T extends Number> {

    private final int size;
    private final ArrayDeque<T> values;
    private double sum;

    public RollingMinMaxAverage(int size) {
        if (size < 1) {
            throw new IllegalArgumentException("The window must hold at least one value.");
        }
        this.size = size;
        this.values = new ArrayDeque<T>(size);
    }

    /**
     * Adds one value to the window; null values are skipped.
     */
    public void addValue(T value) {
        if (value == null) {
            return;
        }
        if (values.size() == size) {
            sum -= values.removeFirst().doubleValue();
        }
        values.addLast(value);
        sum += value.doubleValue();
    }

    /**
     * The largest value in the window, or NaN when the window is empty.
     */
    public double getMax() {
        double max = Double.NaN;
        for (T value : values) {
            if (Double.isNaN(max) || value.doubleValue() > max) {
                max = value.doubleValue();
            }
        }
        return max;
    }

    /**
     * The smallest value in the window, or NaN when the window is empty.
     */
    public double getMin() {
        double min = Double.NaN;
        for (T value : values) {
            if (Double.isNaN(min) || value.doubleValue() < min) {
                min = value.doubleValue();
            }
        }
        return min;
    }

    /**
     * The average of the values in the window, or NaN when the window is empty.
     */
    public double getAverage() {
        return values.isEmpty() ? Double.NaN : sum / values.size();
    }

    public void reset() {
        values.clear();
        sum = 0;
    }
}
