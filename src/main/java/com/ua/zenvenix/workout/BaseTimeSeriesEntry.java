package com.ua.zenvenix.workout;

import android.os.Parcelable;

/**
 * One sample of a workout time series, ordered by its offset from the workout start.
 *
 * @param <T> the type of the entry
 */
public interface BaseTimeSeriesEntry<T> extends Comparable<T>, Parcelable {

    /**
     * @return the seconds since the start of the workout.
     */
    double getOffset();
}
