/*
 * Splits a time range into consecutive UserDay spans bounded by local midnights, while following
 * the timezone changes reported by a TimeZoneChangesProvider. getUserDays resolves the starting
 * zone, then for each change fills days from the current position up to that change in the zone in
 * force, and finally up to the end. fillUserDays merges or trims days at each zone switch so the
 * spans stay contiguous. getUserDay builds a short range ending at a time and picks the day that
 * contains it. Timestamps are nanoseconds since the epoch.
 */
package io.uacf.userday.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.LocalDateTime;

public class UserDayServiceImpl implements UserDayService {

    private final TimeZoneChangesProvider provider;

    public UserDayServiceImpl(TimeZoneChangesProvider provider) {
        this.provider = provider;
    }

    /**
     * Appends whole days from currentTimestamp until a day ends at or past endTimestamp, so the
     * last day may reach beyond the end. The list carries state between calls: its last entry is
     * the day built under the previous zone.
     */
    private static void fillUserDays(List<UserDay> userDays, long startTimestamp, long endTimestamp, String currentTimezone) {
        long currentTimestamp = startTimestamp;

        while (currentTimestamp < endTimestamp) {
            UserDay userDay = getUserDayAt(currentTimestamp, currentTimezone);

            int lastUserDayIndex = userDays.size() - 1;
            UserDay lastUserDay = (lastUserDayIndex >= 0) ? userDays.get(lastUserDayIndex) : null;
            if (lastUserDay != null) {
                int dateCompare = userDay.getDate().compareTo(lastUserDay.getDate());

                if (dateCompare == 0) {
                    // Same calendar date: extend the last day instead of adding a new one
                    UserDay updatedLastUserDay = new UserDay.Builder(lastUserDay)
                            .withEndDate(userDay.getEndDate())
                            .withEndTimezone(userDay.getEndTimezone())
                            .build();
                    userDays.set(lastUserDayIndex, updatedLastUserDay);
                } else if (dateCompare > 0) {

                    // A later date must start exactly where the previous day ends, so the start is
                    // moved to a break point.
                    long userDayStart = userDay.getStartDate().asTimestamp();
                    long lastUserDayEnd = lastUserDay.getEndDate().asTimestamp();
                    long dateBreakPoint;

                    // Overlap case: switching from UTC to UTC+2 at 23:00 UTC, the new day starts
                    // at 22:00 UTC while the last ends at 24:00, so the last is cut at 23:00 and
                    // the new day starts there.
                    if (userDayStart < lastUserDayEnd) {
                        dateBreakPoint = currentTimestamp;
                        lastUserDay = new UserDay.Builder(lastUserDay)
                                .withEndDate(dateBreakPoint)
                                .withEndTimezone(currentTimezone)
                                .build();
                        userDays.set(lastUserDayIndex, lastUserDay);
                    } else if (userDayStart > lastUserDayEnd) {
                        // Gap case: the new day is stretched back to the last day's end so no time
                        // is left uncovered.
                        dateBreakPoint = lastUserDayEnd;
                    } else {
                        dateBreakPoint = userDayStart;
                    }

                    // The start zone is the zone the last day ended in, so both sides of the
                    // boundary name the same zone.
                    userDay = new UserDay.Builder()
                            .withStartDate(dateBreakPoint)
                            .withStartTimezone(lastUserDay.getEndTimezone())
                            .withEndDate(userDay.getEndDate())
                            .withEndTimezone(userDay.getEndTimezone())
                            .build();

                    userDays.add(userDay);
                }
            } else {
                userDays.add(userDay);
            }

            // Steps a day at a time; when the date is earlier than the last day's, nothing is
            // added but the walk still advances past that day.
            currentTimestamp = userDay.getEndDate().asTimestamp();
        }
    }

