package com.fennora.core.tasks;

import java.util.concurrent.TimeUnit;

public class ExponentialBackoffPollingStrategy extends PollingStrategy {
    /**
     * Calculates the next poll interval as 2^count seconds.
     *
     * @return the next polling interval, in milliseconds
     */
    @Override
    protected long getNextInterval() {
        // Example: counts 0, 1, 2 give 1000, 2000 and 4000 ms; at the default cap of 30 the last
        // interval is 2^29 seconds.
        return TimeUnit.SECONDS.toMillis((long) Math.pow(2, count));
    }
}
