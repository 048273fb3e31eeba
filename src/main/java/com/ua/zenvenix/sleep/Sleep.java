package com.ua.zenvenix.sleep;

import android.os.Parcelable;

import com.ua.zenvenix.Entity;

import java.util.TimeZone;

/**
 * A night of sleep of a user.
 */
public interface Sleep extends Entity<SleepRef> {

    /**
     * The states of sleep a time series records.
     */
    enum State {
        AWAKE,
        LIGHT_SLEEP,
        DEEP_SLEEP
    }

    /**
     * The states of the night, in order.
     */
    interface TimeSeries extends Parcelable {

        int size();
    }

    /**
     * One total of the night, in seconds or times.
     */
    interface Detail extends Parcelable {

        int getSum();
    }

    /**
     * The totals of the night in detail.
     */
    interface AggregateDetails extends Parcelable {

        Detail getAwake();

        Detail getDeepSleep();

        Detail getLightSleep();

        Detail getTimeToSleep();

        Detail getTimesAwakened();
    }

    /**
     * The totals of the night, in seconds.
     */
    interface Aggregates extends Parcelable {

        int getAwake();

        int getDeepSleep();

        int getLightSleep();

        /**
         * @deprecated use {@link #getAwake()}
         */
        @Deprecated
        int getTotalTimeAwake();

        /**
         * @deprecated use {@link #getDeepSleep()}
         */
        @Deprecated
        int getTotalDeepSleep();

        /**
         * @deprecated use {@link #getLightSleep()}
         */
        @Deprecated
        int getTotalLightSleep();
    }

    TimeZone getStartTimeZone();

    String getReferenceKey();
}
