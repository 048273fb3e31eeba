package com.velvadex.android.activity.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats dates and times in the device's locale.
 */
public class DateTimeFormat extends BaseFormat {

    @Inject
    public DateTimeFormat() {
    }

    private static String pattern(String skeleton, Date date) {
        Locale locale = Locale.getDefault();
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * Month and day, e.g. "Mar 3".
     */
    public String formatAbbreviatedDate(Date date) {
        return date == null ? "" : pattern("MMMd", date);
    }

    /**
     * e.g. "Mar 3, 2024".
     */
    public String formatDateByMonthDayYear(Date date) {
        return date == null ? "" : pattern("MMMdyyyy", date);
    }

    /**
     * Date and time of the last sync, e.g. "Mar 3, 2024, 4:05 PM".
     */
    public String formatLastSyncDate(Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    /**
     * Weekday, date and start time of a workout, e.g. "Sun, Mar 3, 2024 4:05 PM"; empty without a
     * date.
     */
    public String formatWorkoutDate(Date date) {
        if (date == null) {
            return "";
        }
        return pattern("EEEMMMdyyyy", date) + " "
                + DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
    }
}
