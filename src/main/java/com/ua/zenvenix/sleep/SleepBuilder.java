package com.ua.zenvenix.sleep;

import android.os.Parcelable;

import java.util.TimeZone;

/**
 * Builds a night of sleep to post.
 */
public interface SleepBuilder extends Parcelable {

    /**
     * Records the time zone the user was in from the given time on.
     */
    SleepBuilder setTimeZone(long timestampMillis, String timeZone);

    SleepBuilder setStartTimeZone(TimeZone timeZone);

    SleepBuilder setReferenceKey(String referenceKey);

    SleepBuilder setTotalTimeAwake(int sleepSeconds);

    SleepBuilder setTotalLightSleep(int sleepSeconds);

    SleepBuilder setTotalDeepSleep(int sleepSeconds);
}