    /**
     * Fallback starting point: local midnight of startTime's day in currentTimezone, turned from
     * milliseconds into nanoseconds.
     */
    private static TimeZoneChange generateDataPointForTimeZone(Time startTime, String currentTimezone) {
        if (startTime != null) {
            DateTimeZone previousTimezone = DateTimeZone.forID(currentTimezone);

            LocalDateTime startDay = new LocalDateTime(startTime.asTimestampUtc(), previousTimezone)
                    .withHourOfDay(0)
                    .withMinuteOfHour(0)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);
            // For example, 15:30 local time becomes the instant of 00:00 local time on the same
            // day.
            long startDayTimestamp = startDay.toDateTime(previousTimezone).getMillis();
            startTime = Time.fromTotalNanoseconds(startDayTimestamp * 1000 * 1000);
        }

        return new TimeZoneChange(currentTimezone, startTime.asTimestamp());
    }

    private TimeZoneChange getStartingTimeZoneChangeFor(Time startTime, String currentTimezone) {
        TimeZoneChange startingPoint = provider.getStartingTimezoneFor(startTime);
        // A provider answer is used only when it names a non-empty zone; otherwise the caller's
        // zone applies from the start of that day.
        if (startingPoint != null && startingPoint.getTimezone() != null && !startingPoint.getTimezone().isEmpty()){
            return startingPoint;
        }

        return generateDataPointForTimeZone(startTime, currentTimezone);
    }

    private static UserDay getUserDayAt(long timestamp, String currentTimezone) {
        DateTimeZone zone = DateTimeZone.forID(currentTimezone);
        // Joda works in milliseconds; integer division drops the sub-millisecond digits.
        long milliseconds = timestamp / 1000000;
        LocalDateTime startDateTime = new LocalDateTime(milliseconds, zone).withTime(0, 0, 0, 0);
        // The end is the next local midnight computed on local fields, so across a DST shift a day
        // can last 23 or 25 hours.
        LocalDateTime endDateTime = new LocalDateTime(startDateTime).withFieldAdded(DurationFieldType.days(), 1);
        TimeZone timeZone = zone.toTimeZone();
        return new UserDay(
                Time.fromDate(startDateTime.toDate(timeZone)),
                currentTimezone,
                Time.fromDate(endDateTime.toDate(timeZone)),
                currentTimezone);
    }

    @Override
    public UserDay getUserDay(Time startTime, String currentTimezone) {
        long time = startTime.asTimestamp();
        Time endTime = startTime;
        // Look back one day (in nanoseconds) so the day containing the given time is built
        startTime = Time.fromTotalNanoseconds(time - 86400000000000L);
        // The range ends at the given time itself, yet the day containing it is still produced
        // whole because fillUserDays adds complete days.
        List<UserDay> userDays = getUserDays(startTime, currentTimezone, endTime);

        for (UserDay userDay : userDays) {
            // Because contains excludes the start, a time exactly at midnight matches the day
            // ending then, not the one starting.
            if(userDay.contains(time)) {
                return userDay;
            }
        }
        return null;
    }

    @Override
    public List<UserDay> getUserDays(Time startDate, String currentTimezone, Time endDate) {

        List<UserDay> userDays = new ArrayList<>();

        // The resolved starting zone replaces the caller's zone before any day is built.
        TimeZoneChange currentTimezoneChange = getStartingTimeZoneChangeFor(startDate, currentTimezone);
        if (currentTimezoneChange != null) {
            currentTimezone = currentTimezoneChange.getTimezone();
        }

        if (currentTimezone == null || currentTimezone.isEmpty()) {
            throw new IllegalStateException("No current timezone information");
        }

        long currentTimestamp = startDate.asTimestamp();
        for (TimeZoneChange timezoneChange : provider.getTimezoneChanges(startDate, endDate)) {
            long timezoneChangeTimestamp = timezoneChange.getTimestamp();
            // Each change closes the segment under the previous zone; a change at or before
            // currentTimestamp fills nothing.
            fillUserDays(userDays, currentTimestamp, timezoneChangeTimestamp, currentTimezone);
            currentTimezone = timezoneChange.getTimezone();
            currentTimestamp = timezoneChangeTimestamp;
        }
        // The stretch after the last change uses that change's zone.
        fillUserDays(userDays, currentTimestamp, endDate.asTimestamp(), currentTimezone);

        return userDays;
    }
}
