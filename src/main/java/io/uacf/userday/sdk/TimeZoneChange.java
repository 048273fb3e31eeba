package io.uacf.userday.sdk;

/**
 * The user's time zone from the given timestamp (milliseconds since the epoch) on.
 */
public class TimeZoneChange {
    private final String timezone;
    private final long timestamp;

    public TimeZoneChange(String timezone, long timestamp) {
        this.timezone = timezone;
        this.timestamp = timestamp;
    }

    public String getTimezone() {
        return timezone;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
