package com.velvadex.android.graphs.filters;

import java.util.List;

import javax.inject.Inject;

/**
 * Smooths the y values of a graph with a second order (biquad) low-pass filter, so single outliers
 * no longer stand out. The filter runs forwards and then backwards over the points, which cancels
 * its delay, and starts settled at the first and last values so the ends do not droop.
 */
public class UacfBiquadFilter {
    /**
     * Cut-off as a fraction of the point rate; lower smooths more.
     */
    static final double CUTOFF = 0.1;
    /**
     * Butterworth: flat pass band, no overshoot.
     */
    static final double Q = 0.7071067811865476;

    private final double b0;
    private final double b1;
    private final double b2;
    private final double a1;
    private final double a2;

    @Inject
    public UacfBiquadFilter() {
        double w0 = 2 * Math.PI * CUTOFF;
        double alpha = Math.sin(w0) / (2 * Q);
        double cosW0 = Math.cos(w0);
        double a0 = 1 + alpha;
        b0 = (1 - cosW0) / 2 / a0;
        b1 = (1 - cosW0) / a0;
        b2 = (1 - cosW0) / 2 / a0;
        a1 = -2 * cosW0 / a0;
        a2 = (1 - alpha) / a0;
    }

    /**
     * Smooths the points in place and returns the same list; lists of fewer than three points are
     * returned as they are.
     */
    public List<FilterEntry> filter(List<FilterEntry> entries) {
        int size = entries.size();
        if (size < 3) {
            return entries;
        }
        double[] values = new double[size];
        for (int i = 0; i < size; i++) {
            values[i] = entries.get(i).getY();
        }
        values = pass(values);
        reverse(values);
        values = pass(values);
        reverse(values);
        for (int i = 0; i < size; i++) {
            entries.get(i).setY(values[i]);
        }
        return entries;
    }

    private double[] pass(double[] input) {
        double[] output = new double[input.length];
        // Start as if the first value had always been there.
        double x1 = input[0];
        double x2 = input[0];
        double y1 = input[0];
        double y2 = input[0];
        for (int i = 0; i < input.length; i++) {
            double x0 = input[i];
            double y0 = b0 * x0 + b1 * x1 + b2 * x2 - a1 * y1 - a2 * y2;
            output[i] = y0;
            x2 = x1;
            x1 = x0;
            y2 = y1;
            y1 = y0;
        }
        return output;
    }

    private static void reverse(double[] values) {
        for (int i = 0, j = values.length - 1; i < j; i++, j--) {
            double swap = values[i];
            values[i] = values[j];
            values[j] = swap;
        }
    }
}
