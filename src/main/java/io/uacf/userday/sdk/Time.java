/*
 * Holds an instant as whole seconds plus a nanosecond remainder, along with a cached total in
 * nanoseconds. Every constructor and factory leads to setTimestamp, which stores seconds and
 * nanoseconds and then recomputes the total. asTimestamp recomputes the total again before
 * returning it, and asTimestampUtc and asDate derive milliseconds from that total.
 */
package io.uacf.userday.sdk;

import java.util.Date;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class Time {

    public static final long NANOSECONDS_PER_HOUR = 3600000000000L;

    public static final long NANOSECONDS_PER_MILLISECOND = 1000000;

    public static final long NANOSECONDS_PER_SECOND = 1000000000;

    /**
     * -1 until a timestamp is set.
     */
    private long nanoseconds = -1;

    private long seconds = -1;

    private long timestampNanoseconds;

    /**
     * Splits milliseconds into seconds and a nanosecond remainder. For example, 1500 gives 1 s and
     * 500,000,000 ns. Division truncates toward zero, so -1500 gives -1 s and -500,000,000 ns.
     */
    public void updateTimestamp(long timestampMs) {
        long timestampSec = timestampMs / 1000L;
        updateTimestamp(timestampSec, timestampMs * 1000000L - timestampSec * 1000000000L);
    }

    public void updateTimestamp(long seconds, long nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
        updateTimestamp();
    }

    public void updateTimestamp() {
        this.timestampNanoseconds = this.seconds * 1000000000L + this.nanoseconds;
    }

    public Time() {
        this(new Date(System.currentTimeMillis()));
    }

    private Time(Date date) {
        this.setTimestamp(date.getTime());
    }

    public Time(long seconds, long nanoseconds) {
        this.setTimestamp(seconds, nanoseconds);
    }

    /**
     * Goes through Date milliseconds, so the nanosecond part comes out as 0.
     */
    private Time(long seconds) {
        this(new Date(seconds * 1000L));
    }

    /**
     * The wall-clock fields are read as UTC, whatever the default zone.
     */
    public Time(LocalDateTime localDateTime) {
        this.setTimestamp(localDateTime.toDateTime(DateTimeZone.UTC).getMillis());
    }

    public static Time fromDate(Date date) {
        return new Time(date);
    }

    public static Time fromSecondsAndNanoseconds(long seconds, long nanoseconds) {
        return new Time(seconds, nanoseconds);
    }

    /**
     * For example, 2,500,000,000 ns gives 2 s and 500,000,000 ns.
     */
    public static Time fromTotalNanoseconds(long nanoTime) {
        long seconds = nanoTime / 1000000000L;
        return new Time(seconds, nanoTime - seconds * 1000000000L);
    }

    public static Time fromTotalSeconds(long seconds) {
        return new Time(seconds);
    }

    public Date asDate() {
        return new Date(this.asTimestampUtc());
    }

    public long asTimestamp() {
        this.updateTimestamp();
        return this.timestampNanoseconds;
    }

    public long asTimestampUtc() {
        // Nanoseconds to milliseconds, truncating toward zero.
        return this.asTimestamp() / 1000000L;
    }

    public long getNanoseconds() {
        return this.nanoseconds;
    }

    public long getSeconds() {
        return this.seconds;
    }

    public Time setTimestamp(long seconds, long nanoseconds) {
        this.updateTimestamp(seconds, nanoseconds);
        return this;
    }

    public Time setTimestamp(long timestampUtc) {
        this.updateTimestamp(timestampUtc);
        return this;
    }
}
