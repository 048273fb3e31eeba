/*
 * Keeps the plan schedule in its own fields and pushes each value into a view only when both
 * exist. Each view setter shows the stored value if there is one, and each update method stores a
 * new value and then shows it if its view is set. A caller therefore calls setLocale, then
 * setDefaultDatesAndTimes, then the view setters, and later the update methods as the user picks
 * values; the getters read the same fields back to build the plan. The injected context must be
 * present before an update method reaches a set view, since the text is formatted through it.
 */
package com.velvadex.android.activity.trainingplan.signup.custom;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * Holds the schedule of a new custom plan while the user sets it up: start date and time, end
 * date, repetition, week days and reminder time, and shows them in the views of
 * TrainingPlanCustomScheduleFragment. Week day arrays run Sunday = 0 to Saturday = 6.
 */
public class TrainingPlanCustomScheduleController extends BaseController {

    /** A new plan runs for six months unless the user picks another end. */
    private static final int DEFAULT_PLAN_MONTHS = 6;
    /**
     * The default reminder is 8:30 in the morning, on the start day.
     */
    private static final int DEFAULT_REMINDER_HOUR = 8;
    private static final int DEFAULT_REMINDER_MINUTE = 30;
    /**
     * Length of the expand and collapse animations of the reminder row, in milliseconds.
     */
    private static final long REMINDER_ANIMATION_MS = 200L;

    /**
     * Maps a week day array index to its WeekDay, so entry i of an array is set exactly when
     * WEEK_DAYS[i] is a chosen day; its length of 7 sizes the arrays made by
     * createRepeatOnceWeekArray.
     */
    private static final WeekDay[] WEEK_DAYS = {
            WeekDay.SUNDAY, WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.WEDNESDAY,
            WeekDay.THURSDAY, WeekDay.FRIDAY, WeekDay.SATURDAY
    };

    /**
     * Used to read the frequency strings and to format the reminder time; field injection sets it
     * after construction, so it is still null inside the constructor.
     */
    @Inject
    @ActivityContext
    Context context;

    /**
     * Null means the device default locale is used for the start date.
     */
    private Locale locale;
    private TextView startDateTextView;
    private TextView endDateTextView;
    private TextView reminderTextView;
    private SwitchCompat reminderSwitchView;
    private LinearLayout reminderSwitchContainer;

    /**
     * These stay null until setDefaultDatesAndTimes or an update method sets them, and the view
     * setters skip showing a null value.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Calendar notificationTime;
    /**
     * Sunday-first flags of the chosen days; when set through setDaysOfWeekArray this is the
     * caller's own array, not a copy.
     */
    private boolean[] daysOfWeek;
    /**
     * Never null, because it starts as WEEKLY and every setter ignores null; the switch in
     * updateRepeatActivityTextView relies on this.
     */
    private TrainingPlanRepetitionFrequency repeatFrequency = TrainingPlanRepetitionFrequency.WEEKLY;

    @Inject
    public TrainingPlanCustomScheduleController() {
    }

    /**
     * Must come before setDefaultDatesAndTimes, or the start date ignores the locale.
     */
    public TrainingPlanCustomScheduleController setLocale(Locale locale) {
        this.locale = locale;
        return this;
    }

