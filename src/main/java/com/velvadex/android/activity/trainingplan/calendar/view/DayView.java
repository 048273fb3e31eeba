package com.velvadex.android.activity.trainingplan.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ua.zenvenix.LocalDate;
import com.velvadex.android.R;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;

/**
 * One day cell of the training plan calendar: the day of the month, a mark when sessions are
 * planned on it, and the selected state. Days of a neighbouring month are shown faded.
 */
public class DayView extends FrameLayout {

    private static final float ADJACENT_MONTH_ALPHA = 0.4f;

    private final TextView dayText;
    private final View root;
    private final View sessionIndicator;
    private TrainingPlanCalendarDay day;

    public interface DaySelectedListener {
        void onDaySelected(TrainingPlanCalendarDay trainingPlanCalendarDay, DayView dayView);

        void onWeekSelected(TrainingPlanCalendarWeek week, WeekView weekView);

        void onDayClicked();
    }

    public DayView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.calendar_day_view, this, true);
        dayText = findViewById(R.id.calendar_day);
        root = findViewById(R.id.calendar_day_root);
        sessionIndicator = findViewById(R.id.calendar_session_indicator);
    }

    /**
     * Shows the day. month is the 0-based month the calendar page is for; a day of another month
     * is faded.
     */
    public void setDay(TrainingPlanCalendarDay day, int month, LocalDate selectedDay) {
        this.day = day;
        dayText.setText(String.valueOf(day.date.getDayOfMonth()));
        setAlpha(day.date.getMonth() == month ? 1f : ADJACENT_MONTH_ALPHA);
        sessionIndicator.setVisibility(day.hasSessions() ? View.VISIBLE : View.INVISIBLE);
        setDaySelected(day.date.equals(selectedDay));
    }

    public TrainingPlanCalendarDay getDay() {
        return day;
    }

    public void setDaySelected(boolean selected) {
        root.setSelected(selected);
        dayText.setSelected(selected);
    }

    /** Drops the selected state. */
    public void clear() {
        setDaySelected(false);
    }
}
