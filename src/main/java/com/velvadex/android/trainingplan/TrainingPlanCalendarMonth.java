package com.velvadex.android.trainingplan;

import com.ua.zenvenix.LocalDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The grid of whole weeks that covers one month, including the days of the neighbouring months
 * that fill its first and last rows.
 */
public class TrainingPlanCalendarMonth extends AbstractTrainingPlanCalendarBase {

    public final TrainingPlanCalendarYearMonth yearMonth;
    public final List<TrainingPlanCalendarWeek> weeks = new ArrayList<>();

    public TrainingPlanCalendarMonth(TrainingPlanCalendarYearMonth yearMonth, boolean startsOnSunday) {
        this.yearMonth = yearMonth;

        GregorianCalendar day = yearMonth.getFirstDay();
        int lastDayOfMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        GregorianCalendar lastDay = new GregorianCalendar(yearMonth.year, yearMonth.month, lastDayOfMonth);

        TrainingPlanCalendarWeek week = new TrainingPlanCalendarWeek(day, startsOnSunday);
        weeks.add(week);
        while (!week.containsDate(LocalDate.fromCalendar(lastDay))) {
            week = week.getNextWeek(true, startsOnSunday);
            weeks.add(week);
        }

        firstDateString = weeks.get(0).firstDateString;
        lastDateString = getManualFormattedDate(initLastVisibleDay());
    }

    /**
     * The last day the calendar asks sessions for: by default the last cell of the grid.
     * Called from the constructor once the weeks are built.
     */
    protected GregorianCalendar initLastVisibleDay() {
        return weeks.get(weeks.size() - 1).days.get(TrainingPlanCalendarWeek.DAYS_IN_WEEK - 1).date.toCalendar();
    }

    /**
     * Puts the given week in place of the week of this month that starts on the same date.
     */
    public void updateCalWeekWithWeek(TrainingPlanCalendarWeek week) {
        for (int i = 0; i < weeks.size(); i++) {
            if (weeks.get(i).days.get(0).date.equals(week.days.get(0).date)) {
                weeks.set(i, week);
                return;
            }
        }
    }
}
