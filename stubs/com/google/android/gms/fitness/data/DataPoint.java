// Stand-in for com.google.android.gms.fitness.data.DataPoint (play-services-fitness, not served by any registry here).
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    private long startTimeNanos;
    private long endTimeNanos;
    private float[] floatValues = new float[0];
    private int[] intValues = new int[0];

    DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startTimeNanos = timeUnit.toNanos(startTime);
        endTimeNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endTimeNanos, TimeUnit.NANOSECONDS);
    }

    /**
     * Stores the values as given; the library checks the count against the data type's fields and
     * throws on a mismatch.
     */
    public DataPoint setFloatValues(float... values) {
        floatValues = values;
        return this;
    }

    public DataPoint setIntValues(int... values) {
        intValues = values;
        return this;
    }

    public float[] getFloatValues() {
        return floatValues;
    }

    public int[] getIntValues() {
        return intValues;
    }
}