    /**
     * Starts now, repeats weekly on today's week day for six months, reminds at 8:30.
     */
    public TrainingPlanCustomScheduleController setDefaultDatesAndTimes() {
        // The start is the current moment, with the time of day included.
        startDate = locale != null ? Calendar.getInstance(locale) : Calendar.getInstance();
        endDate = (Calendar) startDate.clone();
        // Calendar.add keeps the day of month when it can and clamps it otherwise, e.g. August 31
        // plus six months gives the last day of February.
        endDate.add(Calendar.MONTH, DEFAULT_PLAN_MONTHS);
        // Uses the default time zone, with the start's date and the time 8:30:00.
        notificationTime = new GregorianCalendar(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH), DEFAULT_REMINDER_HOUR, DEFAULT_REMINDER_MINUTE, 0);
        repeatFrequency = TrainingPlanRepetitionFrequency.WEEKLY;
        // The plan repeats on the start's own week day, e.g. a Wednesday start sets only index 3.
        daysOfWeek = createRepeatOnceWeekArray(LocalDate.fromCalendar(startDate));
        return this;
    }

    public TrainingPlanCustomScheduleController setStartDateTextView(TextView startDateTextView) {
        this.startDateTextView = startDateTextView;
        // If the defaults have not been set yet, the view keeps its text until
        // updateStartDateTextViewTextView runs.
        if (startDate != null) {
            updateStartDateTextViewTextView(startDate);
        }
        return this;
    }

    public TrainingPlanCustomScheduleController setEndDateTextView(TextView endDateTextView) {
        this.endDateTextView = endDateTextView;
        if (endDate != null) {
            // Passes the stored values back in, which only refreshes the text.
            updateRepeatActivityTextView(endDate, repeatFrequency);
        }
        return this;
    }

    public TrainingPlanCustomScheduleController setReminderSwitchContainer(LinearLayout reminderSwitchContainer) {
        this.reminderSwitchContainer = reminderSwitchContainer;
        return this;
    }

    public TrainingPlanCustomScheduleController setReminderSwitchView(SwitchCompat reminderSwitchView) {
        this.reminderSwitchView = reminderSwitchView;
        // The argument must not be null; the listener only animates the row given to
        // setReminderSwitchContainer.
        reminderSwitchView.setOnCheckedChangeListener(new ReminderSwitchListener());
        return this;
    }

    public TrainingPlanCustomScheduleController setReminderTextView(TextView reminderTextView) {
        this.reminderTextView = reminderTextView;
        if (notificationTime != null) {
            updateNotificationTextView(notificationTime);
        }
        return this;
    }

    public TrainingPlanCustomScheduleController setDaysOfWeekArray(boolean[] daysOfWeek) {
        // A null array is ignored and the current days stay.
        if (daysOfWeek != null) {
            this.daysOfWeek = daysOfWeek;
        }
        return this;
    }

    public TrainingPlanCustomScheduleController setRepeatFrequency(TrainingPlanRepetitionFrequency repeatFrequency) {
        if (repeatFrequency != null) {
            this.repeatFrequency = repeatFrequency;
        }
        return this;
    }

    public void updateStartDateTextViewTextView(Calendar calendar) {
        // Stores the caller's calendar object itself, so later changes the caller makes to it also
        // change the start.
        startDate = calendar;
        if (startDateTextView != null) {
            startDateTextView.setText(TrainingPlanUtil.formatCalendar(LocalDate.fromCalendar(calendar)));
        }
    }

    /**
     * Sets the end (or, for a plan that runs once, the only) date and the repetition, and shows
     * them as e.g. "Every week until ...".
     */
    public void updateRepeatActivityTextView(Calendar calendar, TrainingPlanRepetitionFrequency frequency) {
        // The date and frequency are stored even when there is no view yet.
        endDate = calendar;
        if (frequency != null) {
            repeatFrequency = frequency;
        }
        if (endDateTextView == null) {
            return;
        }
        String date = TrainingPlanUtil.formatCalendar(LocalDate.fromCalendar(calendar));
        switch (repeatFrequency) {
            case WEEKLY:
                endDateTextView.setText(String.format(context.getString(R.string.tp_session_frequency_one_week), date));
                break;
            case BI_WEEKLY:
                endDateTextView.setText(String.format(context.getString(R.string.tp_session_frequency_two_weeks), date));
                break;
            // ONCE, and any other value, shows only the date without the repeat text.
            case ONCE:
            default:
                endDateTextView.setText(date);
        }
    }

    public void updateNotificationTextView(Calendar calendar) {
        notificationTime = calendar;
        if (reminderTextView != null) {
            reminderTextView.setText(new DateTime(calendar.getTimeInMillis()).getLocaleTime(context));
        }
    }

    /**
     * The week day array of a plan that runs once: only the day of the given date is set.
     */
    public boolean[] createRepeatOnceWeekArray(@NonNull LocalDate dateOfWeekToRepeat) {
        boolean[] weekdays = new boolean[WEEK_DAYS.length];
        // The GregorianCalendar serves only to find the week day of the date.
        Calendar calendar = new GregorianCalendar(dateOfWeekToRepeat.getYear(), dateOfWeekToRepeat.getMonth(),
                dateOfWeekToRepeat.getDayOfMonth());
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting SUNDAY gives 0 to 6;
        // e.g. a Friday gives 6 - 1 = 5.
        weekdays[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY] = true;
        return weekdays;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Calendar getNotificationTime() {
        return notificationTime;
    }

    /**
     * Converts the current start, so call it only after a start has been set.
     */
    public LocalDate getSelectedLocaleDate() {
        return LocalDate.fromCalendar(startDate);
    }

    public LocalDate getEndLocaleDate() {
        return LocalDate.fromCalendar(endDate);
    }

    public TrainingPlanRepetitionFrequency getRepeatFrequency() {
        return repeatFrequency;
    }

    public boolean[] getDaysOfWeek() {
        return daysOfWeek;
    }

    /**
     * The chosen week days, Sunday first.
     */
    public List<WeekDay> getWeekDayArray() {
        List<WeekDay> weekDays = new ArrayList<>();
        // Stops at the shorter of seven and the array's length, and a null array yields an empty
        // list; e.g. flags true at 1 and 5 give MONDAY and FRIDAY.
        for (int i = 0; i < WEEK_DAYS.length && daysOfWeek != null && i < daysOfWeek.length; i++) {
            if (daysOfWeek[i]) {
                weekDays.add(WEEK_DAYS[i]);
            }
        }
        return weekDays;
    }

    public boolean isRemindersChecked() {
        // False while no switch has been set.
        return reminderSwitchView != null && reminderSwitchView.isChecked();
    }

    /**
     * Shows the reminder time row while reminders are on.
     */
    private class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Without a row there is nothing to animate, and the switch state can still be read
            // through isRemindersChecked.
            if (reminderSwitchContainer == null) {
                return;
            }
            if (isChecked) {
                AnimUtils.expandView(reminderSwitchContainer, REMINDER_ANIMATION_MS, -1,
                        new ReminderContainerAnimationListener(View.VISIBLE));
            } else {
                AnimUtils.collapseView(reminderSwitchContainer, REMINDER_ANIMATION_MS,
                        new ReminderContainerAnimationListener(View.GONE));
            }
        }
    }

    /**
     * Applies the given visibility only when the animation ends, so a collapsing row becomes GONE
     * only after it has shrunk.
     */
    private class ReminderContainerAnimationListener implements Animation.AnimationListener {

        private final int visibility;

        ReminderContainerAnimationListener(int visibility) {
            this.visibility = visibility;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Uses the field, which the switch listener checked for null before it started the
            // animation.
            reminderSwitchContainer.setVisibility(visibility);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
