package com.velvadex.android.trainingplan;

import com.ua.zenvenix.LocalDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Seven days in a row, starting on Sunday or on Monday. month is the 0-based month of the
 * week's first day.
 */
public class TrainingPlanCalendarWeek extends AbstractTrainingPlanCalendarBase {

    public static final int DAYS_IN_WEEK = 7;

    public final List<TrainingPlanCalendarDay> days = new ArrayList<>(DAYS_IN_WEEK);
    public final int month;
    public final int year;

    /**
     * The week that holds the given day.
     */
    public TrainingPlanCalendarWeek(GregorianCalendar dayInWeek, boolean startsOnSunday) {
        GregorianCalendar day = new GregorianCalendar(
                dayInWeek.get(Calendar.YEAR), dayInWeek.get(Calendar.MONTH), dayInWeek.get(Calendar.DAY_OF_MONTH));
        day.add(Calendar.DAY_OF_MONTH, -daysSinceWeekStart(day, startsOnSunday));

        month = day.get(Calendar.MONTH);
        year = day.get(Calendar.YEAR);
        firstDateString = getManualFormattedDate(day);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            days.add(new TrainingPlanCalendarDay(LocalDate.fromCalendar(day)));
            if (i < DAYS_IN_WEEK - 1) {
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        lastDateString = getManualFormattedDate(day);
    }

    /**
     * How many days the given day lies after the first day of its week, 0 to 6.
     */
    static int daysSinceWeekStart(Calendar day, boolean startsOnSunday) {
        int firstDay = startsOnSunday ? Calendar.SUNDAY : Calendar.MONDAY;
        return (day.get(Calendar.DAY_OF_WEEK) - firstDay + DAYS_IN_WEEK) % DAYS_IN_WEEK;
    }

    /**
     * The week after this one, or the week before it when forward is false, with no sessions.
     */
    public TrainingPlanCalendarWeek getNextWeek(boolean forward, boolean startsOnSunday) {
        GregorianCalendar day = days.get(0).date.toCalendar();
        day.add(Calendar.DAY_OF_MONTH, forward ? DAYS_IN_WEEK : -DAYS_IN_WEEK);
        return new TrainingPlanCalendarWeek(day, startsOnSunday);
    }

    /**
     * Puts the given day in place of the day of this week with the same date.
     */
    public void updateCalWeekWithDay(TrainingPlanCalendarDay day) {
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).date.equals(day.date)) {
                days.set(i, day);
                return;
            }
        }
    }

    public boolean containsDate(LocalDate date) {
        for (TrainingPlanCalendarDay day : days) {
            if (day.date.equals(date)) {
                return true;
            }
        }
        return false;
    }
}
