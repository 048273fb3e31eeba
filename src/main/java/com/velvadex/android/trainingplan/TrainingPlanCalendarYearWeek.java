package com.velvadex.android.trainingplan;

/**
 * A day that names the week it lies in, with a 0-based month as in {@link java.util.Calendar#MONTH}.
 */
public class TrainingPlanCalendarYearWeek {

    public final int year;
    public final int month;
    public final int day;

    public TrainingPlanCalendarYearWeek(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
