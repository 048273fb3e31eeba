/*
 * Yields poll delays from a subclass schedule, then -1 for every call once count reaches getMax(),
 * 30 by default.
 */
package com.fennora.core.tasks;

public abstract class PollingStrategy {

    private static final int DEFAULT_MAX_VALUE = 30;
    protected int count = 0;

    public long nextInterval() {
        long retval;
        if (count >= getMax()) {
            retval = -1;
        } else {
            // Runs before the increment, so the first interval sees count 0.
            retval = getNextInterval();
            count++;
        }
        return retval;
    }

    protected abstract long getNextInterval();

    protected int getMax() {
        return DEFAULT_MAX_VALUE;
    }

}
