/*
 * Shows and edits the schedule of a dynamic training plan. With no plan argument it works in
 * create mode: it takes the start date from the programs builder, picks training days and a long
 * day from the builder's priority lists, sets the end date from the program's default length in
 * weeks and a reminder at 08:30, and posts a full plan. With a plan argument it loads that plan's
 * values and keeps copies of them, so saving sends only the fields that changed, and the end
 * button sends a stop patch. onCreateSafe must run before onCreateViewSafe, because the view reads
 * the priorities, dates and reminder calendar it prepares. Server callbacks clear the local
 * session cache, update the plan flags in TrainingPlanSettings, and move to the dashboard.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.TrainingPlanTrainingDaysFragment;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;
import com.velvadex.android.activity.trainingplan.WeekDayHelper;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCreateCellView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicBuilder;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitnessImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoalImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The mode is fixed by the arguments: plan null means create, plan non-null means edit, and most
 * branches below test plan for that.
 */
public class DynamicPlanSchedulerFragment extends BaseFragment
{
    /**
     * Keys for the argument Bundle that createArgs fills and onCreateSafe reads; ARG_PLAN_BUILDER
     * is passed in create mode and ARG_PLAN in edit mode, each with ARG_PROGRAM.
     */
    public static final String ARG_PLAN_BUILDER = "ARG_SELECTED_DAYS";
    public static final String ARG_PROGRAM = "ARG_PROGRAM";
    public static final String ARG_PLAN = "ARG_PLAN";

    /**
     * Sent with the show() call in MyWeeklyRunScheduleListener and matched in onActivityResultSafe
     * so that only the training-days screen's result is consumed here.
     */
    private static final int TRAINING_DAYS_REQUEST = 1;

    /**
     * Set only in create mode; it supplies the earliest start date, goal, fitness, motivation,
     * weekly distance and day priority lists for buildTp.
     */
    private DynamicPlanProgramsBuilder planBuilder;
    /**
     * Read in both modes for the title, the duration range in weeks, the default number of
     * training days and the program type href.
     */
    private TrainingPlanProgram program;
    /**
     * Non-null only in edit mode; it is the source of the original values and of the ref used for
     * patch and delete.
     */
    private TrainingPlanDynamicImpl plan;
    private TrainingPlanCreateCellView startDateCell;
    private TrainingPlanCreateCellView endDateCell;
    private TrainingPlanCreateCellView weeklyRunScheduleCell;
    private TrainingPlanCreateCellView notificationCell;
    private Button button;
    private TextView buttonDelete;
    private Switch reminderSwitch;
    private TextView reminderSwitchText;
    private ScrollView tpScrollView;

    /**
     * Filled by DynamicPlanSchedulerFragment$$InjectAdapter through the members binding before the
     * fragment uses them.
     */
    @Inject TrainingPlanDynamicManager trainingPlanDynamicManager;
    @Inject SponsorshipManager sponsorshipManager;
    @Inject UaExceptionHandler exceptionHandler;

    /**
     * Mirrors the reminder switch; the switch listener updates it and buildTpForPatch compares it
     * with the original.
     */
    private boolean notificationTimeReminder;
    /**
     * WeekDay ordinals of the training days in list order, built in onCreateSafe; they drive the
     * schedule text and, in create mode, the choice of long day.
     */
    private ArrayList<Integer> priorities;
    private LocalDate endDate;
    /**
     * The plan start date. In create mode it begins as the builder's start date, and the
     * start-date picker may move it later.
     */
    private LocalDate selectedDate;
    /**
     * Reminder time of day in the server format without seconds; ":00" is appended whenever it is
     * sent.
     */
    private String notificationTime;
    /**
     * Holds the reminder time for the time picker and the on-screen text; only its hour and minute
     * matter for the stored time.
     */
    private GregorianCalendar notificationTimeCal;
    private List<WeekDay> trainingDays;
    private WeekDay longDay;
    /**
     * Set through setViewEnabled; while true, onOptionsItemSelectedSafe skips save and home
     * handling.
     */
    private boolean awaitingResponse;

    //Objects used to diff if any modifications have occured before sending a patch object
    private boolean notificationTimeReminderOriginal;
    /**
     * These copies are set only in edit mode, where buildTpForPatch compares them with the current
     * fields.
     */
    private String notificationTimeOriginal;
    private WeekDay longDayOriginal;
    /**
     * It points at the same list as trainingDays when loaded. onActivityResultSafe assigns a new
     * list instead of changing the old one, so this copy keeps the loaded days.
     */
    private List<WeekDay> trainingDaysOriginal;
    private LocalDate endDateOriginal;
    /**
     * True in edit mode; passed to getWeekDayPriorities so reopening the days screen uses the
     * plan's days instead of the builder's priorities.
     */
    private boolean isPatch;


