package com.velvadex.android.common;

/**
 * Minimum, maximum and average of the values added.
 */
public class Aggregates<T extends Number> {

    private T min;
    private T max;
    private double sum;
    private long count;

    public synchronized void addValue(T value) {
        if (value == null) {
            return;
        }
        if (min == null || value.doubleValue() < min.doubleValue()) {
            min = value;
        }
        if (max == null || value.doubleValue() > max.doubleValue()) {
            max = value;
        }
        sum += value.doubleValue();
        count++;
    }

    /**
     * Null until a value was added.
     */
    public synchronized T getMin() {
        return min;
    }

    /**
     * Null until a value was added.
     */
    public synchronized T getMax() {
        return max;
    }

    /**
     * 0 until a value was added.
     */
    public synchronized double getAverage() {
        return count == 0 ? 0 : sum / count;
    }
}
