/*
 * Represents one local calendar day as a span between two Time instants, each tagged with the
 * timezone ID in effect at that boundary, so a day can start in one zone and end in another.
 * Instances are made through the nested Builder, which can copy an existing day to change one
 * boundary, and getDate derives the calendar date from the start instant read in the start zone.
 */
package io.uacf.userday.sdk;

import java.util.Arrays;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class UserDay {

    private Time startDate;
    private String startTimezone;
    private Time endDate;
    private String endTimezone;

    @SuppressWarnings("unused")
    public UserDay() {
    }

    UserDay(Time startDate,
            String startTimezone,
            Time endDate,
            String endTimezone) {
        this.startDate = startDate;
        this.startTimezone = startTimezone;
        this.endDate = endDate;
        this.endTimezone = endTimezone;
    }

    /**
     * The span is open at the start and closed at the end, so a timestamp equal to the start
     * belongs to the previous day and one equal to the end belongs to this day.
     */
    public boolean contains(long timestamp) {
        return startDate.asTimestamp() < timestamp && timestamp <= endDate.asTimestamp();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserDay)) {
            return false;
        }

        UserDay that = (UserDay)o;
        if (this == that) return true;
        // Boundaries are compared by their timestamp values rather than by Time equality.
        if (this.getStartDate().asTimestamp() != that.getStartDate().asTimestamp()) return false;
        if (this.getEndDate().asTimestamp() != that.getEndDate().asTimestamp()) return false;
        if (!this.getStartTimezone().equals(that.getStartTimezone())) return false;
        if (!this.getEndTimezone().equals(that.getEndTimezone())) return false;
        return this.getDate().compareTo(that.getDate()) == 0;
    }

    public String getDate() {
        // The UTC value is handed to Joda as a millisecond instant and read in the start zone, so
        // a day starting at 22:00 UTC in a UTC+2 zone reports the date that begins at that local
        // midnight, one later than the UTC date.
        long timestamp = getStartDate().asTimestampUtc();
        LocalDate localDate = new LocalDate(timestamp, DateTimeZone.forID(getStartTimezone()));
        // Zero-padded fixed-width format, so comparing these strings with compareTo orders them by
        // calendar date, which the service relies on when merging days.
        return localDate.toString("yyyy-MM-dd");
    }

    public Time getEndDate() {
        return endDate;
    }

    public String getEndTimezone() {
        return endTimezone;
    }

    public Time getStartDate() {
        return startDate;
    }

    public String getStartTimezone() {
        return startTimezone;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { startDate, startTimezone, endDate, endTimezone });
    }

    /**
     * Mutable builder; seeding it from an existing day copies all four fields, so one boundary can
     * be replaced while the others are kept.
     */
    public static class Builder {

        private Time startDate;
        private String startTimezone;
        private Time endDate;
        private String endTimezone;

        public Builder() {
        }

        public Builder(UserDay userDay) {
            startDate = userDay.startDate;
            startTimezone = userDay.startTimezone;
            endDate = userDay.endDate;
            endTimezone = userDay.endTimezone;
        }

        public UserDay build() {
            return new UserDay(startDate, startTimezone, endDate, endTimezone);
        }

        public Builder withEndDate(Time endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Takes nanoseconds since the epoch, the same unit asTimestamp values carry in the
         * service.
         */
        public Builder withEndDate(long totalNanoseconds) {
            return withEndDate(Time.fromTotalNanoseconds(totalNanoseconds));
        }

        public Builder withEndTimezone(String endTimezone) {
            this.endTimezone = endTimezone;
            return this;
        }

        public Builder withStartDate(Time startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder withStartDate(long totalNanoseconds) {
            return withStartDate(Time.fromTotalNanoseconds(totalNanoseconds));
        }

        public Builder withStartTimezone(String startTimezone) {
            this.startTimezone = startTimezone;
            return this;
        }
    }
}
