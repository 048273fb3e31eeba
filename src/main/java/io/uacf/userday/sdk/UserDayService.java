package io.uacf.userday.sdk;

import java.util.List;

/**
 * Cuts time into the user's days, each from local midnight to local midnight in the time zone
 * the user was in.
 */
public interface UserDayService {
    /**
     * The day containing the start time.
     */
    UserDay getUserDay(Time startTime, String currentTimezone);

    /**
     * The days from the one containing the start date to the one containing the end date.
     */
    List<UserDay> getUserDays(Time startDate, String currentTimezone, Time endDate);
}
