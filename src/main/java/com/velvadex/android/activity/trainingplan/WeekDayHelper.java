/*
 * Maps between positions, WeekDay values and day names for the training plan day pickers.
 * getDayFromIndex reads WeekDay's declared constants by position. getWeekDayShortName turns a
 * WeekDay into a Calendar day constant and looks it up among the locale's short weekday names,
 * while getWeekDayName reads the app's own full-name strings.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;

import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.velvadex.android.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Index and name lookups for the days of the week, in the order the day pickers list them
 * (Monday first, as WeekDay declares them).
 */
public final class WeekDayHelper {

    private WeekDayHelper() {
    }

    /**
     * Positions follow WeekDay's declaration order, not the Sunday-first weekDayMap of the
     * selector controller; an index outside 0 to values().length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static WeekDay getDayFromIndex(int index) {
        return WeekDay.values()[index];
    }

    /**
     * The abbreviated day name in the app's language, e.g. "Mon".
     */
    public static String getWeekDayShortName(Context context, WeekDay weekDay) {
        // The first locale of the resources' configuration is used, so the name follows the app's
        // language; getShortWeekdays is indexed by Calendar constants, e.g. TUESDAY maps to
        // Calendar.TUESDAY, which is 3.
        return DateFormatSymbols.getInstance(context.getResources().getConfiguration().getLocales().get(0))
                .getShortWeekdays()[toCalendarDay(weekDay)];
    }

    /**
     * Any value not listed, SUNDAY among them, falls to Calendar.SUNDAY; a null weekDay throws
     * NullPointerException at the switch.
     */
    private static int toCalendarDay(WeekDay weekDay) {
        switch (weekDay) {
            case MONDAY:
                return Calendar.MONDAY;
            case TUESDAY:
                return Calendar.TUESDAY;
            case WEDNESDAY:
                return Calendar.WEDNESDAY;
            case THURSDAY:
                return Calendar.THURSDAY;
            case FRIDAY:
                return Calendar.FRIDAY;
            case SATURDAY:
                return Calendar.SATURDAY;
            default:
                return Calendar.SUNDAY;
        }
    }

    /**
     * Same fallback as toCalendarDay: anything not matched reads as Sunday.
     */
    public static String getWeekDayName(Context context, WeekDay weekDay) {
        switch (weekDay) {
            case MONDAY:
                return context.getString(R.string.day_monday);
            case TUESDAY:
                return context.getString(R.string.day_tuesday);
            case WEDNESDAY:
                return context.getString(R.string.day_wednesday);
            case THURSDAY:
                return context.getString(R.string.day_thursday);
            case FRIDAY:
                return context.getString(R.string.day_friday);
            case SATURDAY:
                return context.getString(R.string.day_saturday);
            default:
                return context.getString(R.string.day_sunday);
        }
    }
}
