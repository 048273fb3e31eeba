package io.uacf.userday.sdk;

import java.util.List;

/**
 * Tells in which time zones the user was, so days can be cut at their local midnights.
 */
public interface TimeZoneChangesProvider {
    /**
     * The time zone the user was in at the time, or null when unknown.
     */
    TimeZoneChange getStartingTimezoneFor(Time time);

    /**
     * The changes of time zone between the two times, oldest first.
     */
    List<TimeZoneChange> getTimezoneChanges(Time start, Time end);
}
