package com.velvadex.android.activity.trainingplan;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.ua.zenvenix.LocalDate;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Date text and time helpers for the training plan screens.
 */
public final class TrainingPlanUtil {

    private TrainingPlanUtil() {
    }

    /**
     * The plan date in the user's locale with the weekday, e.g. "Mon, Jan 5, 2026".
     */
    public static String formatCalendar(LocalDate date) {
        return formatLocalDate(date, Locale.getDefault(), false, true);
    }

    /**
     * Formats the calendar in the given locale, e.g. "Jan 5, 2026", with the time of day and the
     * weekday added when asked for.
     */
    public static String formatCalendar(Calendar calendar, Locale locale, boolean showTime, boolean showDayOfWeek) {
        String skeleton = (showDayOfWeek ? "EEE" : "") + "MMMdyyyy" + (showTime ? "jmm" : "");
        String pattern = DateFormat.getBestDateTimePattern(locale, skeleton);
        return DateFormat.format(pattern, calendar).toString();
    }

    public static String formatLocalDate(LocalDate date, Locale locale, boolean showTime, boolean showDayOfWeek) {
        return formatCalendar(date.toCalendar(), locale, showTime, showDayOfWeek);
    }

    /**
     * The moment a session's reminder fires: its date at the reminder time ("HH:mm" or
     * "HH:mm:ss"). Without a readable time the start of the day is used.
     */
    public static Calendar getParseTime(LocalDate date, String time) {
        GregorianCalendar calendar = date.toCalendar();
        if (!TextUtils.isEmpty(time)) {
            String[] parts = time.split(":");
            try {
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
                calendar.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
                calendar.set(Calendar.SECOND, parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 0);
            } catch (NumberFormatException e) {
                calendar = date.toCalendar();
            }
        }
        return calendar;
    }

    public static String getTrainingPlanProgramUrl() {
        return com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil.getTrainingPlanProgramUrl();
    }
}
