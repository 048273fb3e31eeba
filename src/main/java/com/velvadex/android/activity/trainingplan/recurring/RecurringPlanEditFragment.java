/*
 * Lets the user edit an existing recurring training plan and save the changes as a patch, or stop
 * the plan. onCreateViewSafe fetches the plan from the network by its href. MyFetchTpCallback then
 * fetches the plan's session template, and MyFetchSessionTemplateCallback reads its first exercise
 * before prepareEditMode and initView fill the form. Each editable value is kept as a current
 * field and as an original* snapshot taken at load, and validateAndBuildPlan puts into the patch
 * only the values that differ. Pickers, the repeat screen and the title dialog report back through
 * listener methods, onActivityResultSafe and the event bus, and successful patch or delete
 * callbacks clear the local session store and open the dashboard's plan tab.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCreateCellView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringBuilder;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilder;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * durationSet and distanceSet receive the results of the duration and distance picker dialogs this
 * fragment opens.
 */
public class RecurringPlanEditFragment extends BaseFragment implements DurationPickerDialogFragment.OnDurationSetListener,
        DistancePickerDialogFragment.OnDistanceSetListener {


    /** The request code for showing the activity type list. */
    private static final int REQUEST_CHOOSE_ACTIVITY = 42;
    /** The request code for choosing the repetition interval. */
    private static final int REQUEST_CHOOSE_REPETITION = 43;
    /** Key for incoming arguments */
    private static final String ARG_SELECTED_DATE = "ARG_SELECTED_DATE";
    /**
     * Holds the plan's href string, which createArgs stores and onCreateViewSafe reads to fetch
     * the plan.
     */
    private static final String ARG_EDIT_PLAN = "ARG_EDIT_PLAN";


    /** The duration of the training plan */
    private double durationInSecs = -1;
    /** The distance of the training plan */
    private double distanceInMeters = -1;
    /** The start time of the training plan, HH:mm:ss format */
    private String startTime;
    /** The plan being edited */
    private TrainingPlanRecurringImpl plan;
    /**
     * Patch body from the last validateAndBuildPlan call that found a change; savePlan sends this
     * object.
     */
    private TrainingPlanRecurringImpl builtTp;
    /**
     * Session template fetched for the plan; its time becomes startTime.
     */
    private TrainingPlanSession sessionTemplate;

    /**
     * Current title; compared against originalPlanTitle when saving.
     */
    private String planTitle;
    /**
     * Start date taken from the fragment arguments, not from the plan.
     */
    private LocalDate selectedDate;
    /**
     * Current end date; set from the plan in updateEndDate and from the repeat picker in
     * onActivityResultSafe.
     */
    private LocalDate planEndDate;

    private ActivityType activityType;
    /**
     * WEEKLY only until prepareEditMode replaces it with the plan's own frequency.
     */
    private TrainingPlanRepetitionFrequency repeatFrequency =
            TrainingPlanRepetitionFrequency.WEEKLY;
    /**
     * Seven day flags, index 0 Monday through 6 Sunday, whatever the locale's first day of week.
     */
    private boolean[] weekDays = {false,false,false,false,false,false,false };
    /**
     * Reminder flag as loaded; validateAndBuildPlan reads the switch state rather than this field.
     */
    private boolean notificationsEnabled = true;
    /**
     * Only the hour and minute matter when saving, because the comparison formats it as HH:mm:ss.
     */
    private Calendar notificationTime;
    private Calendar endDateCal;
    /**
     * Selected date combined with the session's start time; its HH:mm:ss text is compared with
     * startTime when saving.
     */
    private Calendar selectedTime;

    /**
     * The listener objects are kept in fields so setViewEnabled can detach and reattach the same
     * instances.
     */
    private MyDistanceClickListener myDistanceClickListener = new MyDistanceClickListener();
    private MyDurationClickListener myDurationClickListenerDuration = new MyDurationClickListener();
    private MyReminderSwitchListener myReminderSwitchListener = new MyReminderSwitchListener();
    private MyButtonDeleteClickListener myButtonDeleteClickListener = new MyButtonDeleteClickListener();
    private MyActivityTypeClickListener myActivityTypeClickListener = new MyActivityTypeClickListener();
    private MyRepeatActivityClickListener myRepeatActivityClickListener = new MyRepeatActivityClickListener();
    private MyNotificationReminderClickListener myNotificationReminderClickListener = new MyNotificationReminderClickListener();
    private MyTitleClickListener myTitleClickListener = new MyTitleClickListener();

    private LinearLayout rootView;
    private ScrollView tpScrollView;
    private ProgressBar progressBar;

    /**
     * Snapshot of each value as loaded; validateAndBuildPlan compares the current fields against
     * these to decide what goes into the patch.
     */
    private ActivityType originalActivityType;
    private LocalDate originalSelectedDate;
    private LocalDate originalPlanEndDate;
    private String originalPlanTitle;
    private TrainingPlanRepetitionFrequency originalRepeatFrequency;
    private boolean[] originalWeekDays;
    private boolean originalNotificationsEnabled;
    private Calendar originalNotificationTime;
    private String originalStartTime;
    private double originalDurationInSecs;
    private double originalDistanceInMeters;

    /**
     * Patch builder from tpManager.getPatchBuilder(plan), recreated on every build and set to null
     * after a failed patch.
     */
    private TrainingPlanRecurringBuilder tpBuilder;
    /**
     * True while a patch is in flight; onOptionsItemSelectedSafe then skips home and save.
     */
    private boolean awaitingResponse;
    /**
     * Set once the user confirms ending the plan, so MyPatchTpCallBack shows the stopped toast and
     * treats the result as a delete.
     */
    private boolean terminatingPlan;

    private TrainingPlanCreateCellView notificationCell;
    private TrainingPlanCreateCellView dateAndTimeCell;
    private TrainingPlanCreateCellView repeatActivityCell;
    private TrainingPlanCreateCellView activityTypeCell;
    private TrainingPlanCreateCellView durationCell;
    private TrainingPlanCreateCellView distanceCell;
    private TrainingPlanCreateCellView tpTitleCell;
    private TextView tpReminders;
    private Switch tpReminderSwitch;
    private TextView tpButtonDelete;

    /**
     * Both formats are created in initView; onActivityResultSafe and updateEndDate use dateFormat,
     * so they rely on initView having run.
     */
    private SimpleDateFormat simpleDateFormat;
    private DateFormat dateFormat;

    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject TrainingPlanRecurringManager tpManager;
    @Inject TrainingPlanSessionManager trainingPlanSessionManager;
    @Inject ActivityTypeManager activityTypeManager;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject UaExceptionHandler exceptionHandler;

    /**
     * tp is the plan's href; when it is null or empty, onCreateViewSafe starts no fetch and the
     * form is never filled.
     */
    public static Bundle createArgs(LocalDate selectedDate, String tp) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SELECTED_DATE, selectedDate);
        args.putString(ARG_EDIT_PLAN, tp);
        return args;
    }

    @Override
    public void onStartSafe() {
        // Registered only while started, so onTitleAdded receives title events only between start
        // and stop.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getHostActivity().setContentTitle(getString(R.string.tp_edit_manual));
        View view = inflater.inflate(R.layout.fragment_training_plan_recurring_edit, container, false);

        rootView = (LinearLayout) view.findViewById(R.id.tp_create_root);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        tpScrollView = (ScrollView) view.findViewById(R.id.tp_create_scroll_view);
        activityTypeCell = (TrainingPlanCreateCellView) view.findViewById(R.id.activity_type_cell);
        distanceCell = (TrainingPlanCreateCellView) view.findViewById(R.id.distance_cell);
        durationCell = (TrainingPlanCreateCellView) view.findViewById(R.id.duration_cell);
        dateAndTimeCell =  (TrainingPlanCreateCellView) view.findViewById(R.id.date_and_time_cell);
        notificationCell = (TrainingPlanCreateCellView) view.findViewById(R.id.notification_cell);
        tpTitleCell = (TrainingPlanCreateCellView) view.findViewById(R.id.plan_title_cell);
        tpReminders = (TextView) view.findViewById(R.id.tp_reminders);
        repeatActivityCell =  (TrainingPlanCreateCellView) view.findViewById(R.id.repeat_activity_cell);
        tpReminderSwitch = (Switch) view.findViewById(R.id.tp_reminders_switch);
        tpButtonDelete = (TextView) view.findViewById(R.id.tp_button_delete);
        // This screen does not edit the date-and-time cell or the notes cell, so both are hidden.
        dateAndTimeCell.setVisibility(View.GONE);
        view.findViewById(R.id.notes_cell).setVisibility(View.GONE);
        /*show the progress bar while the plan loads*/
        showView(R.id.progress_bar);

        /*fetch the plan being edited*/
        if(getArguments() != null) {
            // The form stays hidden behind the progress bar until the plan fetch and the session
            // template fetch have both succeeded.
            String tp = getArguments().getString(ARG_EDIT_PLAN);
            if(tp != null && tp.length() > 0)
            {
                // The ref pairs the numeric id that TrainingPlanUtil.parseHrefId reads from the
                // href with the href itself.
                TrainingPlanRef tpRef = new TrainingPlanRef(String.valueOf(TrainingPlanUtil.parseHrefId(tp)), tp);
                // NETWORK_ONLY fetches the plan fresh instead of reading a cached copy.
                tpManager.fetchTrainingPlanRecurring(tpRef, CachePolicy.NETWORK_ONLY, new MyFetchTpCallback());
            }
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {

        // While a patch is pending, home and save are not acted on and the item goes straight to
        // the superclass.
        if(awaitingResponse)
        {
            return super.onOptionsItemSelectedSafe(item);
        }
        switch(item.getItemId()) {
            case android.R.id.home:
                return onBackPressed();

            // 64008 is the id given to the save item in onCreateOptionsMenuSafe; the two values
            // must match.
            case 64008: // save menu item
                savePlan();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelectedSafe(item);
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        // Creates the save item with id 64008, which onOptionsItemSelectedSafe checks, and always
        // shows it as an action icon.
        MenuItem saveItem =  menu.add(0, 64008, 0, R.string.save);
        MenuItemIconCompat.setIcon(getContext(), saveItem, R.drawable.ic_check_black);
        MenuItemCompat.setShowAsAction(saveItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
   }

    /** Result of activity type or repetition selection */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed screen leaves all current values unchanged.
        if ( resultCode != Activity.RESULT_OK )
        {
            return;
        }

        if ( requestCode == REQUEST_CHOOSE_ACTIVITY )
        {
            // The chosen type replaces activityType, and the cell shows its localized name.
            activityType = (ActivityType) data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
            activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
        }
        else if(requestCode == REQUEST_CHOOSE_REPETITION)
        {
            // Replaces weekDays with the picker's array, so from here on it is a different array
            // from the one originalWeekDays points to.
            weekDays = data.getBooleanArrayExtra("ARG_WEEK_DAYS");
            repeatFrequency = (TrainingPlanRepetitionFrequency) data.getSerializableExtra("ARG_FREQUENCY");
            // For ONCE, the end date becomes the start date and only that date's weekday stays
            // flagged; a selectedDate on a Thursday leaves only index 3 true.
            if(repeatFrequency == TrainingPlanRepetitionFrequency.ONCE)
            {
                planEndDate = selectedDate;
                //clear weekdays and add the planEndDate day
                for(int x = 0; x < weekDays.length; x++)
                {
                    weekDays[x] = false;
                }
                // Calendar counts Sunday=1 through Saturday=7. The flags are Monday-indexed, as
                // the repeat picker and validateAndBuildPlan read them: Monday 0 to Sunday 6.
                int dayOfWeek = Utils.getCalendarFromLocalDate(planEndDate).get(Calendar.DAY_OF_WEEK);
                switch(dayOfWeek)
                {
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
                    case Calendar.SUNDAY:
                        weekDays[6] = true;
                        break;
                }
            }
            else
            {
                // Weekly and bi-weekly take the end date the picker returns.
                planEndDate = (LocalDate) data.getParcelableExtra("ARG_PLAN_END_DATE");
            }
            // The header is reset first because the ONCE branch below swaps it for the end-date
            // label, and a later weekly choice must restore it.
            repeatActivityCell.setHeaderText(getString(R.string.tp_session_frequency));
            // Weekly and bi-weekly show the end date inside the frequency text; any other
            // frequency shows the date alone.
            switch (repeatFrequency) {
                case WEEKLY:
                    repeatActivityCell.setDescriptionText(String.format(getString(R.string.tp_session_frequency_one_week),
                            dateFormat.format(new GregorianCalendar(planEndDate.getYear(),planEndDate.getMonth(),planEndDate.getDayOfMonth()).getTime())));
                    break;
                case BI_WEEKLY:
                    repeatActivityCell.setDescriptionText(String.format(getString(R.string.tp_session_frequency_two_weeks),
                            dateFormat.format(new GregorianCalendar(planEndDate.getYear(),planEndDate.getMonth(),planEndDate.getDayOfMonth()).getTime())));
                    break;
                    //ie. ONCE
                default:
                    repeatActivityCell.setHeaderText(getString(R.string.tp_end_date));
                    repeatActivityCell.setDescriptionText(dateFormat.format(new GregorianCalendar(planEndDate.getYear(),planEndDate.getMonth(),planEndDate.getDayOfMonth()).getTime()));
                    break;
            }
        }
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_edit_plan";
    }

    @Subscribe
    public void onTitleAdded(TextInputDialog.TitleAddedEvent event)
    {
        // Null or empty titles are ignored, so the title cannot be cleared to nothing.
        if(event != null && event.text != null && event.text.length() > 0)
        {
            // The trimmed title is stored even when it equals the original, but the cell is
            // rewritten only when it differs.
            planTitle = event.text.trim();
            if(!planTitle.equals(originalPlanTitle))
            {
                tpTitleCell.setDescriptionText(event.text.trim());
            }
        }
    }

    /**
     * Attaches or removes every click and switch listener at once; awaitingResponse is passed
     * separately so callers can re-enable the form and clear the pending flag in one call.
     */
    private void setViewEnabled(boolean enable, boolean awaitingResponse)
    {
        //the view may not have been created yet
        if(rootView == null)
        {
            return;
        }
        this.awaitingResponse = awaitingResponse;
        activityTypeCell.setOnClickListener(enable ? myActivityTypeClickListener : null);
        durationCell.setOnClickListener(enable ? myDurationClickListenerDuration : null);
        distanceCell.setOnClickListener(enable ? myDistanceClickListener : null);
        repeatActivityCell.setOnClickListener(enable ? myRepeatActivityClickListener : null);
        tpReminderSwitch.setOnCheckedChangeListener(enable ? myReminderSwitchListener : null);
        notificationCell.setOnClickListener(enable ? myNotificationReminderClickListener : null);
        tpTitleCell.setOnClickListener(enable ? myTitleClickListener : null);
        tpButtonDelete.setOnClickListener(enable ? myButtonDeleteClickListener : null);
        // Debug builds only: a long press on the button deletes the plan outright instead of
        // stopping it.
        if(appConfig.isDebug())
        {
            tpButtonDelete.setOnLongClickListener(enable ? new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.tp_delete_plan))
                            .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    getHostActivity().showToolbarLoadingSpinner(true);
                                    // Deletes by the loaded plan's ref; MyDeleteTpCallBack shows
                                    // the result and navigates.
                                    tpManager.deleteTrainingPlanRecurring(plan.getRef(), new MyDeleteTpCallBack());
                                }
                            })
                            .setNegativeButton(getString(R.string.no), null).show();
                    return true;
                }
            } : null);
        }
    }

    /**
     * Switches between the progress bar and the form; ids other than these two are ignored.
     */
    private void showView(int viewId) {

        switch (viewId)
        {
            case R.id.progress_bar:
                progressBar.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.GONE);
                break;
            case R.id.tp_create_root:
                progressBar.setVisibility(View.GONE);
                rootView.setVisibility(View.VISIBLE);
                // A one-shot layout listener waits for the scroll content's first layout after it
                // becomes visible, so heights are measured before the separator check. It removes
                // itself so it does not run on every later layout.
                tpScrollView.getChildAt(0).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        ViewTreeObserver obs = tpScrollView.getChildAt(0).getViewTreeObserver();
                        obs.removeOnGlobalLayoutListener(this);

                        handleBottomSeparatorVisibility();
                    }
                });
                break;
        }
    }

    /** Initializes the View. */
    private void initView() {
        // Short date format in the device locale, used for the end date labels.
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, getResources().getConfiguration().locale);

        // activityType is still null when the template had no activity type or the lookup failed.
        // It then falls back to the helper's selected record type, and that type also becomes the
        // original, so it is not counted as a change.
        if(activityType == null) {
            activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            originalActivityType = activityType;
        }
        activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
        activityTypeCell.setOnClickListener(myActivityTypeClickListener);

        //set any given or default duration or distance, and set the on pressed listeners
        distanceCell.setDescriptionText(distanceInMeters == -1 ? getString(R.string.tp_add_distance) : distanceFormat.format(distanceInMeters) + " " + distanceFormat.getUnits());
        distanceCell.setOnClickListener(myDistanceClickListener);

        durationCell.setDescriptionText(durationInSecs == -1 ? getString(R.string.tp_add_duration) : durationFormat.format((int)durationInSecs));
        durationCell.setOnClickListener(myDurationClickListenerDuration);

        tpTitleCell.setOnClickListener(myTitleClickListener);

        if(selectedTime == null)  //don't override the time in case the user has selected one from the time dialog
        {
            // Date from selectedDate, hour and minute from startTime, seconds zero; a startTime of
            // 07:30:00 gives 07:30:00, which formats back equal to startTime, so saving sees no
            // change.
            selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            Calendar cal = Utils.setTimeInCalendar(new GregorianCalendar(), startTime);
            selectedTime.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
            selectedTime.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
        }

        //setup our date and time
        simpleDateFormat = new SimpleDateFormat("EEEE", getResources().getConfiguration().locale);
        String time = new DateTime(selectedTime.getTimeInMillis()).getLocaleTimeServerCompliant(appContext);
        String currentDate = simpleDateFormat.format(selectedTime.getTime()) + ", " + dateFormat.format(selectedTime.getTime()) + ", " + time;

        //setup the plan title
        if(planTitle != null && planTitle.length() > 0)
        {
            originalPlanTitle = planTitle;
            tpTitleCell.setDescriptionText(planTitle);
        }
        else
        {
            originalPlanTitle = String.format(getString(R.string.tp_title_placeholder), Utils.getDayString(appContext, selectedDate), activityTypeManagerHelper.getNameLocale(activityType));
            tpTitleCell.setDescriptionText(originalPlanTitle);
        }

        //setup the notification reminder
        tpReminderSwitch.setChecked(notificationsEnabled);

        //default is 30 minutes before the current hour on the selected date
        if(notificationTime == null) {
            // In the edit flow, prepareEditMode has already set notificationTime. When it has not,
            // the current hour 14 on the selected date gives 14:00, and subtracting 30 minutes
            // leaves 13:30.
            notificationTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            notificationTime.set(Calendar.HOUR_OF_DAY, new GregorianCalendar().get(Calendar.HOUR_OF_DAY));
            notificationTime.add(Calendar.MINUTE, -30);
            originalNotificationTime = new GregorianCalendar();
            originalNotificationTime.setTimeInMillis(notificationTime.getTimeInMillis());
        }
        String remindTime = new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(appContext);

        notificationCell.setDescriptionText(remindTime);
        notificationCell.setOnClickListener(myNotificationReminderClickListener);
        // The reminder time cell is hidden when reminders are off.
        notificationCell.setVisibility(notificationsEnabled ? View.VISIBLE : View.GONE);

        //setup the end date that corresponds to the frequency chosen
        updateEndDate(false);
        repeatActivityCell.setOnClickListener(myRepeatActivityClickListener);

        tpReminders.setText(getString(tpReminderSwitch.isChecked() ? R.string.tp_reminders_on : R.string.tp_reminders_off));
        tpReminderSwitch.setOnCheckedChangeListener(myReminderSwitchListener);


        tpButtonDelete.setOnClickListener(myButtonDeleteClickListener);
        if(appConfig.isDebug())
        {
            tpButtonDelete.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.tp_delete_plan))
                            .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    getHostActivity().showToolbarLoadingSpinner(true);
                                    tpManager.deleteTrainingPlanRecurring(plan.getRef(), new MyDeleteTpCallBack());
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null).show();
                    return true;
                }
            });
        }

        // The form is revealed only after every cell has been filled.
        showView(R.id.tp_create_root);

        // Rebuilds the options menu; the save item appears once prepareEditMode calls
        // setHasOptionsMenu(true) right after this method returns.
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * A stop patch carries only the type and the stopped flag, so unsaved edits on the form are
     * not included.
     */
    private TrainingPlanRecurring validateAndBuildPlanForStop() {
        tpBuilder = tpManager.getPatchBuilder(plan);
        tpBuilder.setType(TrainingPlanType.RECURRING);
        tpBuilder.setStopped(true);

        return tpBuilder.build();
    }

    /**
     * Compares each current value with its original, copies the differences into tpBuilder and a
     * new session template, and returns whether anything changed. builtTp is built only when the
     * result is true.
     */
    private boolean validateAndBuildPlan() {
        tpBuilder = tpManager.getPatchBuilder(plan);
        tpBuilder.setType(TrainingPlanType.RECURRING);

        List<WeekDay> days;
        boolean changedExercise;

        boolean changedSessionTemplate = false;
        boolean changed = false;

        // Collects title and start time changes for a replacement session template; exercise
        // changes join it further down.
        TrainingPlanSessionBuilder sessionBuilder = new TrainingPlanSessionBuilderImpl(true);

        //set plan title
        if((originalPlanTitle == null && planTitle != null
                || (originalPlanTitle != null && planTitle != null && !originalPlanTitle.equals(planTitle))))
        {
            if(planTitle != null && planTitle.length() > 0) {
                tpBuilder.setName(planTitle);
                sessionBuilder.setTitle(planTitle);
                changedSessionTemplate = true;
                changed = true;
            }
        }

        //set plan dates
        if(selectedDate != null && planEndDate != null) {
            if (!originalSelectedDate.toString().equals(selectedDate.toString())) {
                tpBuilder.setStartDate(selectedDate);
                changed = true;
            }
            if (!originalPlanEndDate.toString().equals(planEndDate.toString())) {
                tpBuilder.setEndDate(planEndDate);
                changed = true;
            }
        }
        //set plan repeat frequency
        if(originalRepeatFrequency != repeatFrequency)
        {
            switch (repeatFrequency)
            {
                case WEEKLY:
                default:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.WEEKLY);
                    break;
                case BI_WEEKLY:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.BI_WEEKLY);
                    break;
                case ONCE:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.ONCE);
                    break;
            }
            changed = true;
        }

        //set plan weekdays
        if(!Arrays.equals(originalWeekDays, weekDays))
        {
            days = new ArrayList<>();
            if(weekDays[0]) days.add(WeekDay.MONDAY);
            if(weekDays[1]) days.add(WeekDay.TUESDAY);
            if(weekDays[2]) days.add(WeekDay.WEDNESDAY);
            if(weekDays[3]) days.add(WeekDay.THURSDAY);
            if(weekDays[4]) days.add(WeekDay.FRIDAY);
            if(weekDays[5]) days.add(WeekDay.SATURDAY);
            if(weekDays[6]) days.add(WeekDay.SUNDAY);
            tpBuilder.setWeekDays(days);
            changed = true;
        }

        // HH:mm:ss in a fixed US locale gives the same digits for both the comparison and the
        // value sent, whatever the device locale.
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm:ss", Locale.US);

        //set the notification reminder flag
        boolean reminderActive = tpReminderSwitch.isChecked();
        if(originalNotificationsEnabled != reminderActive) {
            tpBuilder.setHasNotificationReminders(reminderActive);
            changed = true;
        }
        //set the notification reminder time
        if(!timeformat.format(originalNotificationTime.getTime()).equals(timeformat.format(notificationTime.getTime())))
        {
            tpBuilder.setNotificationReminderTime(timeformat.format(notificationTime.getTime()));
            changed = true;
        }

        //set the start time of the session
        if(!startTime.equals(timeformat.format(selectedTime.getTime())))
        {
            changedSessionTemplate = true;
            sessionBuilder.setStartTime(timeformat.format(selectedTime.getTime()));
            changed = true;
        }

        changedExercise = false;
        TrainingPlanExerciseBuilder exerciseBuilder = new TrainingPlanExerciseBuilderImpl();
        // The activity type is compared by localized name, so two types with the same display name
        // count as unchanged.
        if(!activityTypeManagerHelper.getNameLocale(originalActivityType).equals(activityTypeManagerHelper.getNameLocale(activityType)))
        {
            changedSessionTemplate = true;
            exerciseBuilder.setActivityType(activityType.getRef().getHref());
            changed = true;
            changedExercise = true;
        }

        // A value still at -1 is never sent, so an existing duration cannot be cleared from here;
        // the distance below works the same way.
        if(originalDurationInSecs != durationInSecs && durationInSecs != -1)
        {
            changedSessionTemplate = true;
            exerciseBuilder.setDurationTotal(durationInSecs);
            changed = true;
            changedExercise = true;
        }

        if(originalDistanceInMeters != distanceInMeters && distanceInMeters != -1)
        {
            changedSessionTemplate = true;
            exerciseBuilder.setDistanceTotal(distanceInMeters);
            changed = true;
            changedExercise = true;
        }

        // A new template is sent when the title, start time or exercise changed, and it includes
        // an exercise only when an exercise field changed; a title-only edit sends a template with
        // the title and no exercise.
        if (changedSessionTemplate) {// add the session template
            if(changedExercise)
            {
                sessionBuilder.addExercise(exerciseBuilder.build());
            }
            tpBuilder.setSessionTemplate(sessionBuilder.build());
            changed = true;
        }

        // When nothing changed, builtTp keeps whatever it held before, but savePlan only sends it
        // after a true result.
        if(changed) {
            tpBuilder.setType(TrainingPlanType.RECURRING);
            builtTp = (TrainingPlanRecurringImpl) tpBuilder.build();
        }

        return changed;
    }

    /**
     * Edit and delete both open the dashboard's plan tab; with both flags false nothing happens.
     */
    private void finishWithCalendarRefresh(boolean isDelete, boolean isEdit)
    {
        //after an edit or delete, go back to the plan tab of the dashboard
        if(isEdit || isDelete) {
            getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
        }
    }

    /**
     * With false it reads the plan's end date, with true it reads endDateCal; in both cases it
     * also resets originalPlanEndDate, so a later call would reset the baseline for the end date.
     */
    private void updateEndDate(boolean changedDate)
    {
        planEndDate = changedDate ? LocalDate.fromCalendar(endDateCal) : plan.getEndDate();
        endDateCal = new GregorianCalendar(planEndDate.getYear(), planEndDate.getMonth(), planEndDate.getDayOfMonth());
        originalPlanEndDate = planEndDate;

        String desc = "";

        switch (repeatFrequency) {
            case WEEKLY:
                desc = String.format(getString(R.string.tp_session_frequency_one_week),
                        dateFormat.format(endDateCal.getTime()));
                break;
            case BI_WEEKLY:
                desc = String.format(getString(R.string.tp_session_frequency_two_weeks),
                        dateFormat.format(endDateCal.getTime()));
                break;
            //ie. ONCE
            default:
                desc = dateFormat.format(endDateCal.getTime());
                break;
        }
        repeatActivityCell.setDescriptionText(desc);
    }

    /** Prepare the elements if we're doing an edit mode */
    private void prepareEditMode()
    {

        planTitle = plan.getName();

        // Flags are only ever set to true here, so this relies on weekDays starting with every
        // flag false.
        List<WeekDay> days = plan.getWeekDays();
        if(days.contains(WeekDay.MONDAY)) weekDays[0] = true;
        if(days.contains(WeekDay.TUESDAY)) weekDays[1] = true;
        if(days.contains(WeekDay.WEDNESDAY)) weekDays[2] = true;
        if(days.contains(WeekDay.THURSDAY)) weekDays[3] = true;
        if(days.contains(WeekDay.FRIDAY)) weekDays[4] = true;
        if(days.contains(WeekDay.SATURDAY)) weekDays[5] = true;
        if(days.contains(WeekDay.SUNDAY)) weekDays[6] = true;
        // originalWeekDays points at the same array as weekDays; it only differs once
        // onActivityResultSafe assigns a new array.
        originalWeekDays = weekDays;

        // update repeating info
        repeatFrequency = plan.getRepeats();
        originalRepeatFrequency = repeatFrequency;

        //setup the notification reminder
        notificationsEnabled = plan.getNotificationReminder();
        originalNotificationsEnabled = notificationsEnabled;

        // The reminder time string is parsed into a calendar; originalNotificationTime is a
        // separate calendar holding the same instant, so later changes to notificationTime do not
        // move it.
        notificationTime = new GregorianCalendar();
        notificationTime = Utils.setTimeInCalendar(new GregorianCalendar(), plan.getNotificationReminderTime());
        originalNotificationTime = new GregorianCalendar();
        originalNotificationTime.setTimeInMillis(notificationTime.getTimeInMillis());

        // Must run before initView, which reads selectedDate.
        getDatesAndWeekDays();

        initView();

        setHasOptionsMenu(true);
    }

    private void getDatesAndWeekDays()
    {
        // Both values come from the same argument, so the start date is the caller's selected
        // date, not one read from the plan.
        selectedDate = (LocalDate) getArguments().getParcelable(ARG_SELECTED_DATE);
        originalSelectedDate = (LocalDate) getArguments().getParcelable(ARG_SELECTED_DATE);
    }

    private void savePlan()
    {
        // With no differences nothing is sent and a no-changes toast is shown.
        if (validateAndBuildPlan())
        {
            getHostActivity().showToolbarLoadingSpinner(true);
            // Listeners are removed and awaitingResponse set before the patch call, so no second
            // save or edit can start while it is pending.
            setViewEnabled(false, true);
            tpManager.patchTrainingPlanRecurring(builtTp, plan.getRef(), new MyPatchTpCallBack());
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "save_edited_plan", "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SAVE_EDITED_SCHEDULE" + e);
            }
        }
        else {
            Toast.makeText(getActivity(), getString(R.string.tp_no_changes_were_made), Toast.LENGTH_SHORT).show();
        }
    }

    private class MyActivityTypeClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {

                // Opens the activity type list for a result; the choice comes back to
                // onActivityResultSafe under REQUEST_CHOOSE_ACTIVITY.
                getHostActivity().show(
                    ActivityTypesFragment.class,
                    ActivityTypesFragment.createArgs(false, false),
                    RecurringPlanEditFragment.this,
                    REQUEST_CHOOSE_ACTIVITY);

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_activity", "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_ACTIVITY" + e);
            }
        }
    }

    private class MyDurationClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            showDurationPicker();
        }
    }

    private class MyDistanceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            showDistancePicker();
        }
    }

    private class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only the label changes here; the switch state itself is read when saving.
            tpReminders.setText(getString(isChecked ? R.string.tp_reminders_on : R.string.tp_reminders_off));
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "toggle_reminders",
                        getString(isChecked ? R.string.on : R.string.off));
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_TOGGLE_REMINDERS" + e);
            }
            if(isChecked) {
                // After the 200 ms expand, the separator is checked again and the scroll is posted
                // so it runs after the enlarged layout; it moves to the bottom so the revealed
                // time cell is visible.
                AnimUtils.expandView(notificationCell, 200, -1, new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        handleBottomSeparatorVisibility();

                        tpScrollView.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                tpScrollView.smoothScrollTo(0, tpScrollView.getBottom());
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

            }
            else
            {
                AnimUtils.collapseView(notificationCell, 200, new Animation.AnimationListener()
                {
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

    private class MyButtonDeleteClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Confirming stops the plan through a patch; the outright delete is only offered on
            // long press in debug builds.
            new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.tp_end_this_plan))
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            getHostActivity().showToolbarLoadingSpinner(true);
                            terminatingPlan = true;
                            // The stop patch is built at the moment of confirmation, from the plan
                            // as loaded.
                            tpManager.patchTrainingPlanRecurring(validateAndBuildPlanForStop(), plan.getRef(), new MyPatchTpCallBack());
                            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "Yes");
                        }
                    })
                    .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "Cancel");
                        }
                    }).show();
        }
    }

    private class MyRepeatActivityClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Upper limit for the repeat picker: the plan's start date plus one year, minus two
            // days, so a start on the 10th of a month gives the 8th of the same month a year
            // later.
            Calendar originalUpperBound = new GregorianCalendar(plan.getStartDate().getYear(),plan.getStartDate().getMonth(),plan.getStartDate().getDayOfMonth());
            originalUpperBound.add(Calendar.YEAR, 1);
            originalUpperBound.add(Calendar.DAY_OF_YEAR, -2); //two days before a full year beyond start date

            // With no end date yet, the picker gets the selected date as the current end; its
            // result returns under REQUEST_CHOOSE_REPETITION.
            getHostActivity().show(
                    TrainingPlanRepeatFragment.class,
                    TrainingPlanRepeatFragment.createArgs(
                            selectedDate,
                            planEndDate == null ? selectedDate : planEndDate,
                            LocalDate.fromCalendar(originalUpperBound),
                            repeatFrequency,
                            weekDays),
                    RecurringPlanEditFragment.this,
                    REQUEST_CHOOSE_REPETITION);
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "set_repeat_interval", "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SET_REPEAT_INTERVAL" + e);
            }
        }
    }

    private class MyNotificationReminderClickListener implements View.OnClickListener
{
    @Override
    public void onClick(View v) {

        TimePickerDialog timePicker = new TimePickerDialog(getActivity(), R.style.TrainingPlanDialog, new TimePickerDialog.OnTimeSetListener()
        {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute)
            {
                // Creates the calendar if it is missing, so the fields below have something to
                // set.
                if(notificationTime == null)
                {
                    notificationTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
                }
                // The date is pinned to selectedDate and only the hour and minute come from the
                // picker; seconds keep their old value.
                notificationTime.set(Calendar.YEAR, selectedDate.getYear());
                notificationTime.set(Calendar.MONTH, selectedDate.getMonth());
                notificationTime.set(Calendar.DAY_OF_MONTH, selectedDate.getDayOfMonth());
                notificationTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                notificationTime.set(Calendar.MINUTE, minute);

                String time = new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(appContext);
                notificationCell.setDescriptionText(time);
            }
        }, notificationTime.get(Calendar.HOUR_OF_DAY), notificationTime.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(appContext));
        timePicker.setTitle(null);
        timePicker.show();
    }
}
    private class MyTitleClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            TextInputDialog tid = new TextInputDialog();
            String originText = tpTitleCell.getDescriptionText();
            // When the cell still shows the hint text, the dialog opens empty instead of prefilled
            // with the hint.
            originText = originText.equals(getString(R.string.tp_title_hint)) ?  "" : originText;
            tid.setArguments(TextInputDialog.createArgs(TextInputDialog.InputType.TITLE,originText));
            // The entered title comes back as a TitleAddedEvent through the event bus to
            // onTitleAdded.
            tid.show(getChildFragmentManager(), TextInputDialog.class.getName());
        }
    }

    /**
     * Marks only the selected date's weekday, using the Monday-based index as in
     * onActivityResultSafe.
     */
    private void updateWeekDaysFromSelectedDate()
    {
        // Clears all seven flags, then sets the one for the selected date's weekday; an unmatched
        // value falls to Sunday, index 6.
        GregorianCalendar cal =new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
        for (int i = 0; i < 7; i++) {
            weekDays[i] = false;
        }
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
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
            case Calendar.SUNDAY:
            default:
                weekDays[6] = true;
                break;
        }
    }

    private class MyFetchSessionTemplateCallback implements FetchCallback<TrainingPlanSession>
    {
        @Override
        public void onFetched(TrainingPlanSession tps, UaException e)
        {
            // Results that arrive after the fragment is detached are dropped, since its activity
            // and views may be gone.
            if(!isAdded()) return;

            // A failed or empty fetch closes the screen and hides the toolbar spinner before
            // returning.
            if (e != null || tps == null) {
                MmfLogger.error("Training Plan Session Template fetch failed", e);
                Toast.makeText(getActivity(), R.string.tp_error_retrieving_plan_info, Toast.LENGTH_SHORT).show();
                finish();
                getHostActivity().showToolbarLoadingSpinner(false);
                return;
            }

            sessionTemplate = tps;

            try {
                // Only the first exercise of the template is read. An empty list throws here, and
                // the catch below handles it.
                TrainingPlanExercise exercise = tps.getExercises().get(0); //only the first exercise of the template is edited
                String activityTypeRef = exercise.getActivityType();
                if (activityTypeRef != null && activityTypeRef.length() > 0) {
                    try {
                        ActivityTypeRef.Builder builder = ActivityTypeRef.getBuilder();
                        builder.setActivityTypeId(activityTypeRef);
                        ActivityTypeRef atRef = builder.build();
                        // Looks the type up by id and keeps it as the original as well; if the
                        // lookup throws, activityType stays as it was, and at first load initView
                        // then falls back to the helper's type.
                        activityType = activityTypeManager.fetchActivityType(atRef);
                        originalActivityType = activityType;
                    } catch (Exception e2) {
                        MmfLogger.error("Error extracting activity type");
                    }
                }

                // Null totals leave the -1 sentinel, and the original is copied either way, so an
                // untouched value is never sent.
                if (exercise.getDurationTotal() != null) {
                    durationInSecs = exercise.getDurationTotal();
                }
                originalDurationInSecs = durationInSecs;

                if (exercise.getDistanceTotal() != null) {
                    distanceInMeters = exercise.getDistanceTotal();
                }
                originalDistanceInMeters = distanceInMeters;

                // The template's time is kept as both current and original start time; initView
                // turns it into selectedTime.
                startTime = sessionTemplate.getTime();
                originalStartTime = startTime;

                // prepareEditMode runs inside the try, so an exception while building the form
                // also shows the error toast and closes the screen.
                prepareEditMode();
            } catch (Exception e3) {
                MmfLogger.error("Training Plan Session Template fetch failed", e3);
                Toast.makeText(getActivity(), R.string.tp_error_retrieving_plan_info, Toast.LENGTH_SHORT).show();
                finish();
            }
            getHostActivity().showToolbarLoadingSpinner(false);
        }
    }

    private class MyFetchTpCallback implements FetchCallback<TrainingPlanRecurring>
    {
        @Override
        public void onFetched(TrainingPlanRecurring trainingPlanRecurring, UaException e)
        {
            if(!isAdded()) return;

            // An error goes to exceptionHandler; a null plan without an error shows a generic
            // toast; both close the screen.
            if(e != null || trainingPlanRecurring == null)
            {
                if(e != null)
                {
                    exceptionHandler.handleException("Training Plan fetch failed", e);
                }
                else
                {
                    Toast.makeText(RecurringPlanEditFragment.this.getActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                }

                finish();
            }
            else
            {
                // The plan is cast to its implementation class because the patch builder and the
                // patch callback work from it.
                plan = (TrainingPlanRecurringImpl) trainingPlanRecurring;

                // The session template is located through the plan's session_template link, and
                // its numeric id is parsed from that href the same way as the plan's.
                String sessionTemplateRef = plan.getLink("session_template").getHref();

                TrainingPlanSessionRef tpsRef = new TrainingPlanSessionRef(String.valueOf(TrainingPlanUtil.parseHrefId(sessionTemplateRef)), sessionTemplateRef);

                trainingPlanSessionManager.fetchTrainingPlanSession(tpsRef, CachePolicy.NETWORK_ONLY, new MyFetchSessionTemplateCallback());
            }
        }
    }

    private class MyPatchTpCallBack implements CreateCallback<TrainingPlanRecurring>
    {
        @Override
        public void onCreated(TrainingPlanRecurring tp, UaException error)
        {
            if(!isAdded()) return;

            // A failed patch keeps the screen open with the user's edits and discards the builder;
            // the form is re-enabled below so the user can try again.
            if(error != null || tp == null)
            {
                if(error != null)
                    exceptionHandler.handleException("Training Plan patching failed", error);
                tpBuilder = null;
            }
            else
            {
                MmfLogger.debug("callback ref = " + tp.getRef().getHref());
                if(terminatingPlan) Toast.makeText(getActivity(), R.string.tp_plan_stopped, Toast.LENGTH_SHORT).show();

                // Clears the local session store so it holds nothing from before the change.
                TrainingPlanSessionDatabase db = TrainingPlanSessionDatabase.getInstance(appContext);
                db.deleteAll();

                // A stop is passed on as a delete and any other patch as an edit; both open the
                // dashboard's plan tab.
                finishWithCalendarRefresh(terminatingPlan, !terminatingPlan);
            }
            // Runs on success and failure alike, clearing awaitingResponse so the menu works
            // again.
            setViewEnabled(true, false);
            getHostActivity().showToolbarLoadingSpinner(false);
        }
    }

    private class MyDeleteTpCallBack implements DeleteCallback<TrainingPlanRef>
    {
        @Override
        public void onDeleted(TrainingPlanRef trainingPlanRef, UaException error)
        {
            if(!isAdded()) return;

            if(error != null)
            {
                // On failure the screen stays open and the form is re-enabled below.
                exceptionHandler.handleException("Training Plan delete failed", error);
            }
            else
            {
                Toast.makeText(RecurringPlanEditFragment.this.getActivity(), getString(R.string.tp_plan_deleted), Toast.LENGTH_SHORT).show();

                TrainingPlanSessionDatabase db = TrainingPlanSessionDatabase.getInstance(appContext);
                db.deleteAll();

                finishWithCalendarRefresh(true, false);
            }
            setViewEnabled(true, false);
            getHostActivity().showToolbarLoadingSpinner(false);
            try {
                // Logged after the delete result arrives, whether it succeeded or failed.
                RecurringPlanEditFragment.this.analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "Yes");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
            }
        }
    }

    private void handleBottomSeparatorVisibility()
    {
        // The bottom separator is hidden when the content is at least as tall as the scroll view;
        // content 1200 px tall in a 900 px view hides it.
        if(tpScrollView.getChildAt(0).getHeight() >= tpScrollView.getHeight())
        {
            notificationCell.setSeparatorVisibility(false);
        }
        else
        {
            notificationCell.setSeparatorVisibility(true);
        }
    }

    private void showDurationPicker() {
        DurationPickerDialogFragment custom = new DurationPickerDialogFragment();

        Bundle args = new Bundle();
        // An unset duration opens the picker at zero.
        args.putLong("ARG_INITIAL_DURATION", durationInSecs == -1 ? 0 : (long)durationInSecs);
        custom.setListener(this);
        custom.setArguments(args);
        if(getActivity() != null && !getActivity().isFinishing()) {

            try {
                custom.show(getFragmentManager(), "duration");
                try {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_duration", "custom_plan");
                } catch (Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DURATION" + e);
                }
            } catch (IllegalStateException e) {
                MmfLogger.error("Error showing duration picker: " + e.toString());
            }
        }
    }

    private void showDistancePicker() {
        DistancePickerDialogFragment customDistancePicker = new DistancePickerDialogFragment();

        Bundle args = new Bundle();
        /*default 3 miles/5 k to start if no distance has been set yet*/
        args.putDouble("ARG_INITIAL_DISTANCE", distanceInMeters >= 0 ? distanceInMeters : distanceFormat.useImperialForDistance() ? Utils.milesToMeters(3) : 5000);

        final int MIN_VALUE_METRIC = 0;
        final int MAX_VALUE_METRIC = 300;
        final int MIN_VALUE_IMPERIAL = 0;
        final int MAX_VALUE_IMPERIAL = 200;
        // The limits are handed to the picker in whole picker units: 0 to 200 for imperial and 0
        // to 300 for metric.
        args.putInt("ARG_MIN_VALUE", distanceFormat.useImperialForDistance() ? MIN_VALUE_IMPERIAL : MIN_VALUE_METRIC);
        args.putInt("ARG_MAX_VALUE", distanceFormat.useImperialForDistance() ? MAX_VALUE_IMPERIAL : MAX_VALUE_METRIC);

        customDistancePicker.setListener(this);
        customDistancePicker.setArguments(args);

        if(getActivity() != null && !getActivity().isFinishing()) {

            try {
                customDistancePicker.show(getFragmentManager(), "distance");
                try {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_distance", "custom_plan");
                } catch (Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DISTANCE" + e);
                }
            } catch (IllegalStateException e) {
                MmfLogger.error("Error showing distance picker: " + e.toString());
            }
        }
    }

    @Override
    public void durationSet(long durationInMillis) {

        // Long division drops the fraction before Math.round, so 90,500 ms becomes 90 seconds.
        durationInSecs = (double)Math.round(durationInMillis/1000);
        durationCell.setDescriptionText(durationFormat.format((int) durationInSecs));
    }

    @Override
    public void distanceSet(String distanceString, double distanceMeters, boolean distanceUsesImperial) {
        distanceInMeters = (float) distanceMeters;
        // The picker's own display string is ignored; the label is rebuilt from the meter value
        // with the current unit.
        distanceCell.setDescriptionText(distanceFormat.format(distanceMeters) + " " + distanceFormat.getUnits());
    }

    @Override
    public void dialogCanceled() {}
}
