package com.ua.zenvenix.workout;

import android.os.Parcelable;

/**
 * The samples of one measure over a workout, ordered by offset.
 *
 * @param <T> the type of the samples
 */
public interface TimeSeries<T extends BaseTimeSeriesEntry> extends Iterable<T>, Parcelable {

    /**
     * @return the number of samples.
     */
    int getSize();

    /**
     * @return the sample at the given position.
     */
    T get(int index);
}
