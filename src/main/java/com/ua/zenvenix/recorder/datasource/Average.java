package com.ua.zenvenix.recorder.datasource;

/**
 * The running average of every value added since the last reset.
 */
public class Average<T extends Number> {

    private double sum;
    private long count;

    /**
     * Adds one value; null values are skipped.
     */
    public void addValue(T value) {
        if (value == null) {
            return;
        }
        sum += value.doubleValue();
        count++;
    }

    /**
     * The average of the values added, or NaN when none has been added.
     */
    public double getAverage() {
        return count == 0 ? Double.NaN : sum / count;
    }

    public void reset() {
        sum = 0;
        count = 0;
    }
}
