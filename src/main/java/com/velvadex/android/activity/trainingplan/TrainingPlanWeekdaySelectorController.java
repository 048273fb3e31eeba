package com.velvadex.android.activity.trainingplan;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.databinding.WeekdaySelectorViewBinding;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Drives the row of seven day buttons where the user picks the days to train on. The number of
 * days stays within the program's minimum and maximum, and the long day cannot be turned off.
 */
public class TrainingPlanWeekdaySelectorController {

    /** The days in the order the row shows them; index i of every day array means weekDayMap[i]. */
    public static final WeekDay[] weekDayMap = {
            WeekDay.SUNDAY, WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.WEDNESDAY,
            WeekDay.THURSDAY, WeekDay.FRIDAY, WeekDay.SATURDAY
    };

    private static final int[] DAY_LETTERS = {
            R.string.day_sunday_letter, R.string.day_monday_letter, R.string.day_tuesday_letter,
            R.string.day_wednesday_letter, R.string.day_thursday_letter, R.string.day_friday_letter,
            R.string.day_saturday_letter
    };

    @Inject
    @ActivityContext
    Context context;
    @Inject
    AnalyticsManager analyticsManager;

    private View layout;
    private TrainingPlanProgram program;
    private WeekDay longDay;
    private final boolean[] selectedDays = new boolean[weekDayMap.length];
    private ImageButton[] dayButtons;
    private int weekdayInteractionCount;

    @Inject
    public TrainingPlanWeekdaySelectorController() {
    }

    public TrainingPlanWeekdaySelectorController setLayout(View layout) {
        this.layout = layout;
        return this;
    }

    public TrainingPlanWeekdaySelectorController setProgram(TrainingPlanProgram program) {
        this.program = program;
        return this;
    }

    public TrainingPlanWeekdaySelectorController setLongDay(WeekDay longDay) {
        this.longDay = longDay;
        return this;
    }

    /**
     * Shows the row with the given days selected, one flag per entry of weekDayMap.
     */
    public void setUpView(boolean[] selected) {
        System.arraycopy(selected, 0, selectedDays, 0, Math.min(selected.length, selectedDays.length));

        WeekdaySelectorViewBinding binding = WeekdaySelectorViewBinding.bind(layout);
        TextView[] labels = {binding.sunday, binding.monday, binding.tuesday, binding.wednesday,
                binding.thursday, binding.friday, binding.saturday};
        dayButtons = new ImageButton[]{binding.sundayButton, binding.mondayButton, binding.tuesdayButton,
                binding.wednesdayButton, binding.thursdayButton, binding.fridayButton, binding.saturdayButton};

        for (int i = 0; i < weekDayMap.length; i++) {
            final int index = i;
            labels[i].setText(DAY_LETTERS[i]);
            dayButtons[i].setOnClickListener(v -> toggleDay(index));
            labels[i].setOnClickListener(v -> toggleDay(index));
        }
        render();
    }

    private void toggleDay(int index) {
        int count = getSelectedCount();
        if (selectedDays[index]) {
            if (weekDayMap[index] == longDay) {
                return;
            }
            if (program != null && count <= program.getWeekDaysMin()) {
                Toast.makeText(context, String.format(context.getString(R.string.tp_training_days_min_days_warning),
                        program.getWeekDaysMin()), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (program != null && count >= program.getWeekDaysMax()) {
            Toast.makeText(context, String.format(context.getString(R.string.tp_training_days_max_days),
                    program.getWeekDaysMin(), program.getWeekDaysMax()), Toast.LENGTH_SHORT).show();
            return;
        }

        selectedDays[index] = !selectedDays[index];
        weekdayInteractionCount++;
        analyticsManager.trackGenericEvent(selectedDays[index] ? "select_run_days" : "remove_run_days",
                AnalyticsManager.mapOf("day", weekDayMap[index].getValue()));
        render();
    }

    private void render() {
        if (dayButtons == null) {
            return;
        }
        for (int i = 0; i < dayButtons.length; i++) {
            dayButtons[i].setSelected(selectedDays[i]);
            dayButtons[i].setActivated(weekDayMap[i] == longDay);
        }
    }

    private int getSelectedCount() {
        int count = 0;
        for (boolean selected : selectedDays) {
            if (selected) {
                count++;
            }
        }
        return count;
    }

    /**
     * The selected days, in the order of weekDayMap.
     */
    public List<WeekDay> getWeekDayArray() {
        List<WeekDay> days = new ArrayList<>();
        for (int i = 0; i < weekDayMap.length; i++) {
            if (selectedDays[i]) {
                days.add(weekDayMap[i]);
            }
        }
        return days;
    }

    /**
     * The position of the given day in weekDayMap, or 0 when it is not there.
     */
    public int getLongDayIndex(WeekDay day) {
        for (int i = 0; i < weekDayMap.length; i++) {
            if (weekDayMap[i] == day) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Makes the given day the long day; it is selected as well, since the long day is a training
     * day.
     */
    public void updateLongDay(WeekDay day) {
        longDay = day;
        selectedDays[getLongDayIndex(day)] = true;
        render();
    }

    /** How many times the user has turned a day on or off. */
    public int getWeekdayInteractionCount() {
        return weekdayInteractionCount;
    }
}
