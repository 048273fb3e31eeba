/*
 * Collects the schedule for a custom recurring training plan and submits it. The arguments carry a
 * recurring-plan builder, an exercise builder and a title. onCreateViewSafe reads them, wires the
 * click listeners and hands the views to the injected controller, which holds the dates, times,
 * frequency, weekdays and reminder state that the listeners read and update. Picking a start opens
 * a date picker and then a time picker. The repeat row opens
 * TrainingPlanCustomRepeatActivityFragment, whose result comes back through onActivityResultSafe.
 * The done button copies the controller's values into the builders, builds the plan and passes it
 * to the recurring-plan manager, whose callback cleans up and opens the dashboard.
 */
package com.velvadex.android.activity.trainingplan.signup.custom;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringBuilder;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilder;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Hilt fills the injected fields through the generated superclass. They are package-private so
 * that the generated injector in this package can assign them. The controller is the shared state
 * behind all of the inner listeners.
 */
@AndroidEntryPoint
public class TrainingPlanCustomScheduleFragment extends Hilt_TrainingPlanCustomScheduleFragment {

    /**
     * Bundle keys that createArgs writes and onCreateViewSafe reads back, so both sides must use
     * the same constant.
     */
    private static final String ARG_TP_BUILDER = "ARG_TP_BUILDER";
    private static final String ARG_TP_EXERCISE_BUILDER = "ARG_TP_EXERCISE_BUILDER";
    private static final String ARG_TP_PLAN_TITLE = "ARG_TP_PLAN_TITLE";
    /**
     * Tags the request to the repeat screen, so onActivityResultSafe can ignore results for any
     * other request code.
     */
    private static final int REQUEST_CHOOSE_REPETITION = 43;
    /**
     * Taken from the repeat screen's result and sent as long_day_interaction in the creation
     * event. It stays 0 until a repeat result arrives.
     */
    private int dayOfWeekInteractionCount = 0;

    @Inject
    TrainingPlanRecurringManager trainingPlanRecurringManager;

    @Inject
    TrainingPlanCustomScheduleController trainingPlanCustomScheduleController;

    /**
     * Filled from the arguments in onCreateViewSafe and left null when the fragment has no
     * arguments.
     */
    private TrainingPlanRecurringBuilder tpBuilder;
    private TrainingPlanExerciseBuilder trainingPlanExerciseBuilder;
    /**
     * Replaced with a new instance each time the view is created, so a recreated view starts again
     * from only the title in the arguments.
     */
    private TrainingPlanSessionBuilder sessionBuilder;

