/*
 * Screen that collects one recurring training plan: an activity with optional distance and
 * duration, a start date and time, a repeat frequency with weekdays and an end date, a title, and
 * an optional reminder time. onCreateViewSafe seeds the fields from the selected-date argument by
 * calling getDatesAndWeekDays and then initView. After that, the fields are edited through click
 * listeners, picker dialogs, child screens returned in onActivityResultSafe, and a title event
 * from the event bus, and each value is shown in a cell view. On OK, validateAndBuildPlan turns
 * the fields into a plan through the manager's builder, with a session template holding one
 * exercise, and the manager creates it asynchronously. The callback then clears the local session
 * store, raises a settings flag and opens the dashboard.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.dialog.TextInputDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCreateCellView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringBuilder;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilder;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements both picker listener interfaces, so the duration and distance dialogs report back
 * here through durationSet, distanceSet and dialogCanceled.
 */
public class RecurringPlanCreateFragment extends BaseFragment implements DurationPickerDialogFragment.OnDurationSetListener,
        DistancePickerDialogFragment.OnDistanceSetListener {

    /**
     * Bundle key for the plan's start day as a LocalDate. getDatesAndWeekDays reads it once, when
     * the view is created.
     */
    public static final String ARG_SELECTED_DATE = "ARG_SELECTED_DATE";

    /**
     * Request codes handed to the host's show call and matched in onActivityResultSafe. They tell
     * an activity-type result apart from a repetition result.
     */
    private static final int REQUEST_CHOOSE_ACTIVITY = 42;
    private static final int REQUEST_CHOOSE_REPETITION = 43;

    private TrainingPlanCreateCellView activityTypeCell;
    private TrainingPlanCreateCellView distanceCell;
    private TrainingPlanCreateCellView durationCell;
    private TrainingPlanCreateCellView dateAndTimeCell;
    private TrainingPlanCreateCellView notificationCell;
    private TextView tpReminders;
    private TrainingPlanCreateCellView repeatActivityCell;
    private Button tpButtonOk;
    private TrainingPlanCreateCellView planTitleCell;
    private Switch tpReminderSwitch;

    @Inject
    DistanceFormat distanceFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    TrainingPlanRecurringManager tpManager;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    UaExceptionHandler exceptionHandler;
    /**
     * The value -1 means "not set". In that case the cell shows the add prompt, the picker starts
     * from a default, and the exercise gets no total for that measure.
     */
    private double durationInSecs = -1;
    private double distanceInMeters = -1;
    /**
     * A fresh builder is taken from the manager on every validation, and this field is cleared
     * after a failed create.
     */
    private TrainingPlanRecurringBuilder tpBuilder;

    private ActivityType activityType;

    /**
     * Start day of the plan. initView and the pickers read its year, month and day directly, so it
     * must be set before the view is initialised.
     */
    private LocalDate selectedDate;
    /**
     * Default end date: six months after the start. updateEndDate copies it into planEndDate, and
     * the repeat listener derives the repeat screen's upper bound from it.
     */
    private Calendar endDateCal;
    /**
     * Start day plus the session's time of day. Only its HH:mm:ss part goes into the session
     * template.
     */
    private Calendar selectedTime;
    private TrainingPlanRepetitionFrequency repeatFrequency = TrainingPlanRepetitionFrequency.WEEKLY;
    /**
     * Seven flags indexed Monday = 0 through Sunday = 6, unlike Calendar's Sunday-first numbering.
     * The same mapping is repeated in onActivityResultSafe, validateAndBuildPlan and
     * updateWeekDaysFromSelectedDate, so all three must change together.
     */
    private boolean[] weekDays = new boolean[] {false,false,false,false,false,false,false};

    private ProgressBar progressBar;
    private RelativeLayout rootView;

    private boolean notificationsEnabled = true;

    private DateFormat dateFormat;

    /**
     * True from submit until the create callback arrives. While it is set, the home button is not
     * routed to onBackPressed.
     */
    private boolean awaitingResponse;
    /**
     * Title generated from the start day and the activity name. A user title equal to it counts as
     * unchanged, so the generated title keeps following date and activity edits.
     */
    private String originalPlanTitle;
    private String modifiedPlanTitle;
    private Calendar notificationTime;
    private ScrollView tpScrollView;

    /**
     * End date handed to the builder. Validation fails while it is null.
     */
    private LocalDate planEndDate;
    /**
     * Plan produced by the last successful validation, which the OK handler submits.
     */
    private TrainingPlanRecurringImpl builtTp;

    /**
     * Listener instances are kept in fields so that setViewEnabled can detach them and later
     * reattach the very same objects.
     */
    private MyDateClickListener myDateClickListener = new MyDateClickListener();
    private MyDistanceClickListener myDistanceClickListener = new MyDistanceClickListener();
    private MyDurationClickListener myDurationClickListenerDuration = new MyDurationClickListener();
    private MyReminderSwitchListener myReminderSwitchListener = new MyReminderSwitchListener();
    private MyButtonOkClickListener myButtonOkClickListener = new MyButtonOkClickListener();
    private MyActivityTypeClickListener myActivityTypeClickListener = new MyActivityTypeClickListener();
    private MyRepeatActivityClickListener myRepeatActivityClickListener = new MyRepeatActivityClickListener();
    private MyTitleClickListener myTitleClickListener = new MyTitleClickListener();
    private MyNotificationReminderClickListener myNotificationReminderClickListener = new MyNotificationReminderClickListener();

    /**
     * Set by validation when the weekday array is missing, and read when the OK handler builds its
     * toast text.
     */
    private boolean missingFrequencyOrDays;

    /**
     * Packs the start date into an argument bundle under ARG_SELECTED_DATE. The date is stored as
     * a Parcelable.
     */
    public static Bundle createArgs(LocalDate selectedDate) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SELECTED_DATE, selectedDate);
        return args;
    }

    @Override
    public void onStartSafe() {
        // The fragment is registered on the bus only between start and stop, so a title event is
        // delivered to onTitleAdded only while the fragment is started.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(getString(R.string.tp_schedule_training));
        View v = inflater.inflate(R.layout.fragment_training_plan_recurring_create, container, false);
        rootView = (RelativeLayout)v.findViewById(R.id.tp_create_root);
        progressBar = (ProgressBar)v.findViewById(R.id.progress_bar);
        tpScrollView = (ScrollView)v.findViewById(R.id.tp_create_scroll_view);
        activityTypeCell = (TrainingPlanCreateCellView)v.findViewById(R.id.activity_type_cell);
        distanceCell = (TrainingPlanCreateCellView)v.findViewById(R.id.distance_cell);
        durationCell = (TrainingPlanCreateCellView)v.findViewById(R.id.duration_cell);
        dateAndTimeCell = (TrainingPlanCreateCellView)v.findViewById(R.id.date_and_time_cell);
        notificationCell = (TrainingPlanCreateCellView)v.findViewById(R.id.notification_cell);
        tpReminders = (TextView)v.findViewById(R.id.tp_reminders);
        repeatActivityCell = (TrainingPlanCreateCellView)v.findViewById(R.id.repeat_activity_cell);
        planTitleCell = (TrainingPlanCreateCellView)v.findViewById(R.id.plan_title_cell);
        tpReminderSwitch = (Switch)v.findViewById(R.id.tp_reminders_switch);
        tpButtonOk = (Button)v.findViewById(R.id.tp_button_ok);

        // getDatesAndWeekDays sets selectedDate, endDateCal and the weekday flags, and initView
        // reads all three, so this call has to come first.
        if (getArguments() != null) {
            getDatesAndWeekDays();
        }
        initView();

        // Lets the host route toolbar items, including the home button, to
        // onOptionsItemSelectedSafe.
        setHasOptionsMenu(true);

        return v;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        // While a create request is pending, the home item skips onBackPressed and falls through
        // to the base handling.
        if (!awaitingResponse) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    return onBackPressed();
                default:
                    break;
            }
        }

        return super.onOptionsItemSelectedSafe(item);
    }

    /**
     * Attaches or detaches (by setting null) every interactive listener at once, and records the
     * awaitingResponse flag. It does nothing before the view exists, when rootView is null. The OK
     * handler calls it with (false, true) and the create callback with (true, false).
     */
    private void setViewEnabled(boolean enabled, boolean awaitingResponse) {
        if (rootView != null) {
            this.awaitingResponse = awaitingResponse;
            activityTypeCell.setOnClickListener(enabled ? myActivityTypeClickListener : null);
            durationCell.setOnClickListener(enabled ? myDurationClickListenerDuration : null);
            distanceCell.setOnClickListener(enabled ? myDistanceClickListener : null);
            dateAndTimeCell.setOnClickListener(enabled ? myDateClickListener : null);
            repeatActivityCell.setOnClickListener(enabled ? myRepeatActivityClickListener : null);
            planTitleCell.setOnClickListener(enabled ? myTitleClickListener : null);
            tpReminderSwitch.setOnCheckedChangeListener(enabled ? myReminderSwitchListener : null);
            notificationCell.setOnClickListener(enabled ? myNotificationReminderClickListener : null);
            tpButtonOk.setOnClickListener(enabled ? myButtonOkClickListener : null);
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so the previous activity or repetition choice stands.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_ACTIVITY) {
                // Reads the extra written by the activity-type picker, then shows that type's
                // localised name.
                activityType = data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
                activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
                // The title is regenerated only while the user has not entered a different one, so
                // a custom title survives a change of activity.
                if (modifiedPlanTitle == null || modifiedPlanTitle.equals(originalPlanTitle)) {
                    planTitleCell.setDescriptionText(String.format(getString(R.string.tp_title_placeholder), Utils.getDayString(appContext, selectedDate), activityTypeManagerHelper.getNameLocale(activityType)));
                }
            } else if (requestCode == REQUEST_CHOOSE_REPETITION) {

                // Both the days array and the frequency are replaced by what the repeat screen
                // returned.
                weekDays = data.getBooleanArrayExtra("ARG_WEEK_DAYS");
                repeatFrequency = (TrainingPlanRepetitionFrequency)data.getSerializableExtra("ARG_FREQUENCY");
                // For ONCE, the plan ends on its start day and only that day's weekday is flagged.
                // For example, a start date on a Wednesday gives Calendar.WEDNESDAY, which sets
                // index 2.
                if (repeatFrequency == TrainingPlanRepetitionFrequency.ONCE) {
                    planEndDate = selectedDate;
                    for (int i = 0; i < weekDays.length; i++) {
                        weekDays[i] = false;
                    }

                    Calendar cal = Utils.getCalendarFromLocalDate(planEndDate);
                    int day = cal.get(Calendar.DAY_OF_WEEK);
                    // Calendar numbers the days Sunday = 1 to Saturday = 7, while weekDays starts
                    // at Monday. So Sunday maps to index 6 and every other day shifts down by one.
                    switch (day) {
                        case Calendar.SUNDAY:
                            weekDays[6] = true;
                            break;
                        case Calendar.MONDAY:
                            weekDays[0] = true;
                            break;
                        case Calendar.TUESDAY:
                            weekDays[1] = true;
                            break;
                        case Calendar.WEDNESDAY:
                            weekDays[2] = true;
                            break;
                        case Calendar.THURSDAY:
                            weekDays[3] = true;
                            break;
                        case Calendar.FRIDAY:
                            weekDays[4] = true;
                            break;
                        case Calendar.SATURDAY:
                            weekDays[5] = true;
                            break;
                    }
                } else {
                    // Every other frequency takes the end date chosen on the repeat screen.
                    planEndDate = data.getParcelableExtra("ARG_PLAN_END_DATE");
                }

                // The header defaults to the frequency label. Only the default branch below
                // replaces it.
                repeatActivityCell.setHeaderText(getString(R.string.tp_session_frequency));
                switch (repeatFrequency) {
                    case WEEKLY:
                        // planEndDate's month is passed straight to GregorianCalendar, whose
                        // months are zero-based. This is the same convention used everywhere this
                        // class builds a calendar from a LocalDate.
                        String frequency = String.format(getString(R.string.tp_session_frequency_one_week), dateFormat.format((new GregorianCalendar(planEndDate.getYear(), planEndDate.getMonth(), planEndDate
                                .getDayOfMonth())).getTime()));
                        repeatActivityCell.setDescriptionText(frequency);
                        break;
                    case BI_WEEKLY:
                        frequency = String.format(getString(R.string.tp_session_frequency_two_weeks), dateFormat.format((new GregorianCalendar(planEndDate.getYear(), planEndDate.getMonth(), planEndDate
                                .getDayOfMonth())).getTime()));
                        repeatActivityCell.setDescriptionText(frequency);
                        break;
                    default:
                        // Only the non-weekly branch switches the header to the end-date label;
                        // the other branches keep the frequency label set above.
                        repeatActivityCell.setHeaderText(getString(R.string.tp_end_date));
                        // The bare short-format end date is shown, without any frequency wording.
                        GregorianCalendar endDate = new GregorianCalendar(planEndDate.getYear(), planEndDate.getMonth(), planEndDate.getDayOfMonth());
                        repeatActivityCell.setDescriptionText(dateFormat.format(endDate.getTime()));
                        break;
                }
            }
        }
    }

    @Override
    public String getAnalyticsKey() {
        // Screen key reported to analytics for this fragment.
        return "training_plan_custom_schedule";
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onTitleAdded(TextInputDialog.TitleAddedEvent event) {
        // A missing, null or empty title restores the generated title in the cell and leaves
        // modifiedPlanTitle as it was.
        if (event == null || event.text == null || event.text.length() <= 0) {
            planTitleCell.setDescriptionText(originalPlanTitle);
        } else {
            // The trimmed text is stored. If it equals the generated title, the cell is left alone
            // and the title still counts as unmodified.
            modifiedPlanTitle = event.text.trim();
            if (!modifiedPlanTitle.equals(originalPlanTitle)) {
                planTitleCell.setDescriptionText(event.text.trim());
            }
        }
    }

    /**
     * Switches between the loading spinner and the form. Ids other than the two handled here are
     * ignored.
     */
    private void showView(int viewId) {
        switch (viewId) {
            case R.id.progress_bar:
                progressBar.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.GONE);
                break;
            case R.id.tp_create_root:
                progressBar.setVisibility(View.GONE);
                rootView.setVisibility(View.VISIBLE);
                // Registers a one-shot layout listener on the scroll view's child: after layout it
                // removes itself and checks the separator, so the check uses real measured
                // heights.
                ViewTreeObserver vto = tpScrollView.getChildAt(0).getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver obs = tpScrollView.getChildAt(0).getViewTreeObserver();
                        obs.removeOnGlobalLayoutListener(this);

                        handleBottomSeparatorVisibility();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Fills every cell from the current fields, supplying defaults for unset values, and attaches
     * the listeners. It needs selectedDate to be set already, and calls updateEndDate, which reads
     * endDateCal.
     */
    private void initView() {
        // Short, locale-specific date format used for every end-date text. It must be set before
        // updateEndDate and onActivityResultSafe format dates with it.
        dateFormat = DateFormat.getDateInstance(java.text.DateFormat.SHORT, getResources().getConfiguration().locale);

        if (activityType == null) {
            // With no type chosen yet, falls back to the activity type currently selected for
            // recording.
            activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        }

        activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
        activityTypeCell.setOnClickListener(myActivityTypeClickListener);

        // With distanceInMeters at -1 the cell shows the add prompt; otherwise it shows the
        // formatted number, a space, and the unit string.
        distanceCell.setDescriptionText(distanceInMeters == -1 ? getString(R.string.tp_add_distance) : distanceFormat.format(distanceInMeters) + " " + distanceFormat.getUnits());
        distanceCell.setOnClickListener(myDistanceClickListener);

        // The duration is cast to whole seconds for the short format, and -1 shows the add prompt.
        durationCell.setDescriptionText(durationInSecs == -1 ? getString(R.string.tp_add_duration) : durationFormat.formatShort((int) durationInSecs));
        durationCell.setOnClickListener(myDurationClickListenerDuration);

        // Default start time: the start date at the current hour. Minutes and seconds are zero
        // because the calendar was built from a date only, so at 14:37 the default becomes 14:00
        // on the start day.
        if (selectedTime == null) {
            selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            Calendar currentTime = new GregorianCalendar();
            selectedTime.set(Calendar.HOUR_OF_DAY, currentTime.get(Calendar.HOUR_OF_DAY));
        }

        dateAndTimeCell.setDescriptionText(TrainingPlanUtil.formatCalendar(
                selectedTime,
                getResources().getConfiguration().locale,
                true,
                true));

        dateAndTimeCell.setOnClickListener(myDateClickListener);

        tpReminderSwitch.setChecked(notificationsEnabled);
        // Default reminder is 08:30:00 on the start day. It is only created when none exists yet.
        if (notificationTime == null) {
            notificationTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            notificationTime.set(Calendar.HOUR_OF_DAY, 8);
            notificationTime.set(Calendar.MINUTE, 30);
            notificationTime.set(Calendar.SECOND, 0);
        }
        String notificationTimeString = new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(appContext);
        notificationCell.setDescriptionText(notificationTimeString);
        notificationCell.setOnClickListener(myNotificationReminderClickListener);
        notificationCell.setVisibility(notificationsEnabled ? View.VISIBLE : View.GONE);

        // updateEndDate copies endDateCal into planEndDate, so an untouched form already has an
        // end date that passes validation.
        updateEndDate();
        // The generated title is kept for later comparison with any user edit.
        originalPlanTitle = String.format(getString(R.string.tp_title_placeholder), Utils.getDayString(appContext, selectedDate), activityTypeManagerHelper.getNameLocale(activityType));
        planTitleCell.setDescriptionText(originalPlanTitle);
        planTitleCell.setOnClickListener(myTitleClickListener);
        repeatActivityCell.setOnClickListener(myRepeatActivityClickListener);
        tpReminders.setText(getString(tpReminderSwitch.isChecked() ? R.string.tp_reminders_on : R.string.tp_reminders_off));
        // The switch listener is attached after setChecked, so the initial state triggers neither
        // the expand animation nor an analytics event.
        tpReminderSwitch.setOnCheckedChangeListener(myReminderSwitchListener);
        tpButtonOk.setOnClickListener(myButtonOkClickListener);
        // Shows the form, hides the spinner, and schedules the separator check for after layout.
        showView(R.id.tp_create_root);

        // Asks the activity to rebuild its options menu now that the form is ready.
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Opens a time picker seeded from notificationTime. The chosen hour and minute are pinned to
     * the start day, and seconds keep their previous value.
     */
    private class MyNotificationReminderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TimePickerDialog dialog = new TimePickerDialog(getActivity(),
                    R.style.TrainingPlanDialog,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            if (notificationTime == null) {
                                notificationTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
                            }
                            // The date parts are reset to selectedDate every time, so the reminder
                            // stays on the current start day even if the start date changed after
                            // the reminder was last set.
                            notificationTime.set(Calendar.YEAR, selectedDate.getYear());
                            notificationTime.set(Calendar.MONTH, selectedDate.getMonth());
                            notificationTime.set(Calendar.DAY_OF_MONTH, selectedDate.getDayOfMonth());
                            notificationTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            notificationTime.set(Calendar.MINUTE, minute);
                            String notificationTimeText = new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(appContext);
                            notificationCell.setDescriptionText(notificationTimeText);
                        }
                    },
                    notificationTime.get(Calendar.HOUR_OF_DAY),
                    notificationTime.get(Calendar.MINUTE),
                    android.text.format.DateFormat.is24HourFormat(appContext));
            dialog.setTitle(null);
            dialog.show();
        }
    }

    /**
     * Opens a text dialog prefilled with the current title. The onTitleAdded subscriber handles
     * the TitleAddedEvent that carries the result.
     */
    private class MyTitleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextInputDialog fragment = new TextInputDialog();
            String text = planTitleCell.getDescriptionText();
            TextInputDialog.InputType type = TextInputDialog.InputType.TITLE;
            // The hint text is replaced with an empty string, so the dialog does not present the
            // placeholder as editable content.
            if (text.equals(getString(R.string.tp_title_hint))) {
                text = "";
            }
            fragment.setArguments(TextInputDialog.createArgs(type, text));
            fragment.show(getChildFragmentManager(), TextInputDialog.class.getName());

            // Analytics failures are logged and swallowed, so tracking can never stop the dialog
            // from appearing.
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_title", "custom_plan");
            }
            catch(Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_TITLE" + e);
            }
        }
    }

    private class MyRepeatActivityClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Upper bound for the repeat screen: endDateCal plus six months, minus two days. For
            // example, an end date on the 10th of a month gives the 8th of the month six months
            // later.
            Calendar tempCal = new GregorianCalendar();
            tempCal.setTimeInMillis(endDateCal.getTimeInMillis());
            tempCal.add(Calendar.MONTH, 6);
            tempCal.add(Calendar.DAY_OF_YEAR, -2);
            LocalDate originalUpperBound = LocalDate.fromCalendar(tempCal);

            // Passes the start date, the current end date (or the start date when there is none),
            // that bound, the frequency and the weekday flags. The result returns to
            // onActivityResultSafe under REQUEST_CHOOSE_REPETITION.
            getHostActivity().show(
                    TrainingPlanRepeatFragment.class,
                    TrainingPlanRepeatFragment.createArgs(selectedDate,
                            planEndDate == null ? selectedDate : planEndDate,
                            originalUpperBound,
                            repeatFrequency,
                            weekDays),
                    RecurringPlanCreateFragment.this,
                    REQUEST_CHOOSE_REPETITION);

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_run_days", "custom_plan");
            }
            catch(Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_RUN_DAYS" + e);
            }
        }
    }

    private class MyActivityTypeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_activity", "custom_plan");
            }
            catch(Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_ACTIVITY" + e);
            }
            // The chosen type comes back to onActivityResultSafe under REQUEST_CHOOSE_ACTIVITY.
            getHostActivity().show(ActivityTypesFragment.class, ActivityTypesFragment.createArgs(false, false), RecurringPlanCreateFragment.this, REQUEST_CHOOSE_ACTIVITY);
        }
    }

    private class MyButtonOkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // The plan is built first. Only a complete plan disables the form and is sent to the
            // manager.
            if (validateAndBuildPlan()) {
                getHostActivity().showToolbarLoadingSpinner(true);
                // All listeners are detached, so nothing can edit the fields or resubmit until the
                // callback re-enables them.
                setViewEnabled(false, true);
                // The creation is asynchronous; MyCreateTpCallBack receives the created entity or
                // the error.
                tpManager.createTrainingPlanRecurring(builtTp, new MyCreateTpCallBack());
                try {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "save_created_plan", "custom_plan");
                }
                catch(Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SAVE_SCHEDULE" + e);
                }
            } else {
                // The toast lists the lowercased frequency label after the missing-fields message,
                // but only when validation found no weekday array.
                String missingFields = "";
                if (missingFrequencyOrDays) {
                    if (missingFields.length() > 0) {
                        missingFields += ", " + getString(R.string.tp_color).toLowerCase();
                    } else {
                        missingFields = getString(R.string.tp_session_frequency).toLowerCase();
                    }
                }
                Toast.makeText(getActivity(), getString(R.string.tp_missing_fields) + " " + missingFields, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class MyCreateTpCallBack implements CreateCallback<TrainingPlanRecurring> {
        @Override
        public void onCreated(TrainingPlanRecurring entity, UaException exception) {
            // Nothing runs once the fragment has been detached, because getString, the host
            // activity and the views all need it attached.
            if(isAdded()) {
                if (exception == null && entity != null) {
                    MmfLogger.debug("callback ref = " + entity.getRef().getHref());
                    // On success the local session store is emptied and the active-plan flag is
                    // raised, before the screen switches to the dashboard.
                    TrainingPlanSessionDatabase.getInstance(appContext).deleteAll();
                    TrainingPlanSettings.getInstance(appContext).setMayHaveActiveTrainingPlan(true);
                    finishWithCalendarRefresh();
                } else {
                    if(exception != null) {
                        // The exception is reported only when present. A null entity without an
                        // exception simply falls through to re-enabling the form.
                        exceptionHandler.handleException("Training Plan creation failed", exception);
                    }
                    // On failure the builder is dropped; the next OK takes a fresh one from the
                    // manager.
                    tpBuilder = null;
                }
                // Runs after both success and failure: re-enables every listener and hides the
                // toolbar spinner.
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    private class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The label is updated before analytics, so a tracking failure cannot leave it stale.
            tpReminders.setText(getString(isChecked ? R.string.tp_reminders_on : R.string.tp_reminders_off));

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "toggle_reminders", isChecked ? getString(R.string.on) : getString(R.string.off));
            }
            catch(Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_TOGGLE_REMINDERS" + e);
            }

            if (isChecked) {
                // Expands the reminder cell over 200 ms. When the animation ends, the separator is
                // rechecked and the scroll view scrolls to its bottom, posted so the scroll runs
                // after the layout change.
                AnimUtils.expandView(notificationCell, 200, -1, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        handleBottomSeparatorVisibility();
                        tpScrollView.post(new Runnable() {
                            public void run() {
                                tpScrollView.smoothScrollTo(0, tpScrollView.getBottom());
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
            } else {
                // Collapses the reminder cell over 200 ms, then rechecks the separator against the
                // shorter content.
                AnimUtils.collapseView(notificationCell, 200, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        handleBottomSeparatorVisibility();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
            }
        }
    }

    private class MyDurationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showDurationPicker();
        }
    }

    private class MyDistanceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showDistancePicker();
        }
    }

    /**
     * Two-step picker: a date dialog and then a time dialog. Only the time callback updates the
     * time, end date, weekday flags and reminder.
     */
    private class MyDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                    R.style.TrainingPlanDialog,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // A picked date earlier than now is dropped without any change.
                            // Because the selected calendar keeps the current time of day, picking
                            // today is not "before" now and is accepted.
                            Calendar startDate = Calendar.getInstance();
                            Calendar selected = Calendar.getInstance();
                            selected.set(year, month, dayOfMonth);

                            if (selected.before(startDate)) {
                                return;
                            }

                            // The start date is stored here, before the time is chosen. The title
                            // follows it only while it is still the generated one.
                            selectedDate = new LocalDate(year, month, dayOfMonth);

                            if (modifiedPlanTitle == null || modifiedPlanTitle.equals(originalPlanTitle)) {
                                planTitleCell.setDescriptionText(String.format(getString(R.string.tp_title_placeholder), Utils.getDayString(appContext, selectedDate), activityTypeManagerHelper.getNameLocale(activityType)));
                            }

                            TimePickerDialog dialog = new TimePickerDialog(getHostActivity(),
                                    R.style.TrainingPlanDialog,
                                    new TimePickerDialog.OnTimeSetListener() {
                                        @Override
                                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                            if (selectedTime == null) {
                                                selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
                                            }
                                            // The date parts are copied from selectedDate because
                                            // selectedTime may still hold the previous start day.
                                            selectedTime.set(Calendar.YEAR, selectedDate.getYear());
                                            selectedTime.set(Calendar.MONTH, selectedDate.getMonth());
                                            selectedTime.set(Calendar.DAY_OF_MONTH, selectedDate.getDayOfMonth());
                                            selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                            selectedTime.set(Calendar.MINUTE, minute);
                                            dateAndTimeCell.setDescriptionText(TrainingPlanUtil.formatCalendar(
                                                    selectedTime,
                                                    getResources().getConfiguration().locale,
                                                    true,
                                                    true));

                                            // Recurring plans reset the end date to six months
                                            // after the new start, and for ONCE the end is the
                                            // start itself. In both cases the weekday flags are
                                            // reset to the start's weekday, discarding earlier
                                            // choices.
                                            if (repeatFrequency != TrainingPlanRepetitionFrequency.ONCE) {
                                                endDateCal = Calendar.getInstance();
                                                endDateCal.setTimeInMillis(selectedTime.getTimeInMillis());
                                                endDateCal.add(Calendar.MONTH, 6);

                                                updateEndDate();
                                                updateWeekDaysFromSelectedDate();
                                            } else {
                                                endDateCal = selectedTime;
                                                endDateCal.setTimeInMillis(selectedTime.getTimeInMillis());

                                                updateEndDate();
                                                updateWeekDaysFromSelectedDate();
                                            }

                                            // The reminder moves to 08:30:00 on the new start day,
                                            // replacing any reminder time chosen earlier.
                                            GregorianCalendar offSet = new GregorianCalendar();
                                            offSet.setTimeInMillis(selectedTime.getTimeInMillis());
                                            offSet.set(Calendar.HOUR_OF_DAY,8);
                                            offSet.set(Calendar.MINUTE,30);
                                            offSet.set(Calendar.SECOND,0);

                                            //Reset to morning always
                                            notificationTime.setTimeInMillis(offSet.getTimeInMillis());
                                            notificationCell.setDescriptionText(new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(appContext));
                                        }
                                    },
                                    selectedTime.get(Calendar.HOUR_OF_DAY),
                                    selectedTime.get(Calendar.MINUTE),
                                    android.text.format.DateFormat.is24HourFormat(appContext));
                            dialog.setTitle(null);
                            dialog.show();
                        }
                    },
                    selectedDate.getYear(),
                    selectedDate.getMonth(),
                    selectedDate.getDayOfMonth());
            // The picker's minimum is 5 seconds before now, and the date callback also rejects any
            // date before the current instant.
            dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 5000);
            dialog.setTitle(null);
            dialog.show();

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_start_date", "custom_plan");
            }
            catch(Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_START_DATE" + e);
            }
        }
    }

    /**
     * Takes a fresh builder and fills it from the fields. It returns false without building when
     * the start or end date or the weekday array is missing. On success, builtTp holds the
     * finished plan.
     */
    private boolean validateAndBuildPlan() {
        int missingFieldCounter = 0;
        tpBuilder = tpManager.getBuilder();

        tpBuilder.setType(TrainingPlanType.RECURRING);

        //Add start and end dates
        if (selectedDate != null && planEndDate != null) {
            tpBuilder.setStartDate(selectedDate);
            tpBuilder.setEndDate(planEndDate);
        } else {
            missingFieldCounter++;
        }

        // Any frequency other than ONCE or BI_WEEKLY is sent as WEEKLY.
        switch (repeatFrequency) {
            case ONCE:
                tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.ONCE);
                break;
            case BI_WEEKLY:
                tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.BI_WEEKLY);
                break;
            default:
                tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.WEEKLY);
        }
        if (weekDays != null) {
            List<WeekDay> weekDayList = new ArrayList<>();
            // Indices are read in the Monday-to-Sunday order of the weekDays layout.
            if (weekDays[0]) weekDayList.add(WeekDay.MONDAY);
            if (weekDays[1]) weekDayList.add(WeekDay.TUESDAY);
            if (weekDays[2]) weekDayList.add(WeekDay.WEDNESDAY);
            if (weekDays[3]) weekDayList.add(WeekDay.THURSDAY);
            if (weekDays[4]) weekDayList.add(WeekDay.FRIDAY);
            if (weekDays[5]) weekDayList.add(WeekDay.SATURDAY);
            if (weekDays[6]) weekDayList.add(WeekDay.SUNDAY);

            // No day chosen: fall back to today's weekday
            if (weekDayList.size() == 0) {
                // The fallback uses the device's current day from Calendar.getInstance(), not the
                // weekday of selectedDate.
                Calendar cal = Calendar.getInstance();
                switch (cal.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        weekDayList.add(WeekDay.SUNDAY);
                        break;
                    case Calendar.MONDAY:
                        weekDayList.add(WeekDay.MONDAY);
                        break;
                    case Calendar.TUESDAY:
                        weekDayList.add(WeekDay.TUESDAY);
                        break;
                    case Calendar.WEDNESDAY:
                        weekDayList.add(WeekDay.WEDNESDAY);
                        break;
                    case Calendar.THURSDAY:
                        weekDayList.add(WeekDay.THURSDAY);
                        break;
                    case Calendar.FRIDAY:
                        weekDayList.add(WeekDay.FRIDAY);
                        break;
                    case Calendar.SATURDAY:
                        weekDayList.add(WeekDay.SATURDAY);
                        break;
                }
            }
            tpBuilder.setWeekDays(weekDayList);

        } else {
            missingFrequencyOrDays = true;
            missingFieldCounter++;
        }

        if (missingFieldCounter > 0) {
            return false;
        }

        // HH:mm:ss in Locale.US gives 24-hour ASCII digits whatever the device locale, so 8:30 pm
        // becomes "20:30:00".
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm:ss", Locale.US);

        boolean reminderActive = tpReminderSwitch.isChecked();
        // The reminder time is sent only while the switch is on.
        tpBuilder.setHasNotificationReminders(reminderActive);
        if (reminderActive) {
            tpBuilder.setNotificationReminderTime(timeformat.format(notificationTime.getTime()));
        }

        //Setup a session builder
        TrainingPlanSessionBuilder sessionBuilder = new TrainingPlanSessionBuilderImpl();
        // Only the time of day of selectedTime goes into the session; the day is carried by the
        // plan's start date.
        sessionBuilder.setStartTime(timeformat.format(selectedTime.getTime()));

        // A name is set only when the user's title differs from the generated one and the cell is
        // non-empty and not the hint. An unmodified title leaves the plan unnamed and gives the
        // session an empty title.
        if (modifiedPlanTitle != null && !modifiedPlanTitle.equals(originalPlanTitle)) {
            if (planTitleCell.getDescriptionText() != null && planTitleCell.getDescriptionText().length() > 0 && !planTitleCell.getDescriptionText().equals(getString(R.string.tp_title_hint))) {
                tpBuilder.setName(planTitleCell.getDescriptionText().trim());
                sessionBuilder.setTitle(planTitleCell.getDescriptionText().trim());
            }
        } else {
            sessionBuilder.setTitle("");
        }

        //Setup exercise builder
        TrainingPlanExerciseBuilder exerciseBuilder = new TrainingPlanExerciseBuilderImpl();
        // The exercise refers to the activity type through its href.
        exerciseBuilder.setActivityType(activityType.getRef().getHref());
        // The -1 sentinels leave the duration and distance totals unset on the exercise.
        if (durationInSecs != -1) {
            exerciseBuilder.setDurationTotal(durationInSecs);
        }
        if (distanceInMeters != -1) {
            exerciseBuilder.setDistanceTotal(distanceInMeters);
        }

        //Add exercise to session
        sessionBuilder.addExercise(exerciseBuilder.build());

        //Add session template to the training plan builder
        tpBuilder.setSessionTemplate(sessionBuilder.build());

        builtTp = (TrainingPlanRecurringImpl) tpBuilder.build();

        return true;
    }

    /**
     * After a successful create, replaces this screen with the dashboard opened on its MY_PLAN
     * tab.
     */
    private void finishWithCalendarRefresh() {
        getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
    }

    /**
     * Clears all seven flags and sets only the start date's weekday, using the same Sunday→6,
     * Monday→0 mapping. For example, a Friday start sets index 4. It needs selectedDate to be
     * non-null.
     */
    private void updateWeekDaysFromSelectedDate() {
        GregorianCalendar cal = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
        for (int i = 0; i < 7; i++) {
            weekDays[i] = false;
        }
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekDays[6] = true;
                break;
            case Calendar.MONDAY:
                weekDays[0] = true;
                break;
            case Calendar.TUESDAY:
                weekDays[1] = true;
                break;
            case Calendar.WEDNESDAY:
                weekDays[2] = true;
                break;
            case Calendar.THURSDAY:
                weekDays[3] = true;
                break;
            case Calendar.FRIDAY:
                weekDays[4] = true;
                break;
            case Calendar.SATURDAY:
                weekDays[5] = true;
                break;
        }
    }

    /**
     * Copies endDateCal into planEndDate and shows it. Weekly and biweekly plans wrap the date in
     * their frequency text, while ONCE and any other frequency show the bare date. It needs
     * dateFormat and endDateCal to be set.
     */
    private void updateEndDate() {
        planEndDate = LocalDate.fromCalendar(endDateCal);
        String finalDate;
        switch (repeatFrequency) {
            case WEEKLY:
                finalDate = String.format(getString(R.string.tp_session_frequency_one_week), dateFormat.format(endDateCal.getTime()));
                break;
            case ONCE:
                finalDate = dateFormat.format(endDateCal.getTime());
                break;
            case BI_WEEKLY:
                finalDate = String.format(getString(R.string.tp_session_frequency_two_weeks), dateFormat.format(endDateCal.getTime()));
                break;
            default:
                finalDate = dateFormat.format(endDateCal.getTime());
        }
        repeatActivityCell.setDescriptionText(finalDate);
    }

    @Override
    public void durationSet(long durationInMillis) {
        // Converts milliseconds to seconds, so 1,800,000 ms is stored as 1800 and shown through
        // the long format.
        durationInSecs = Math.round(durationInMillis / 1000);
        durationCell.setDescriptionText(durationFormat.format((int) durationInSecs));
    }

    /* Distance Picker */
    private void showDistancePicker() {
        DistancePickerDialogFragment customDistancePicker = new DistancePickerDialogFragment();
        Bundle args = new Bundle();

        double initialDistance;
        if (distanceInMeters < 0) {
            if (distanceFormat.useImperialForDistance()) {
                initialDistance = Utils.milesToMeters(3f);
            } else {
                initialDistance = 5000f;
            }
        } else {
            initialDistance = distanceInMeters;
        }

        args.putDouble("ARG_INITIAL_DISTANCE", initialDistance);

        // The picker's range depends on the unit system: 0 to 200 for imperial, 0 to 300 for
        // metric.
        if (distanceFormat.useImperialForDistance()) {
            final int LOWER_BOUND_IMPERIAL = 0;
            final int UPPER_BOUND_IMPERIAL = 200;
            args.putInt("ARG_MIN_VALUE", LOWER_BOUND_IMPERIAL);
            args.putInt("ARG_MAX_VALUE", UPPER_BOUND_IMPERIAL);
        } else {
            final int LOWER_BOUND_METRIC = 0;
            final int UPPER_BOUND_METRIC = 300;
            args.putInt("ARG_MIN_VALUE", LOWER_BOUND_METRIC);
            args.putInt("ARG_MAX_VALUE", UPPER_BOUND_METRIC);
        }

        customDistancePicker.setListener(this);
        customDistancePicker.setArguments(args);
        // The picker is shown only while the activity is alive. An IllegalStateException from show
        // is logged, and analytics run only after show has returned.
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                customDistancePicker.show(getFragmentManager(), "distance");

                try {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_distance", "custom_plan");
                }
                catch(Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DISTANCE" + e);
                }
            } catch (IllegalStateException e) {
                MmfLogger.error("Error showing distance picker: " + e.toString());
            }
        }
    }

    @Override
    public void distanceSet(String tag, double distanceMeters, boolean customDistance) {
        // The cell shows the value the picker reported, formatted and followed by the unit.
        distanceInMeters = (float) distanceMeters;
        distanceCell.setDescriptionText(distanceFormat.format(distanceMeters) + " " + distanceFormat.getUnits());
    }

    @Override
    public void dialogCanceled() {
        // do nothing
    }

    /**
     * The picker starts at the current duration in seconds, or at 0 when the duration is unset.
     */
    private void showDurationPicker() {
        DurationPickerDialogFragment picker = new DurationPickerDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("ARG_INITIAL_DURATION", (durationInSecs == -1 ? 0 : (long) durationInSecs));
        picker.setListener(this);
        picker.setArguments(arguments);
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                picker.show(getFragmentManager(), "duration");

                try {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_duration", "custom_plan");
                }
                catch(Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DURATION" + e);
                }
            } catch (IllegalStateException e) {
                MmfLogger.error("Error showing duration picker: " + e.toString());
            }
        }
    }

    /**
     * Reads the start date and derives the default end date six months later. Without a date it
     * uses six months after now. Finally it flags the start date's weekday.
     */
    private void getDatesAndWeekDays() {
        selectedDate = getArguments().getParcelable(ARG_SELECTED_DATE);

        if (selectedDate != null) {
            endDateCal = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            // Calendar.add clamps an overflowing day: a start on the 31st whose sixth following
            // month has only 30 days ends on the 30th.
            endDateCal.add(Calendar.MONTH, 6);
        } else {
            GregorianCalendar tempCal = new GregorianCalendar();
            tempCal.add(Calendar.MONTH, 6);
            endDateCal = tempCal;
        }

        updateWeekDaysFromSelectedDate();
    }

    /**
     * Hides the reminder cell's separator when the content fills or exceeds the scroll view's
     * height, and shows it when there is room below.
     */
    private void handleBottomSeparatorVisibility() {
        if (tpScrollView.getChildAt(0).getHeight() >= tpScrollView.getHeight()) {
            notificationCell.setSeparatorVisibility(false);
        } else {
            notificationCell.setSeparatorVisibility(true);
        }
    }
}
