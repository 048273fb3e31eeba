/*
 * Holds a year and a 0-based month, and steps to the neighbouring months, rolling the year over at
 * December and January. TrainingPlanCalendarMonth reads getFirstDay to lay out its grid of weeks.
 */
package com.velvadex.android.trainingplan;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A year and a 0-based month, as in {@link Calendar#MONTH}.
 */
public class TrainingPlanCalendarYearMonth {

    public final int year;
    public final int month;

    /**
     * The current month.
     */
    public TrainingPlanCalendarYearMonth() {
        // Takes the year and month from the current date in the default time zone.
        this(new GregorianCalendar());
    }

    public TrainingPlanCalendarYearMonth(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    public TrainingPlanCalendarYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Month 11 rolls over to month 0 of the next year, so year Y with month 11 becomes Y+1 with
     * month 0; any other month just adds one.
     */
    public TrainingPlanCalendarYearMonth getNextYearMonth() {
        return month == Calendar.DECEMBER
                ? new TrainingPlanCalendarYearMonth(year + 1, Calendar.JANUARY)
                : new TrainingPlanCalendarYearMonth(year, month + 1);
    }

    public TrainingPlanCalendarYearMonth getPrevYearMonth() {
        return month == Calendar.JANUARY
                ? new TrainingPlanCalendarYearMonth(year - 1, Calendar.DECEMBER)
                : new TrainingPlanCalendarYearMonth(year, month - 1);
    }

    /**
     * The first day of this month at midnight.
     */
    public GregorianCalendar getFirstDay() {
        // GregorianCalendar is lenient by default, so a month of 12 here gives January of the next
        // year.
        return new GregorianCalendar(year, month, 1);
    }
}