    /**
     * The listeners are kept as fields so setViewEnabled can detach them and later reattach the
     * same instances.
     */
    private MyWeeklyRunScheduleListener myWeeklyRunScheduleListener = new MyWeeklyRunScheduleListener();
    private MyCreateButtonClickListener myCreateButtonClickListener = new MyCreateButtonClickListener();
    private MyStartDateClickListener myStartDateClickListener = new MyStartDateClickListener();
    private MyEndDateClickListener myEndDateClickListener = new MyEndDateClickListener();
    private MyReminderSwitchListener myReminderSwitchListener = new MyReminderSwitchListener();
    private MyDeleteButtonClickListener myDeleteButtonClickListener = new MyDeleteButtonClickListener();
    private MyNotificationReminderClickListener myNotificationReminderClickListener = new MyNotificationReminderClickListener();

    /**
     * Arguments for create mode: no plan, so the fragment builds a new plan from planBuilder.
     */
    public static Bundle createArgs(TrainingPlanProgram program, DynamicPlanProgramsBuilder planBuilder)
    {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_PROGRAM, program);
        arguments.putParcelable(ARG_PLAN_BUILDER, planBuilder);
        return arguments;
    }


    /**
     * Arguments for edit mode: the existing plan gives the values to show and the ref to patch.
     */
    public static Bundle createArgs(TrainingPlanProgram program, TrainingPlanDynamic plan)
    {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_PROGRAM, program);
        arguments.putParcelable(ARG_PLAN, plan);
        return arguments;
    }


    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        // The program argument is read in both modes below, so the arguments are expected to be
        // present.
        if (getArguments() != null)
        {
            plan = getArguments().getParcelable(ARG_PLAN);
            program = getArguments().getParcelable(ARG_PROGRAM);
            planBuilder = getArguments().getParcelable(ARG_PLAN_BUILDER);

            if (planBuilder != null)
            {

                // This builder date is also the earliest start the start-date picker accepts.
                selectedDate = planBuilder.getStartDate();
            }
        }
        // It starts at the current time; later steps overwrite only the time-of-day fields, unless
        // the server time is parsed.
        notificationTimeCal = new GregorianCalendar();
        Calendar cal = Calendar.getInstance();

        if (plan == null)
        {
            // Besides returning ordinals, getWeekDayPriorities(false) fills trainingDays from the
            // builder's priority lists, so it must run before longDay is derived below.
            priorities = getWeekDayPriorities(false);
            // End = start plus the program's default length in weeks; with a default of 12 weeks
            // the end falls 84 days after the start.
            endDate = updateEndDate(selectedDate);
            notificationTimeReminder = true;


            // The default reminder is 08:30:00, kept on today's date.
            notificationTimeCal.set(GregorianCalendar.HOUR_OF_DAY, 8);
            notificationTimeCal.set(GregorianCalendar.MINUTE, 30);
            notificationTimeCal.set(GregorianCalendar.SECOND, 0);

            DateTime notificationTimeNoDate = new DateTime(notificationTimeCal.getTimeInMillis());
            notificationTime = notificationTimeNoDate.getLocaleTimeServerCompliant(appContext);
            // Collections.max takes the highest ordinal, so the long day is the training day
            // latest in WeekDay order; priorities [0, 2, 4] give WeekDay.values()[4].
            longDay = WeekDay.values()[Collections.max(priorities)];
        }
        else
        {
            isPatch = true;
            // trainingDays is still null here, so getWeekDayPriorities(true) copies the plan's
            // week days into it before the explicit assignment below.
            priorities = getWeekDayPriorities(true);
            longDay = plan.getLongDay();
            longDayOriginal = longDay;

            endDate = plan.getEndDate();
            endDateOriginal = plan.getEndDate();

            selectedDate = plan.getStartDate();
            trainingDays = plan.getWeekDays();
            // Same reference as trainingDays; see the field comment for why it still holds the
            // loaded days after an edit.
            trainingDaysOriginal = trainingDays;
            notificationTimeReminder = plan.getNotificationReminder();
            notificationTimeReminderOriginal = notificationTimeReminder;

            try
            {
                // The server stores the reminder as "HH:mm:ss", so the parsed value carries the
                // parser's default date, and setTimeInMillis copies that date into
                // notificationTimeCal along with the time.
                SimpleDateFormat sdf = new SimpleDateFormat(Utils.getLocalizedDateFormat("HH:mm:ss"));

                cal.setTime(sdf.parse(plan.getNotificationReminderTime()));
                notificationTimeCal.setTimeInMillis(cal.getTimeInMillis());
                notificationTime = new DateTime(notificationTimeCal.getTimeInMillis()).getLocaleTimeServerCompliant(appContext);
                // The original is stored in the same server format as notificationTime, so
                // buildTpForPatch compares like with like.
                notificationTimeOriginal = notificationTime;
            }
            catch (ParseException e)
            {
                // If the time cannot be parsed, the reminder falls back to 08:30:00 today. The
                // original gets the same value, so an untouched reminder is not sent as a change.
                MmfLogger.error("Error parsing time");
                Calendar tempCal = Calendar.getInstance();
                notificationTimeCal.set(GregorianCalendar.HOUR_OF_DAY, 8);
                notificationTimeCal.set(GregorianCalendar.MINUTE, 30);
                notificationTimeCal.set(GregorianCalendar.SECOND, 0);
                tempCal.setTimeInMillis(notificationTimeCal.getTimeInMillis());
                notificationTime = new DateTime(tempCal.getTimeInMillis()).getLocaleTimeServerCompliant(appContext);
                notificationTimeOriginal = notificationTime;
                notificationTimeCal.setTimeInMillis(tempCal.getTimeInMillis());
            }

        }
    }


    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // In edit mode the title is the plan name; in create mode it is the program title, when
        // the program has one.
        if (plan != null)
        {
            getHostActivity().setContentTitle(plan.getName());
        }
        else if (program.getTitle() != null)
        {
            getHostActivity().setContentTitle(program.getTitle());
        }

        View view = inflater.inflate(R.layout.fragment_training_plan_dynamic_scheduler, container, false);

        tpScrollView = (ScrollView) view.findViewById(R.id.tp_create_scroll_view);

        startDateCell = (TrainingPlanCreateCellView) view.findViewById(R.id.start_date);
        // The start date cannot be changed in edit mode, so its cell is hidden.
        if (plan != null)
        {
            startDateCell.setVisibility(View.GONE);
        }
        else
        {
            startDateCell.setOnClickListener(myStartDateClickListener);
            startDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(selectedDate, getResources().getConfiguration().locale, false, false));
        }


        endDateCell = (TrainingPlanCreateCellView) view.findViewById(R.id.end_date);
        endDateCell.setOnClickListener(myEndDateClickListener);
        endDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(endDate, getResources().getConfiguration().locale, false, false));

        weeklyRunScheduleCell = (TrainingPlanCreateCellView) view.findViewById(R.id.weekly_run_schedule);
        weeklyRunScheduleCell.setOnClickListener(myWeeklyRunScheduleListener);
        StringBuilder builder = new StringBuilder();
        WeekDay days[] = WeekDay.values();

        // Builds the schedule text from the ordinals: short day names joined by ", ", with the
        // long-run label right after the long day's name.
        for (int i = 0; i < priorities.size(); i++)
        {

            String dayShortName = WeekDayHelper.getWeekDayShortName(appContext, days[priorities.get(i)]);
            builder.append(dayShortName);

            if (days[priorities.get(i)] == longDay)
            {
                builder.append(" ").append(getString(R.string.tp_scheduler_long_run));
            }

            // The last entry gets no trailing separator.
            if (i < priorities.size() - 1) builder.append(", ");
        }
        weeklyRunScheduleCell.setDescriptionText(builder.toString());


        reminderSwitch = (Switch) view.findViewById(R.id.tp_reminders_switch);
        // The switch is checked before its listener is attached, so setting the initial state does
        // not fire the listener, its analytics or its animation.
        reminderSwitch.setChecked(notificationTimeReminder);
        reminderSwitch.setOnCheckedChangeListener(myReminderSwitchListener);

        reminderSwitchText = (TextView) view.findViewById(R.id.tp_reminders);
        reminderSwitchText.setText(getString(reminderSwitch.isChecked() ? R.string.tp_reminders_on : R.string.tp_reminders_off));


        notificationCell = (TrainingPlanCreateCellView) view.findViewById(R.id.notification_cell);
        // The time cell is visible only while reminders are on; the switch listener later expands
        // or collapses it.
        notificationCell.setVisibility(notificationTimeReminder ? View.VISIBLE : View.GONE);
        notificationCell.setHeaderVisibility(false);

        // This local variable hides the field: the cell shows the locale time format, while the
        // field keeps the server format.
        String notificationTime = new DateTime(notificationTimeCal.getTimeInMillis()).getLocaleTime(appContext);
        notificationCell.setDescriptionText(notificationTime);
        notificationCell.setOnClickListener(myNotificationReminderClickListener);

        button = (Button) view.findViewById(R.id.button);
        buttonDelete = (TextView) view.findViewById(R.id.tp_button_delete);

        // Create mode shows only the create button; edit mode shows only the end-plan text and
        // adds a save item to the menu.
        if (plan == null)
        {
            buttonDelete.setVisibility(View.GONE);
            button.setOnClickListener(myCreateButtonClickListener);
        }
        else
        {
            button.setVisibility(View.GONE);
            buttonDelete.setOnClickListener(myDeleteButtonClickListener);
            // In debug builds only, a long press on the end-plan text fully deletes the plan,
            // instead of sending the stop patch that a normal click sends.
            if (appConfig.isDebug())
            {
                buttonDelete.setOnLongClickListener(new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View v)
                    {
                        new android.app.AlertDialog.Builder(getActivity())
                                .setMessage(getString(R.string.tp_delete_plan))
                                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        getHostActivity().showToolbarLoadingSpinner(true);
                                        trainingPlanDynamicManager.deleteTrainingPlanDynamic(plan.getRef(), new MyDeleteTpCallBack());
                                    }
                                })
                                .setNegativeButton(getString(R.string.no), null)
                                .show();
                        return true;
                    }
                });
            }
            // Required for onCreateOptionsMenuSafe to be called, which adds the save item.
            setHasOptionsMenu(true);
        }

        //on open add a observer to see if the scroll view has changed and we should add a separator between the scheduler and the delete button
        tpScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // The listener removes itself, so the separator check runs once after the first
                // layout; later height changes are handled by the switch animation callbacks.
                tpScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                handleBottomSeparatorVisibility();
            }
        });
        return view;
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        // Any other request code or result goes to the superclass.
        if (requestCode == TRAINING_DAYS_REQUEST && resultCode == Activity.RESULT_OK)
        {
            // The new list replaces trainingDays outright; the long day comes back as a separate
            // extra.
            trainingDays = (ArrayList) data.getSerializableExtra(TrainingPlanTrainingDaysFragment.ARG_TRAINING_DAYS);
            longDay = (WeekDay) data.getSerializableExtra(TrainingPlanTrainingDaysFragment.ARG_LONG_DAY);
            StringBuilder builder = new StringBuilder();
            // Same text format as in onCreateViewSafe, but built directly from the returned
            // WeekDay values instead of from ordinals.
            for (int i = 0; i < trainingDays.size(); i++)
            {
                String dayShortName = WeekDayHelper.getWeekDayShortName(appContext, trainingDays.get(i));
                builder.append(dayShortName);

                if (trainingDays.get(i) == longDay)
                {
                    builder.append(" ").append(getString(R.string.tp_scheduler_long_run));
                }

                if (i < trainingDays.size() - 1) builder.append(", ");
            }
            weeklyRunScheduleCell.setDescriptionText(builder.toString());

        }
        else
        {
            super.onActivityResultSafe(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater)
    {
        if (plan != null)
        {
            // 64008 is the item id matched in onOptionsItemSelectedSafe; the item is added only in
            // edit mode.
            MenuItem item = menu.add(Menu.NONE, 64008, Menu.NONE, R.string.save);
            MenuItemIconCompat.setIcon(getContext(), item, R.drawable.ic_check_black);
            MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item)
    {
        // While a request is pending, both save and home fall through to the superclass, so a
        // second save cannot be sent.
        if(!awaitingResponse)
        {
            switch (item.getItemId())
            {
                case 64008:
                    savePlan();
                    break;

                case android.R.id.home:
                    // Home returns whatever onBackPressed reports, instead of reaching the
                    // superclass.
                    return onBackPressed();
            }
        }
        return super.onOptionsItemSelectedSafe(item);
    }

    @Override
    public String getAnalyticsKey()
    {
        return "training_plan_plan_schedule";
    }


    /**
     * Disables the views before building the patch. A null patch means nothing changed, so it
     * shows a toast and undoes the disabling at once.
     */
    private void savePlan()
    {
        setViewEnabled(false, true);
        getHostActivity().showToolbarLoadingSpinner(true);
        TrainingPlanDynamic planPatch = buildTpForPatch(false);
        if(planPatch != null)
        {
            // MyPatchTpCallBack(false) re-enables the views, hides the spinner and opens the
            // dashboard on success.
            trainingPlanDynamicManager.patchTrainingPlanDynamic(planPatch, plan.getRef(), new MyPatchTpCallBack(false));

            // Any exception while building the analytics dimensions is caught and logged here,
            // after the patch request has already been sent.
            try
            {
                HashMap<String, Object> dimensions = new HashMap<>(2);
                dimensions.put("plan_name", program.getTitle());
                dimensions.put("plan_distance", plan.getTrainingPlanGoal().getValue().toString());
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "save_edited_plan", plan.getName(), dimensions);
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SAVE_EDITED_SCHEDULE" + e);
            }
        }
        else
        {
            Toast.makeText(getActivity(), R.string.tp_no_changes_were_made, Toast.LENGTH_SHORT).show();
            setViewEnabled(true, false);
            getHostActivity().showToolbarLoadingSpinner(false);
        }
    }

    /**
     * enabled false detaches every click listener so taps are ignored; awaitingResponse separately
     * blocks the menu. Callers pass (false, true) before a request and (true, false) after it.
     */
    private void setViewEnabled(boolean enabled, boolean awaitingResponse)
    {
        this.awaitingResponse = awaitingResponse;

        startDateCell.setOnClickListener(enabled ? myStartDateClickListener : null);
        endDateCell.setOnClickListener(enabled ? myEndDateClickListener : null);
        weeklyRunScheduleCell.setOnClickListener(enabled ? myWeeklyRunScheduleListener : null);
        notificationCell.setOnClickListener(enabled ? myNotificationReminderClickListener : null);

        // Both buttons get their listeners back in either mode; the one hidden with GONE still
        // receives no clicks.
        button.setOnClickListener(enabled ? myCreateButtonClickListener : null);
        buttonDelete.setOnClickListener(enabled ? myDeleteButtonClickListener : null);

        if (appConfig.isDebug())
        {
            // Rebuilds the same debug-only long-press delete dialog that onCreateViewSafe sets up.
            buttonDelete.setOnLongClickListener(enabled ? new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    new android.app.AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.tp_delete_plan))
                            .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    getHostActivity().showToolbarLoadingSpinner(true);
                                    trainingPlanDynamicManager.deleteTrainingPlanDynamic(plan.getRef(), new MyDeleteTpCallBack());
                                }
                            })
                            .setNegativeButton(getString(R.string.no), null)
                            .show();
                    return true;
                }
            } : null);
        }
    }


    /**
     * Starts from the manager's patch builder for the plan. With isTerminate true it sets only the
     * stopped flag; otherwise it copies only the fields that differ from the loaded originals, and
     * returns null when none differ.
     */
    private TrainingPlanDynamic buildTpForPatch(boolean isTerminate)
    {
        boolean modified = false;
        TrainingPlanDynamicBuilder builder = trainingPlanDynamicManager.getBuilderPatch(plan);
                builder.setType(TrainingPlanType.DYNAMIC);

        if (isTerminate)
        {
            modified = true;
            builder.setStopped(true);
        }
        else
        {
            // End dates are compared by their string forms.
            if (!endDate.toString().equals(endDateOriginal.toString()))
            {
                builder.setEndDate(endDate);
                modified = true;
            }

            // Comparing as sets ignores order and duplicates, so the same days in a different
            // order count as unchanged and are not sent.
            Set<WeekDay> s1 = new HashSet<>();
            s1.addAll(trainingDaysOriginal);

            Set<WeekDay> s2 = new HashSet<>();
            s2.addAll(trainingDays);

            if (!s1.equals(s2))
            {
                builder.setWeekDays(trainingDays);
                modified = true;
            }

            // Long days are compared by their values, not by identity.
            if (!longDayOriginal.getValue().equals(longDay.getValue()))
            {
                builder.setLongDay(longDay);
                modified = true;
            }

            if (notificationTimeReminderOriginal != notificationTimeReminder)
            {
                builder.setHasNotificationReminders(notificationTimeReminder);
                modified = true;
            }

            // Both strings are in the server format without seconds; ":00" makes the sent value
            // match the "HH:mm:ss" form that onCreateSafe parses.
            if (!notificationTimeOriginal.equals(notificationTime))
            {
                builder.setNotificationReminderTime(notificationTime + ":00");
                modified = true;
            }
        }

        // Callers read a null result as "no changes" and skip the request.
        if(modified)
        {
            return builder.build();
        }
        else
        {
            return null;
        }
    }

    /**
     * Used only in create mode; it assembles a full plan from planBuilder together with the dates,
     * days, long day and reminder chosen on screen.
     */
    private TrainingPlanDynamic buildTp()
    {
        TrainingPlanDynamicBuilder builder = trainingPlanDynamicManager.getBuilder();

        //set goal
        TrainingPlanGoalImpl planGoal = new TrainingPlanGoalImpl();
        // Without a goal type, the goal is sent as an empty TrainingPlanGoalImpl.
        if (planBuilder.getTrainingPlanGoalType() != null)
        {
            planGoal.setType(planBuilder.getTrainingPlanGoalType());
            planGoal.setValue(planBuilder.getTargetDistance());
        }

        //set fitness
        TrainingPlanFitnessImpl planFitness = new TrainingPlanFitnessImpl();

        // Fitness order: a non-empty workout string wins, then a level, and otherwise the race
        // distance and duration.
        if (planBuilder.getFitnessWorkout() != null && planBuilder.getFitnessWorkout().length() > 0)
        {
            planFitness.setWorkout(planBuilder.getFitnessWorkout());
        }
        else if (planBuilder.getFitnessLevel() != null)
        {
            planFitness.setLevel(planBuilder.getFitnessLevel());
        }
        else
        {
            planFitness.setDistance(planBuilder.getFitnessRaceDistance());
            planFitness.setDuration(planBuilder.getFitnessRaceDuration());
        }

        // Reminders come from the switch's current state, and the time from the server-format
        // field with ":00" added.
        return builder.setType(TrainingPlanType.DYNAMIC)
                .setStartDate(selectedDate)
                .setEndDate(endDate)
                .setWeekDays(trainingDays)
                .setMotivation(planBuilder.getMotivation())
                .setPlanGoal(planGoal)
                .setPlanWeeklyDistance((double)planBuilder.getWeeklyDistance())
                .setLongDay(longDay)
                .setHasNotificationReminders(reminderSwitch.isChecked())
                .setNotificationReminderTime(notificationTime + ":00")
                .setPlanFitness(planFitness)
                .setCampaign(planBuilder.getCampaignRef())
                .setProgramTypeHref(com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil.getTrainingPlanProgramUrl() + program.getType())
                .build();
    }


    /**
     * Adds the program's default length in weeks to the given date, or to the current date and
     * time when date is null. Months pass unchanged between LocalDate, Calendar and DatePicker, so
     * they are used zero-based throughout.
     */
    private LocalDate updateEndDate(LocalDate date)
    {
        GregorianCalendar cal;
        if(date != null)
        {
            cal = new GregorianCalendar(date.getYear(), date.getMonth(), date.getDayOfMonth());
        }
        else
        {
            cal = new GregorianCalendar();
        }
        // WEEK_OF_YEAR moves by whole weeks and rolls into the next year as needed; adding 10
        // moves the date 70 days.
        cal.add(GregorianCalendar.WEEK_OF_YEAR, program.getDurationInWeeks().getDef());

        return LocalDate.fromCalendar(cal);
    }


    /**
     * Returns the training days as WeekDay ordinals. If trainingDays is empty, it first fills it:
     * from the plan when isPatch is true, otherwise from the builder's priority lists.
     */
    private ArrayList<Integer> getWeekDayPriorities(boolean isPatch)
    {
        ArrayList<Integer> dayList = new ArrayList<>();
        // Days already chosen take precedence, so reopening the days screen after a change shows
        // the user's current selection.
        if(trainingDays != null && trainingDays.size() != 0)
        {
            for (WeekDay day :trainingDays)
            {
                dayList.add(day.ordinal());
            }
        }
        else
        {
            // def is the program's default day count; in create mode the first priority list with
            // exactly that many days is chosen, so def 3 takes the first three-day list.
            int def = program.getWeekDays().getDef();

            if(!isPatch)
            {
                for (List<WeekDay> priority : planBuilder.getTrainingPlanWorkoutStats().getDaysPriority())
                {
                    if (priority.size() == def)
                    {
                        trainingDays = priority;
                        break;
                    }
                }
            }
            else
            {
                trainingDays = plan.getWeekDays();
            }

            //if no recommended days matched, fall back to the first priority list
            if (!isPatch && trainingDays == null)
            {
                // get(0) needs at least one priority list; the size of that first list may differ
                // from def.
                trainingDays = planBuilder.getTrainingPlanWorkoutStats().getDaysPriority().get(0);
            }

            for (WeekDay day : trainingDays)
            {
                dayList.add(day.ordinal());
            }
        }
        return dayList;
    }

    private class MyStartDateClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            DatePickerDialog dialog = new DatePickerDialog(getHostActivity(), R.style.TrainingPlanDialog, new DatePickerDialog.OnDateSetListener()
            {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
                {
                    //date picker does not take in hms, so we must manually do it
                    Calendar startDate = Calendar.getInstance(); //original start date for plan
                    // The earliest start is the builder's start date at 00:00:00; both calendars
                    // have their time set the same way, so the check compares dates.
                    startDate.set(planBuilder.getStartDate().getYear(), planBuilder.getStartDate().getMonth(), planBuilder.getStartDate().getDayOfMonth(), 0, 0, 0);

                    Calendar selectedDateGreg = Calendar.getInstance(); //user selected day
                    selectedDateGreg.set(year, month, dayOfMonth, 0, 0, 0);

                    //selected day is before the earliest allowed start date
                    if (selectedDateGreg.before(startDate)) return;

                    selectedDate = new LocalDate(year, month, dayOfMonth);

                    startDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(selectedDate, getResources().getConfiguration().locale, false, false));

                    //set end date
                    endDate = updateEndDate(selectedDate);
                    endDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(endDate, getResources().getConfiguration().locale, false, false));
                }
            }, selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            // The minimum is now minus 5 seconds, which keeps today at or after the picker's
            // minimum.
            dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 5000);
            dialog.show();

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_start_date", program.getTitle());
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_EDIT_START_DATE" + e);
            }
        }
    }

    private class MyEndDateClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            //allowed end date range, counted from the selected start date
            final GregorianCalendar endCalMin = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            // Minimum end = start plus the program's minimum weeks, at midnight; a minimum of 8
            // weeks gives 56 days after the start.
            endCalMin.add(GregorianCalendar.WEEK_OF_YEAR, program.getDurationInWeeks().getMin());
            endCalMin.set(GregorianCalendar.HOUR_OF_DAY, 0);
            endCalMin.set(GregorianCalendar.MINUTE, 0);
            endCalMin.set(GregorianCalendar.SECOND, 0);

            // Maximum end = start plus the program's maximum weeks, at midnight.
            final GregorianCalendar endCalMax = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            endCalMax.add(GregorianCalendar.WEEK_OF_YEAR, program.getDurationInWeeks().getMax());
            endCalMax.set(GregorianCalendar.HOUR_OF_DAY, 0);
            endCalMax.set(GregorianCalendar.MINUTE, 0);
            endCalMax.set(GregorianCalendar.SECOND, 0);


            DatePickerDialog dialog = new DatePickerDialog(getHostActivity(), R.style.TrainingPlanDialog, new DatePickerDialog.OnDateSetListener()
            {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
                {
                    //date picker does not take in hms, so we must manually do it
                    Calendar selected = Calendar.getInstance();
                    selected.set(year, month, dayOfMonth, 0, 0, 0);

                    // selected keeps the current milliseconds, while endCalMax has none, so a pick
                    // on the last allowed day would test as after it. Adding a day lets that day
                    // pass, and the step at the end undoes this, because the same calendar serves
                    // every pick in this dialog.
                    endCalMax.add(GregorianCalendar.DATE, 1);
                    // A date outside the range is ignored silently; the picker limits set below
                    // already hold the range.
                    if (!selected.before(endCalMin) && !selected.after(endCalMax))
                    {
                        endDate = new LocalDate(year, month, dayOfMonth);
                        endDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(endDate, getResources().getConfiguration().locale, false, false));
                    }
                    endCalMax.add(GregorianCalendar.DATE, -1);
                }
            }, endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
            // The dialog opens on the current end date, limited to the min and max computed above.
            dialog.getDatePicker().setMinDate(endCalMin.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(endCalMax.getTimeInMillis());
            dialog.setTitle(null);
            dialog.show();

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_end_date", program.getTitle());
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_EDIT_END_DATE" + e);
            }

        }
    }

    private class MyWeeklyRunScheduleListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            // Opens the days screen with the current day ordinals and the long day; its result
            // comes back in onActivityResultSafe under TRAINING_DAYS_REQUEST.
            getHostActivity().show(TrainingPlanTrainingDaysFragment.class,
                    TrainingPlanTrainingDaysFragment.createArgs(program, getWeekDayPriorities(isPatch), longDay.ordinal()),
                    DynamicPlanSchedulerFragment.this, TRAINING_DAYS_REQUEST);

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_run_days", program.getTitle());
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_EDIT_RUN_DAYS" + e);
            }
        }
    }

    private class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // Stores the new state, which buildTpForPatch and buildTp read later.
            notificationTimeReminder = reminderSwitch.isChecked();
            reminderSwitchText.setText(getString(isChecked ? R.string.tp_reminders_on : R.string.tp_reminders_off));

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "toggle_reminders",
                        getString(isChecked ? R.string.on : R.string.off));
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_TOGGLE_REMINDERS" + e);
            }

            // The time cell expands or collapses over 200 ms, and the separator is checked again
            // when the animation ends, because the content height has changed.
            if(isChecked)
            {
                AnimUtils.expandView(notificationCell, 200, -1, new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation){}
                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        handleBottomSeparatorVisibility();
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation){}
                });
            }
            else
            {
                AnimUtils.collapseView(notificationCell, 200, new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation){}
                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        handleBottomSeparatorVisibility();
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation){}
                });
            }
        }
    }

    private class MyNotificationReminderClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            TimePickerDialog dialog = new TimePickerDialog(getHostActivity(), R.style.TrainingPlanDialog, new TimePickerDialog.OnTimeSetListener()
            {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute)
                {
                    if (notificationTimeCal == null)
                    {
                        notificationTimeCal = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
                    }

                    // The date part is moved to the start date, but only the hour and minute reach
                    // notificationTime.
                    notificationTimeCal.set(GregorianCalendar.YEAR, selectedDate.getYear());
                    notificationTimeCal.set(GregorianCalendar.MONTH, selectedDate.getMonth());
                    notificationTimeCal.set(GregorianCalendar.DAY_OF_MONTH, selectedDate.getDayOfMonth());
                    notificationTimeCal.set(GregorianCalendar.HOUR_OF_DAY, hourOfDay);
                    notificationTimeCal.set(GregorianCalendar.MINUTE, minute);

                    // The field keeps the server format for sending, and the cell shows the locale
                    // format from the local variable.
                    notificationTime = new DateTime(notificationTimeCal.getTimeInMillis()).getLocaleTimeServerCompliant(appContext);
                    String notificationTime = new DateTime(notificationTimeCal.getTimeInMillis()).getLocaleTime(appContext); //get local
                    notificationCell.setDescriptionText(notificationTime);
                }
            }, notificationTimeCal.get(GregorianCalendar.HOUR_OF_DAY), notificationTimeCal.get(GregorianCalendar.MINUTE), DateFormat.is24HourFormat(appContext));
            dialog.setTitle(null);
            dialog.show();
        }
    }

    private class MyDeleteButtonClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Asks the user to confirm ending the plan. On yes it sends a stop patch instead of a
            // delete; with isTerminate true, buildTpForPatch marks the patch as modified.
            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.tp_end_this_plan))
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            setViewEnabled(false, true);
                            getHostActivity().showToolbarLoadingSpinner(true);
                            TrainingPlanDynamic planPatch = buildTpForPatch(true);
                            if(planPatch != null)
                            {
                                trainingPlanDynamicManager.patchTrainingPlanDynamic(planPatch, plan.getRef(), new MyPatchTpCallBack(true));
                                try
                                {
                                    HashMap<String, Object> dimensions = new HashMap<>(2);
                                    dimensions.put("plan_name", program.getTitle());
                                    dimensions.put("plan_distance", plan.getTrainingPlanGoal().getValue().toString());
                                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "yes", dimensions);
                                }
                                catch (Exception e)
                                {
                                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
                                }
                            }
                            else
                            {
                                Toast.makeText(getActivity(), R.string.tp_no_changes_were_made, Toast.LENGTH_SHORT).show();
                                setViewEnabled(true, false);
                                getHostActivity().showToolbarLoadingSpinner(false);
                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            try
                            {
                                // Cancelling only records analytics; the plan stays unchanged.
                                HashMap<String, Object> dimensions = new HashMap<>(2);
                                dimensions.put("plan_name", program.getTitle());
                                dimensions.put("plan_distance", plan.getTrainingPlanGoal().getValue().toString());
                                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "cancel", dimensions);
                            }
                            catch (Exception e)
                            {
                                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
                            }
                        }
                    })
                    .show();

        }
    }

    private class MyCreateButtonClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The views stay disabled until MyCreateTpCallBack re-enables them.
            setViewEnabled(false, true);
            getHostActivity().showToolbarLoadingSpinner(true);
            trainingPlanDynamicManager.createTrainingPlanDynamic(buildTp(), new MyCreateTpCallBack());

            try
            {
                HashMap<String, Object> dimensions = new HashMap<>(2);
                dimensions.put("plan_name", program.getTitle());
                // This dimension records the goal type, where the edit path records the goal
                // value.
                dimensions.put("plan_distance", planBuilder.getTrainingPlanGoalType().toString());
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "save_created_plan", program.getTitle(), dimensions);
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SAVE_SCHEDULE" + e);
            }
        }
    }




    private class MyCreateTpCallBack implements CreateCallback<TrainingPlanDynamic>
    {
        @Override
        public void onCreated(TrainingPlanDynamic trainingPlan, UaException uaException)
        {
            // Success needs both no exception and a non-null plan; a null plan without an
            // exception only re-enables the view below.
            if(uaException == null && trainingPlan != null)
            {
                //clear the local session cache
                TrainingPlanSessionDatabase database = TrainingPlanSessionDatabase.getInstance(appContext);
                database.deleteAll();

                // Both flags are set so other screens treat a dynamic plan as active.
                TrainingPlanSettings.getInstance(appContext).setMayHaveActiveTrainingPlan(true);
                TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(true);
                // The callback can arrive after the fragment is detached, so UI work runs only
                // while it is added.
                if(isAdded())
                {
                    setViewEnabled(true, false);
                    // isCreate true makes finishWithCalendarRefresh open the dashboard's plan tab.
                    finishWithCalendarRefresh(false, true);
                }
            }
            else if(uaException != null)
            {
                exceptionHandler.handleException("Program plan create failed", uaException);
            }

            // Runs for every outcome, so on success setViewEnabled is called a second time; the
            // spinner is hidden here in all cases.
            if(isAdded())
            {
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    private class MyDeleteTpCallBack implements DeleteCallback<TrainingPlanRef>
    {
        @Override
        public void onDeleted(TrainingPlanRef trainingPlanRef, UaException uaException)
        {
            if(uaException == null)
            {
                // The toast uses the application context, so it still shows after the screen is
                // left.
                Toast.makeText(appContext, R.string.tp_plan_deleted, Toast.LENGTH_SHORT).show();

                //clear the local session cache
                TrainingPlanSessionDatabase database = TrainingPlanSessionDatabase.getInstance(appContext);
                database.deleteAll();

                //make calendar refresh
                if(isAdded())
                {
                    setViewEnabled(true, false);
                    // refreshCalendar true opens the dashboard's plan tab.
                    finishWithCalendarRefresh(true, false);
                }
            }
            else
            {
                exceptionHandler.handleException("Dynamic plan delete failed", uaException);
            }

            if(isAdded())
            {
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    private class MyPatchTpCallBack implements CreateCallback<TrainingPlanDynamic>
    {
        /**
         * Chooses the handling: a stop (true) clears the active-plan flag, while an edit (false)
         * only refreshes.
         */
        private boolean isTerminate;

        public MyPatchTpCallBack(boolean isTerminate)
        {
            // The active-plan flag is cleared only after the server confirms the stop.
            this.isTerminate = isTerminate;
        }

        @Override
        public void onCreated(TrainingPlanDynamic item, UaException uaException)
        {
            // Success requires a returned plan and no exception.
            if(item != null && uaException == null)
            {
                //clear the local session cache
                TrainingPlanSessionDatabase database = TrainingPlanSessionDatabase.getInstance(appContext);
                database.deleteAll();

                if (isTerminate)
                {
                    TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(false);
                    Toast.makeText(appContext, R.string.tp_plan_stopped, Toast.LENGTH_SHORT).show();
                }

                //make calendar refresh
                if(isAdded())
                {
                    setViewEnabled(true, false);
                    // A stop passes (true, false) and an edit passes (false, true), so either way
                    // the dashboard opens.
                    finishWithCalendarRefresh(isTerminate, isTerminate ? false : true);
                }
            }
            else
            {
                exceptionHandler.handleException("Dynamic plan delete failed", uaException);
            }

            if(isAdded())
            {
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    /**
     * Opens the dashboard on its plan tab when either flag is true; with (false, false) nothing
     * happens.
     */
    private void finishWithCalendarRefresh(boolean refreshCalendar, boolean isCreate)
    {
        if (isCreate || refreshCalendar)
        {
            getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
        }
    }

    /** check if the view needs to scroll to show the bottom seperator between the full scheduler and the delete button*/
    private void handleBottomSeparatorVisibility()
    {
        // Compares the scroll view's single child with the visible height: content 1200 px tall in
        // a 1000 px view hides the separator, while 800 px shows it.
        if (tpScrollView.getChildAt(0).getHeight() >= tpScrollView.getHeight())
        {
            notificationCell.setSeparatorVisibility(false);
        }
        else
        {
            notificationCell.setSeparatorVisibility(true);
        }
    }
}
