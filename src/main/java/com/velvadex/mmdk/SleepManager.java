package com.velvadex.mmdk;

/**
 * Entry point for sleep data; for now it only hands out metric builders.
 */
public interface SleepManager {

    /**
     * Get a new {@link SleepMetricBuilder} object.
     *
     * @return new {@link SleepMetricBuilder}
     */
    public SleepMetricBuilder getSleepMetricBuilder();

}
