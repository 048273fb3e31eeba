package com.velvadex.android.activity.trainingplan.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ua.zenvenix.LocalDate;
import com.velvadex.android.R;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;

/**
 * One row of seven DayViews. Tapping a day selects it and reports both the day and its week to
 * the listener. With highlightFirstDay and no selected day in the week, the week's first day of
 * the shown month is marked.
 */
public class WeekView extends LinearLayout {

    private final DayView.DaySelectedListener listener;
    private final boolean highlightFirstDay;
    private final int monthNumber;
    private final LocalDate selectedDay;
    private final LinearLayout dayContainer;
    private TrainingPlanCalendarWeek week;

    public WeekView(Context context, boolean isFirstWeek, boolean isLastWeek, DayView.DaySelectedListener listener,
                    boolean highlightFirstDay, int monthNumber, LocalDate selectedDay) {
        super(context);
        // isFirstWeek and isLastWeek mark the rows that hold days of the neighbouring months;
        // DayView fades those days, so the row itself is drawn the same in every position.
        this.listener = listener;
        this.highlightFirstDay = highlightFirstDay;
        this.monthNumber = monthNumber;
        this.selectedDay = selectedDay;
        setOrientation(VERTICAL);
        dayContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.calendar_week_view, this, false);
        dayContainer.setOrientation(HORIZONTAL);
        addView(dayContainer);
    }

    public void setWeek(final TrainingPlanCalendarWeek week) {
        this.week = week;
        dayContainer.removeAllViews();

        boolean selectedInWeek = selectedDay != null && week.containsDate(selectedDay);
        boolean firstMarked = false;
        for (final TrainingPlanCalendarDay day : week.days) {
            final DayView dayView = new DayView(getContext());
            dayView.setDay(day, monthNumber, selectedDay);
            if (highlightFirstDay && !selectedInWeek && !firstMarked && day.date.getMonth() == monthNumber) {
                dayView.setDaySelected(true);
                firstMarked = true;
            }
            dayView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                dayView.setDaySelected(true);
                listener.onDayClicked();
                listener.onDaySelected(day, dayView);
                listener.onWeekSelected(week, WeekView.this);
            });
            dayContainer.addView(dayView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public TrainingPlanCalendarWeek getWeek() {
        return week;
    }

    /** Drops the week's highlighted state. */
    public void clear() {
        setSelected(false);
    }
}
