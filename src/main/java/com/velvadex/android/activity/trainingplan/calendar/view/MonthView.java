/*
 * Renders a month grid by stacking one week row per entry in the month's week list, each row built
 * for the currently selected day. Rendering happens only once both the day and the month are set,
 * and it rebuilds the whole grid each time either changes. The selection listener and the
 * first-day highlight flag are only read during rendering, so they must be set before setDay or
 * setMonth for the rows to pick them up.
 */
package com.velvadex.android.activity.trainingplan.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.ua.zenvenix.LocalDate;

public class MonthView extends LinearLayout
{
    /**
     * Selected day passed to every week row; while null, render does nothing.
     */
    private LocalDate day;
    /**
     * Passed unchanged to each week row; changing it later does not update rows already built.
     */
    private DayView.DaySelectedListener daySelectedListener;
    private TrainingPlanCalendarMonth month;
    /**
     * Copied into each week row at render time; setting it does not re-render.
     */
    private boolean highlightFirstDay;

    public MonthView(Context context)
    {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setSelectionListener(DayView.DaySelectedListener daySelectedListener)
    {
        this.daySelectedListener = daySelectedListener;
    }

    public void setHighlightFirstDay(boolean highlightFirstDay)
    {
        this.highlightFirstDay = highlightFirstDay;
    }

    /**
     * Triggers a re-render, so the call order of setDay and setMonth does not matter: the grid
     * appears after whichever one comes second.
     */
    public void setDay(LocalDate day)
    {
        this.day = day;
        render();
    }

    public void setMonth(TrainingPlanCalendarMonth month)
    {
        this.month = month;
        render();
    }

    private void init(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, which supplies the week container that render
        // looks up.
        inflater.inflate(R.layout.calendar_month_view, this, true);
    }

    private void render()
    {
        if (null == day)
            return;
        if(null == month)
            return;

        LinearLayout weekContainer = (LinearLayout) findViewById(R.id.week_container);
        // Old rows are dropped so repeated renders do not stack duplicate weeks.
        weekContainer.removeAllViews();
        // the second week always lies fully inside the displayed month
        int monthNumber = month.weeks.get(1).month;
        int weekNumber = 1;
        for (TrainingPlanCalendarWeek week : month.weeks)
        {
            // Week position is 1-based. With five weeks, week 1 is first, week 5 is last, and
            // weeks 2 to 4 are neither.
            boolean isFirstWeek = false;
            boolean isLastWeek = false;
            if(weekNumber == 1)
            {
                isFirstWeek = true;
            }
            else if(weekNumber == month.weeks.size())
            {
                isLastWeek = true;
            }

            WeekView weekView = new WeekView(getContext(), isFirstWeek, isLastWeek, daySelectedListener, highlightFirstDay, monthNumber, day);
            weekView.setWeek(week);
            weekContainer.addView(weekView);

            weekNumber++;
        }
    }
}