    /**
     * Packs the two builders as parcelables and the title as a string. Despite its name, tpManager
     * is the recurring-plan builder.
     */
    public static Bundle createArgs(TrainingPlanRecurringBuilder tpManager, TrainingPlanExerciseBuilder tpExerciseBuilder,String planTitle) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TP_BUILDER, tpManager);
        args.putParcelable(ARG_TP_EXERCISE_BUILDER, tpExerciseBuilder);
        args.putString(ARG_TP_PLAN_TITLE, planTitle);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_custom_schedule";
    }

    /**
     * Acts only on an OK result for REQUEST_CHOOSE_REPETITION that has non-null data. Any other
     * result leaves the controller untouched.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHOOSE_REPETITION && data != null) {
            boolean[] daysOfWeekArray = data.getBooleanArrayExtra("ARG_WEEK_DAYS");
            TrainingPlanRepetitionFrequency repeatFrequency = (TrainingPlanRepetitionFrequency) data.getSerializableExtra("ARG_FREQUENCY");
            LocalDate endLocaleDate = data.getParcelableExtra("ARG_PLAN_END_DATE");
            // Only the year, month and day are overwritten below, so this calendar keeps its time
            // of day.
            Calendar endCalendar = trainingPlanCustomScheduleController.getEndDate();

            dayOfWeekInteractionCount = data.getIntExtra("NUM_WEEKDAY_INTERACTIONS", 0);

            // When the result has no end date, the calendar keeps its current date.
            if(endLocaleDate != null) {
                endCalendar.set(Calendar.YEAR, endLocaleDate.getYear());
                endCalendar.set(Calendar.MONTH, endLocaleDate.getMonth());
                endCalendar.set(Calendar.DAY_OF_MONTH, endLocaleDate.getDayOfMonth());
            }

            // For a one-off plan, the controller derives the weekday array from the end date, and
            // the start date is shown in place of an end date.
            if (repeatFrequency == TrainingPlanRepetitionFrequency.ONCE) {
                daysOfWeekArray = trainingPlanCustomScheduleController.createRepeatOnceWeekArray(endLocaleDate);
                endCalendar = trainingPlanCustomScheduleController.getStartDate();
            }

            // The weekdays and frequency are stored before the text update, so the controller
            // already holds the new choice when it renders.
            trainingPlanCustomScheduleController.setDaysOfWeekArray(daysOfWeekArray).setRepeatFrequency(repeatFrequency);
            trainingPlanCustomScheduleController.updateRepeatActivityTextView(endCalendar, repeatFrequency);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();

        if(hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.custom_plan));
        }

        // The title is the only session field set here; setTrainingPlanAttributes adds the start
        // time and the exercise later.
        sessionBuilder = new TrainingPlanSessionBuilderImpl();
        Bundle arguments = getArguments();
        if(arguments != null) {
            tpBuilder = arguments.getParcelable(ARG_TP_BUILDER);
            trainingPlanExerciseBuilder = arguments.getParcelable(ARG_TP_EXERCISE_BUILDER);
            sessionBuilder.setTitle(arguments.getString(ARG_TP_PLAN_TITLE));
        }
        View v = inflater.inflate(R.layout.fragment_custom_training_plan_schedule, container, false);
        TextView startDateTextView = v.findViewById(R.id.start_date);
        startDateTextView.setOnClickListener(new MyStartDateClickListener());
        TextView reminderTextView = v.findViewById(R.id.reminder_time);
        reminderTextView.setOnClickListener(new MyReminderTimeClickListener());
        TextView repeat_activity = v.findViewById(R.id.end_date);
        repeat_activity.setOnClickListener(new MyRepeatActivityClickListener());

        v.findViewById(R.id.done_button).setOnClickListener(new MyDoneButtonOnClickListener());

        //Setup the controllers
        trainingPlanCustomScheduleController
                .setLocale(getResources().getConfiguration().locale)
                .setDefaultDatesAndTimes()
                .setStartDateTextView(startDateTextView)
                .setEndDateTextView(repeat_activity)
                .setReminderSwitchContainer((LinearLayout)v.findViewById(R.id.reminder_section_container))
                .setReminderSwitchView((SwitchCompat) v.findViewById(R.id.reminder_switch))
                .setReminderTextView(reminderTextView);
        // From here on the controller holds these views, and the listeners above reach them only
        // through it.
        return v;

    }

    /**
     * Opens a time picker seeded with the controller's notification time, in 24-hour form when the
     * device uses it. The chosen hour and minute are written into that same Calendar object, whose
     * date and seconds stay as they were, before it goes back to the controller.
     */
    public class MyReminderTimeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final Calendar now = trainingPlanCustomScheduleController.getNotificationTime();
            TimePickerDialog timePickerDialog = new TimePickerDialog(TrainingPlanCustomScheduleFragment.this.getActivity(), R.style.TrainingPlanDialog,  new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            now.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            now.set(Calendar.MINUTE, minute);
                            trainingPlanCustomScheduleController.updateNotificationTextView(now);
                        }

                    }, now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(appContext));
            timePickerDialog.show();
        }
    }

    /**
     * Opens a date picker seeded with the current start date. The choice goes to
     * MyCalendarDateListener, which then asks for a time.
     */
    public class MyStartDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Calendar calendar = trainingPlanCustomScheduleController.getStartDate();
            DatePickerDialog dpd = new DatePickerDialog(getActivity(), R.style.TrainingPlanDialog,new MyCalendarDateListener(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Subtracting 5000 ms keeps today itself selectable, since the picker's
            // minimum would otherwise sit at the exact current millisecond.
            dpd.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 5000);  // small margin below now
            dpd.show();
        }
    }

    /**
     * Opens the repeat screen with this fragment as its target, so the result returns to
     * onActivityResultSafe under REQUEST_CHOOSE_REPETITION. Nothing happens when the fragment is
     * detached or has no host.
     */
    public class MyRepeatActivityClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            HostActivity host = getHostActivity();

            if(isAdded() && host != null) {
                //Get max repeat date
                Calendar endCalendar = new GregorianCalendar();
                // Copying the instant into a new GregorianCalendar keeps the additions below from
                // changing the controller's own end-date calendar.
                endCalendar.setTimeInMillis(trainingPlanCustomScheduleController.getEndDate().getTimeInMillis());

                // The latest allowed end is six months after the current end date, less two days.
                // For example, an end on the 10th gives the 8th of the month six months later.
                endCalendar.add(Calendar.MONTH, 6);
                endCalendar.add(Calendar.DAY_OF_YEAR, -2);

                LocalDate maxLocaleDate = LocalDate.fromCalendar(endCalendar);
                host.show(TrainingPlanCustomRepeatActivityFragment.class, TrainingPlanCustomRepeatActivityFragment.createArgs(trainingPlanCustomScheduleController.getSelectedLocaleDate(),trainingPlanCustomScheduleController.getEndLocaleDate(), maxLocaleDate,trainingPlanCustomScheduleController.getRepeatFrequency(),trainingPlanCustomScheduleController.getDaysOfWeek(), false), TrainingPlanCustomScheduleFragment.this, REQUEST_CHOOSE_REPETITION);
            }
        }
    }

    /**
     * Copies the controller's values into the builders first, so that build sees the latest
     * choices.
     */
    public class MyDoneButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setTrainingPlanAttributes();
            trainingPlanRecurringManager.createTrainingPlanRecurring(tpBuilder.build(), new MyCreateTpCallBack());
        }
    }

    /**
     * Does nothing when the fragment is detached or has no host. On success it logs the plan's
     * href, records the creation event, deletes every stored session template, updates the plan
     * settings and shows the dashboard on the MY_PLAN tab. On failure it only logs the error. The
     * toolbar spinner is hidden in both cases.
     */
    public class MyCreateTpCallBack implements CreateCallback<TrainingPlanRecurring> {
        @Override
        public void onCreated(TrainingPlanRecurring trainingPlanRecurring, UaException e) {
            HostActivity host = getHostActivity();
            if(isAdded() && host != null) {
                if (e == null && trainingPlanRecurring != null) {
                    MmfLogger.debug(TrainingPlanCustomScheduleFragment.class, "callback ref = " + trainingPlanRecurring.getRef().getHref());

                    if(trainingPlanCustomScheduleController != null) {
                        analytics.trackGenericEvent("training_plan_created", AnalyticsManager.mapOf("offering_type","custom_plan", "plan_intensity","custom_plan", "screen_name","training_plan_schedule", "long_day_interaction", dayOfWeekInteractionCount));
                    }
                    //Cleanup
                    //Make sure we clear out old session templates when they setup a new plan
                    TrainingPlanSessionDatabase.getInstance(host).deleteAll();

                    TrainingPlanSettings.getInstance(host).addRecurringPlan();
                    host.show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN),true);
                } else {
                    MmfLogger.error(TrainingPlanCustomScheduleFragment.class, "Training Plan creation failed", e);
                }

                host.showToolbarLoadingSpinner(false);

            }
        }
    }

    /**
     * Combines the picked hour and minute with the start date's year, month and day; seconds and
     * milliseconds come from the current time. The end shown is six months later at the same time
     * and is rendered as WEEKLY, whatever frequency was chosen before. For example, a start at
     * 09:30 on the 15th gives an end at 09:30 on the 15th six months on. Calendar.add clamps a day
     * that the target month lacks, such as the 31st.
     */
    public class MyTimeDateListener implements TimePickerDialog.OnTimeSetListener {
        @Override
        public void onTimeSet(TimePicker view, int hour, int min) {
            Calendar startDateCalendar = trainingPlanCustomScheduleController.getStartDate();
            Calendar selectedStartCalendar = Calendar.getInstance();
            selectedStartCalendar.set(Calendar.HOUR_OF_DAY,hour);
            selectedStartCalendar.set(Calendar.MINUTE, min);
            selectedStartCalendar.set(Calendar.YEAR, startDateCalendar.get(Calendar.YEAR));
            selectedStartCalendar.set(Calendar.MONTH, startDateCalendar.get(Calendar.MONTH));
            selectedStartCalendar.set(Calendar.DAY_OF_MONTH, startDateCalendar.get(Calendar.DAY_OF_MONTH));

            trainingPlanCustomScheduleController.updateStartDateTextViewTextView(selectedStartCalendar);

            Calendar endDateCalendar = Calendar.getInstance();
            endDateCalendar.set(Calendar.HOUR_OF_DAY,hour);
            endDateCalendar.set(Calendar.MINUTE, min);
            endDateCalendar.set(Calendar.YEAR, selectedStartCalendar.get(Calendar.YEAR));
            endDateCalendar.set(Calendar.MONTH, selectedStartCalendar.get(Calendar.MONTH));
            endDateCalendar.set(Calendar.DAY_OF_MONTH, selectedStartCalendar.get(Calendar.DAY_OF_MONTH));
            endDateCalendar.add(Calendar.MONTH, 6);
            trainingPlanCustomScheduleController.updateRepeatActivityTextView(endDateCalendar, TrainingPlanRepetitionFrequency.WEEKLY);
        }
    }

    /**
     * The picked calendar takes its time of day from the current time, so the follow-up time
     * picker opens at the current hour and minute, not at the previous start time.
     * MyTimeDateListener then reads the day back from the controller's start date.
     */
    public class MyCalendarDateListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar pickedDate = Calendar.getInstance();
            pickedDate.set(Calendar.YEAR, year);
            pickedDate.set(Calendar.MONTH, monthOfYear);
            pickedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            trainingPlanCustomScheduleController.updateStartDateTextViewTextView(pickedDate);

            TimePickerDialog startDateTimeDialog = new TimePickerDialog(getHostActivity(), R.style.TrainingPlanDialog, new MyTimeDateListener(),
                    pickedDate.get(Calendar.HOUR_OF_DAY), pickedDate.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(appContext));
            startDateTimeDialog.show();
        }
    }

    /**
     * Times are formatted as HH:mm:ss with Locale.US, so the strings are 24-hour with ASCII digits
     * whatever the device locale. For example, 7:05 pm becomes 19:05:00.
     */
    private void setTrainingPlanAttributes() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        //Set occurrence and recurrence
        tpBuilder.setStartDate(trainingPlanCustomScheduleController.getSelectedLocaleDate())
                .setEndDate(trainingPlanCustomScheduleController.getEndLocaleDate())
                .setRepeats(trainingPlanCustomScheduleController.getRepeatFrequency())
                .setWeekDays(trainingPlanCustomScheduleController.getWeekDayArray())
                .setNotificationReminderTime(sdf.format(trainingPlanCustomScheduleController.getNotificationTime().getTime()))
                .setType(TrainingPlanType.RECURRING)
                .setHasNotificationReminders(trainingPlanCustomScheduleController.isRemindersChecked());

        // The session template gets the start time, no reminders of its own and the single built
        // exercise. The plan's reminder flag is set on tpBuilder above.
        sessionBuilder.setStartTime(sdf.format(trainingPlanCustomScheduleController.getStartDate().getTime()))
                .setHasNotificationReminders(false)
                        .addExercise(trainingPlanExerciseBuilder.build());

        // Set session builder to tp builder.
        tpBuilder.setSessionTemplate(sessionBuilder.build());
    }

}
