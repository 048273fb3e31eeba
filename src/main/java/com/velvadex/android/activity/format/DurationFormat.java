package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats durations given in seconds, as clock time ("1:02:05") or as text ("1 Hr 2 Min").
 */
public class DurationFormat extends BaseFormat {

    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 3600;

    @Inject
    public DurationFormat() {
    }

    /**
     * Always with hours, e.g. 65 gives "0:01:05".
     */
    public String format(int seconds) {
        int value = Math.max(seconds, 0);
        return String.format(Locale.getDefault(), "%d:%02d:%02d",
                value / SECONDS_PER_HOUR, value % SECONDS_PER_HOUR / SECONDS_PER_MINUTE, value % SECONDS_PER_MINUTE);
    }

    /**
     * With asText the duration is written out in hours and minutes (see formatText), otherwise as clock time.
     */
    public String format(int seconds, boolean asText) {
        return asText ? formatText(seconds) : format(seconds);
    }

    /**
     * Hours only when there are any, e.g. 65 gives "1:05" and 3725 gives "1:02:05".
     */
    public String formatShort(int seconds) {
        int value = Math.max(seconds, 0);
        int hours = value / SECONDS_PER_HOUR;
        int minutes = value % SECONDS_PER_HOUR / SECONDS_PER_MINUTE;
        int secs = value % SECONDS_PER_MINUTE;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, secs);
    }

    /**
     * The whole minutes as a graph label, e.g. 330 gives "5".
     */
    public String formatShortMinutes(int seconds) {
        return String.format(Locale.getDefault(), "%d", Math.max(seconds, 0) / SECONDS_PER_MINUTE);
    }

    /**
     * Hours and minutes without seconds, e.g. 5400 gives "1:30"; with units the hour/minute label follows.
     */
    public String formatHourMinute(int seconds, boolean withUnits) {
        int value = Math.max(seconds, 0);
        String text = String.format(Locale.getDefault(), "%d:%02d",
                value / SECONDS_PER_HOUR, value % SECONDS_PER_HOUR / SECONDS_PER_MINUTE);
        return withUnits ? text + " " + res.getString(R.string.hour_min) : text;
    }

    /**
     * Hours with at most one decimal, e.g. 5400 gives "1.5"; with units followed by the hour label.
     */
    public String formatHours(int seconds, boolean withUnits) {
        double hours = Math.max(seconds, 0) / (double) SECONDS_PER_HOUR;
        String text = DistanceFormat.stripZeros(hours, 1);
        return withUnits ? res.getString(R.string.numberUnitLabel, text, res.getString(R.string.hr)) : text;
    }

    /**
     * Written out, e.g. 3720 gives "1 Hr 2 Min" and 300 gives "5 Min"; seconds are left off.
     */
    public String formatText(int seconds) {
        int value = Math.max(seconds, 0);
        int hours = value / SECONDS_PER_HOUR;
        int minutes = value % SECONDS_PER_HOUR / SECONDS_PER_MINUTE;
        String minuteText = res.getString(R.string.numberUnitLabel, String.valueOf(minutes), res.getString(R.string.min));
        if (hours > 0) {
            return res.getString(R.string.numberUnitLabel, String.valueOf(hours), res.getString(R.string.hr)) + " " + minuteText;
        }
        return minuteText;
    }

    /**
     * Compact text with abbreviations, e.g. 3720 gives "1h 2m".
     */
    public String formatTextShort(int seconds) {
        int value = Math.max(seconds, 0);
        int hours = value / SECONDS_PER_HOUR;
        int minutes = value % SECONDS_PER_HOUR / SECONDS_PER_MINUTE;
        String minuteText = minutes + res.getString(R.string.minuteAbbreviation);
        if (hours > 0) {
            return hours + res.getString(R.string.hourAbbreviation) + " " + minuteText;
        }
        return minuteText;
    }

    /**
     * Clock time for the watch display from milliseconds, e.g. 65000 gives "01:05" and 3725000 "1:02:05".
     */
    public String formatForPebble(long milliseconds) {
        long value = Math.max(milliseconds / 1000L, 0L);
        long hours = value / SECONDS_PER_HOUR;
        long minutes = value % SECONDS_PER_HOUR / SECONDS_PER_MINUTE;
        long secs = value % SECONDS_PER_MINUTE;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
