/*
 * Drives the screen for editing an existing recurring training plan, holding both the values being
 * edited and the server values they are compared against. fetchTrainingPlanAndSession loads the
 * plan from the network and snapshots it, then MyFetchSessionTemplateCallback loads its session
 * template and records the first exercise's activity type, duration and distance. It also fills
 * the views. The update* methods and the reminder switch write user edits into recurringPlan and
 * the working fields. The Done listener then builds a patch from what differs and sends it, or
 * calls EditsFinishedListener when nothing changed. Every view setter must run before the fetch,
 * because both fetch callbacks and setViewDisabled write to all the views.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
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
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Controller handling utility functions and data for the Edit Custom Plan page
 */
public class EditCustomPlanController extends BaseController {

    /**
     * Hilt builds this with an empty constructor and fills the annotated fields below by field
     * injection.
     */
    @Inject
    public EditCustomPlanController() {
    }

    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject ActivityTypeManager activityTypeManager;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    /**
     * Used for the patch builder and both patch calls; fetching goes through
     * trainingPlanRecurringManager instead.
     */
    @Inject TrainingPlanRecurringManager tpManager;
    @Inject TrainingPlanRecurringManager trainingPlanRecurringManager;
    @Inject TrainingPlanSessionManager trainingPlanSessionManager;
    @Inject TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;

    /**
     * Activity context used for toasts, string resources, the locale used by register and
     * locale-formatted reminder times.
     */
    @Inject @ActivityContext Context context;

    private Button doneButton;
    private DateFormat dateFormat;
    private EditText titleEditText;
    private TextView activityTypeTextView;
    private TextView durationTextView;
    private TextView distanceTextView;
    private TextView endDateTextView;
    private TextView endPlanButton;
    private TextView reminderTimeTextView;
    /**
     * Receives the result of the patch sent from the Done button; unregister sets it to null.
     */
    private CreateCallback<TrainingPlanRecurring> patchCallback;
    private CreateCallback<TrainingPlanRecurring> endTrainingPlanCallback;
    /**
     * Replaced with a fresh patch builder on each validateAndBuildPlan or
     * validateAndBuildPlanForStop call, so values from an earlier build are not carried over.
     */
    private TrainingPlanRecurringBuilder tpBuilder;
    private TrainingPlanSession sessionTemplate;
    private SwitchCompat reminderSwitch;
    private LinearLayout switchLinearLayoutContainer;
    private EditsFinishedListener editsFinishedListener;

    /**
     * Set only once a plan is loaded, by updateFieldsWithTrainingPlan or
     * updateNotificationTextView, and read by validateAndBuildPlan and
     * updateWeekDaysWithBoolArray.
     */
    private Calendar notificationTime;
    private ActivityType activityType;
    private ActivityType originalActivityType;
    /**
     * -1 means no value; validateAndBuildPlan never writes a -1 duration or distance into the
     * patch. A value stays -1 when the loaded exercise has none and the user never set one.
     */
    private double durationInSecs = -1;
    private double originalDurationInSecs;
    private double distanceInMeters = -1;
    private double originalDistanceInMeters;
    /**
     * recurringPlan is the working plan that the update* methods mutate, while
     * originalRecurringPlan is the snapshot that edits are compared against.
     */
    private TrainingPlanRecurringImpl recurringPlan;
    private TrainingPlanRecurringImpl originalRecurringPlan;
    private TrainingPlanRepetitionFrequency originalRepeatFrequency;
    private TrainingPlanRepetitionFrequency updatedRepeatFrequency;

    public EditCustomPlanController setTrainingPlanPatchedCallback(CreateCallback<TrainingPlanRecurring> callback) {
        this.patchCallback = callback;
        return this;
    }

    public EditCustomPlanController setTrainingPlanEndCallback(CreateCallback<TrainingPlanRecurring> endPlanCallback) {
        this.endTrainingPlanCallback = endPlanCallback;
        return this;
    }

    /**
     * Compares each edited value with the snapshot and fills a patch builder with only the changed
     * plan fields, except week days, which are always set. Returns null when nothing differs,
     * which the Done listener treats as "no request needed".
     */
    private TrainingPlanRecurringImpl validateAndBuildPlan() {
        boolean needsUpdate = false;
        tpBuilder = tpManager.getPatchBuilder(recurringPlan);
        tpBuilder.setType(TrainingPlanType.RECURRING);
        boolean exerciseEdited = false;
        TrainingPlanSessionBuilder sessionBuilder = new TrainingPlanSessionBuilderImpl(true);
        boolean sessionEdited = false;

        String newName = this.getTitleText();
        // A new title counts only when it is non-empty and differs from the stored name, or when
        // the stored name is null. For example, a stored "Run" and an empty field gives no change.
        // getTitleText never returns null.
        if((originalRecurringPlan.getName() == null && newName != null || originalRecurringPlan.getName() != null && newName != null
                && !originalRecurringPlan.getName().equals(newName)) && !newName.isEmpty()) {
            needsUpdate = true;
            sessionEdited = true;
            tpBuilder.setName(newName);
            sessionBuilder.setTitle(newName);
        }

        // Objects.equals treats two null end dates as equal and does not throw when only one of
        // them is null.
        if(!Objects.equals(originalRecurringPlan.endDate, recurringPlan.endDate)) {
            needsUpdate = true;
            tpBuilder.setEndDate(recurringPlan.endDate);
        }

        // Enum identity check against the frequency captured at load; any value other than
        // BI_WEEKLY or ONCE is written as WEEKLY through the default branch.
        if(originalRepeatFrequency != recurringPlan.getRepeats()){
            needsUpdate = true;
            switch(recurringPlan.getRepeats()){
                case BI_WEEKLY:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.BI_WEEKLY);
                    break;
                default:
                case WEEKLY:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.WEEKLY);
                    break;
                case ONCE:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.ONCE);
                    break;
            }
        }

        // Week days are always written into the patch, and a change to them sets needsUpdate.
        List<WeekDay> newWeekDays = getWeekday(null);
        // Compared as sets, so order does not matter; for example, [MONDAY, WEDNESDAY] equals
        // [WEDNESDAY, MONDAY]. getWeekday(null) reads recurringPlan through getWeekdayArray and
        // returns the days in Sunday-to-Saturday order.
        if(!new HashSet<>(originalRecurringPlan.getWeekDays()).equals(new HashSet<>(newWeekDays))) {
            needsUpdate = true;
        }
        tpBuilder.setWeekDays(newWeekDays);

        // The time is written as a 24-hour string with Locale.US digits so it can be compared
        // textually with the stored value; for example, 6:30 PM becomes "18:30:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        boolean isChecked = reminderSwitch.isChecked();
        if(originalRecurringPlan.notificationReminder.booleanValue() != isChecked) {
            needsUpdate = true;
            tpBuilder.setHasNotificationReminders(isChecked);
        }

        String newTime = simpleDateFormat.format(notificationTime.getTime());
        if(!originalRecurringPlan.notificationReminderTime.equals(newTime)) {
            needsUpdate = true;
            tpBuilder.setNotificationReminderTime(newTime);
        }

        TrainingPlanExerciseBuilder exerciseBuilder = new TrainingPlanExerciseBuilderImpl();
        // Activity types are compared by their localized display names, not by their refs.
        String originalLocaleName = activityTypeManagerHelper.getNameLocale(originalActivityType);
        String newLocaleName = activityTypeManagerHelper.getNameLocale(activityType);
        if(!originalLocaleName.equals(newLocaleName)) {
            needsUpdate = true;
            exerciseEdited = true;
            sessionEdited = true;
            exerciseBuilder.setActivityType(activityType.getRef().getHref());
        }

        // Sends the duration only when it is set and differs from the loaded value; the distance
        // check below follows the same rule.
        if(originalDurationInSecs != durationInSecs && durationInSecs != -1) {
            needsUpdate = true;
            exerciseEdited = true;
            sessionEdited = true;
            exerciseBuilder.setDurationTotal(durationInSecs);
        }

        if(originalDistanceInMeters != distanceInMeters && distanceInMeters != -1) {
            needsUpdate = true;
            exerciseEdited = true;
            sessionEdited = true;
            exerciseBuilder.setDistanceTotal(distanceInMeters);
        }

        // A title-only edit sends a session template with the new title and no exercise. An
        // exercise is added only when activity, duration or distance changed, and it carries only
        // those changed values.
        if(sessionEdited){
            if(exerciseEdited){
                sessionBuilder.addExercise(exerciseBuilder.build());
            }
            tpBuilder.setSessionTemplate(sessionBuilder.build());
        }

        if(needsUpdate) {
            return (TrainingPlanRecurringImpl) tpBuilder.build();
        } else {
            return null;
        }
    }

    /**
     * The stop patch carries only the recurring type and the stopped flag; no other user edits are
     * included.
     */
    private TrainingPlanRecurring validateAndBuildPlanForStop() {
        tpBuilder = tpManager.getPatchBuilder(recurringPlan);
        tpBuilder.setType(TrainingPlanType.RECURRING);
        tpBuilder.setStopped(true);
        return tpBuilder.build();
    }

    /**
     * Generates a full copy of the server fetched training plan recurring object as the original so
     * it's attributes cannot be modified.
     */
    public void createCopyOfOriginalTrainingPlan(TrainingPlanRecurringImpl tp) {
        originalRecurringPlan = new TrainingPlanRecurringImpl(tp);
    }

    /**
     * Transforms the LocalDate being repeated to a boolean array depending on the day of the week
     * @return A boolean array representing the days of the week to repeat once
     */
    public boolean[] createRepeatOnceWeekArray(@NonNull LocalDate dateOfWeekToRepeat){
        // Index order is Sunday=0 through Saturday=6, the same mapping used by getWeekday and
        // getWeekdayArray.
        boolean[] weekdays = new boolean[7]; // Sunday to Saturday (0 to 6)
        for(int i = 0; i < 7; i++){
            weekdays[i] = false;
        }

        Calendar startDate = Utils.getCalendarFromLocalDate(dateOfWeekToRepeat);
        // Marks exactly one day; for example, a date falling on a Wednesday gives an array in
        // which only index 3 is true.
        switch(startDate.get(Calendar.DAY_OF_WEEK)){
            case Calendar.SUNDAY:
                weekdays[0] = true;
                break;
            case Calendar.MONDAY:
                weekdays[1] = true;
                break;
            case Calendar.TUESDAY:
                weekdays[2] = true;
                break;
            case Calendar.WEDNESDAY:
                weekdays[3] = true;
                break;
            case Calendar.THURSDAY:
                weekdays[4] = true;
                break;
            case Calendar.FRIDAY:
                weekdays[5] = true;
                break;
            case Calendar.SATURDAY:
                weekdays[6] = true;
                break;
        }
        return weekdays;
    }

    /**
     * Stops the training plan on the server
     */
    public void endTrainingPlan() {
        // Result goes to endTrainingPlanCallback, which is null after unregister.
        tpManager.patchTrainingPlanRecurring(validateAndBuildPlanForStop(), recurringPlan.getRef(),
                endTrainingPlanCallback);
    }

    public void fetchTrainingPlanAndSession(String href){
        // Both the parsed id and the full href go into the ref. NETWORK_ONLY makes the edit screen
        // start from server data rather than a cached copy.
        long tpId = TrainingPlanUtil.parseHrefId(href);
        TrainingPlanRef tpRef = new TrainingPlanRef(String.valueOf(tpId), href);
        trainingPlanRecurringManager.fetchTrainingPlanRecurring(tpRef, CachePolicy.NETWORK_ONLY, new MyFetchTpCallback());
    }

    /**
     * This and the getters below that read recurringPlan need a finished fetch; recurringPlan is
     * unset before that.
     */
    public LocalDate getEndDate() {
        return recurringPlan.getEndDate();
    }

    public Calendar getNotificationTime() {
        return notificationTime;
    }

    public double getRaceDistance() {
        return distanceInMeters;
    }

    public double getRaceDuration() {
        return durationInSecs;
    }

    public TrainingPlanRepetitionFrequency getRepeatFrequency() {
        return recurringPlan.getRepeats();
    }

    public LocalDate getStartDate() {
        return recurringPlan.getStartDate();
    }

    /**
     * Returns "" rather than null, so an empty field reads as "no title change" in
     * validateAndBuildPlan.
     */
    public String getTitleText() {
        if(titleEditText.getText() != null) {
            return titleEditText.getText().toString();
        }
        return "";
    }

    /**
     * With null, converts the working plan's days; otherwise the caller's array must have at least
     * 7 entries. For example, {false,true,false,true,false,false,false} gives [MONDAY, WEDNESDAY],
     * always in Sunday-to-Saturday order.
     */
    public List<WeekDay> getWeekday(boolean[] weekday) {
        List<WeekDay> weekdays = new ArrayList<>();
        boolean[] weekdayBoolean;
        if(weekday == null){
            weekdayBoolean = getWeekdayArray();
        } else {
            weekdayBoolean = weekday;
        }

        if(weekdayBoolean[0])
            weekdays.add(WeekDay.SUNDAY);

        if(weekdayBoolean[1])
            weekdays.add(WeekDay.MONDAY);

        if(weekdayBoolean[2])
            weekdays.add(WeekDay.TUESDAY);

        if(weekdayBoolean[3])
            weekdays.add(WeekDay.WEDNESDAY);

        if(weekdayBoolean[4])
            weekdays.add(WeekDay.THURSDAY);

        if(weekdayBoolean[5])
            weekdays.add(WeekDay.FRIDAY);

        if(weekdayBoolean[6])
            weekdays.add(WeekDay.SATURDAY);

        return weekdays;
    }

    /**
     * Inverse of getWeekday: each WeekDay present in the working plan sets its Sunday-based index.
     */
    public boolean[] getWeekdayArray(){
        boolean[] weekday = new boolean[7];
        List<WeekDay> weekDayList = recurringPlan.getWeekDays();

        if(weekDayList.contains(WeekDay.SUNDAY))
            weekday[0] = true;

        if(weekDayList.contains(WeekDay.MONDAY))
            weekday[1] = true;

        if(weekDayList.contains(WeekDay.TUESDAY))
            weekday[2] = true;

        if(weekDayList.contains(WeekDay.WEDNESDAY))
            weekday[3] = true;

        if(weekDayList.contains(WeekDay.THURSDAY))
            weekday[4] = true;

        if(weekDayList.contains(WeekDay.FRIDAY))
            weekday[5] = true;

        if(weekDayList.contains(WeekDay.SATURDAY))
            weekday[6] = true;

        return weekday;
    }

    @Override
    public BaseController register() {
        // Builds a short date format in the device configuration's locale; call register before
        // relying on dateFormat.
        dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT,
                context.getResources().getConfiguration().locale);
        return this;
    }

    public EditCustomPlanController setActivityTypeTextView(TextView textView) {
        this.activityTypeTextView = textView;
        return this;
    }

    public EditCustomPlanController setDistanceTextView(TextView textView){
        this.distanceTextView = textView;
        return this;
    }

    public EditCustomPlanController setDoneButton(Button button) {
        this.doneButton = button;
        // The Done handler is attached as soon as the button is supplied, so clicks before a plan
        // loads reach validateAndBuildPlan with no plan fields set.
        doneButton.setOnClickListener(new DoneButtonOnClickListener());
        return this;
    }

    public EditCustomPlanController setDurationTextView(TextView textView) {
        this.durationTextView = textView;
        return this;
    }

    public EditCustomPlanController setEditsFinishedListener(EditsFinishedListener finishListener) {
        this.editsFinishedListener = finishListener;
        return this;
    }

    public EditCustomPlanController setEndDateTextView(TextView textView){
        this.endDateTextView = textView;
        return this;
    }

    public EditCustomPlanController setEndPlanButton(TextView button) {
        this.endPlanButton = button;
        return this;
    }

    public EditCustomPlanController setReminderSwitchView(SwitchCompat button){
        this.reminderSwitch = button;
        // Attached before the plan loads, so the setChecked call in updateFieldsWithTrainingPlan
        // fires this listener whenever the loaded value differs from the switch's current state.
        reminderSwitch.setOnCheckedChangeListener(new MyReminderSwitchListener());

        return this;
    }

    public EditCustomPlanController setReminderSwitchContainer(LinearLayout switchLinearLayoutContainer){
        this.switchLinearLayoutContainer = switchLinearLayoutContainer;
        return this;
    }

    public EditCustomPlanController setReminderTextView(TextView textView){
        this.reminderTimeTextView = textView;
        return this;
    }

    public EditCustomPlanController setTitleEditText(EditText editText) {
        this.titleEditText = editText;
        return this;
    }

    /**
     * Fetches the training plan recurring object and the session information of the first exercise
     */
    public class MyFetchTpCallback implements FetchCallback<TrainingPlanRecurring> {

        @Override
        public void onFetched(TrainingPlanRecurring entity, UaException exception) {
            if (exception == null && entity != null) {
                // Keeps the fetched object as the working plan and snapshots it before any edits
                // can reach it, then follows its "session_template" link to fetch the session.
                recurringPlan = (TrainingPlanRecurringImpl) entity;
                createCopyOfOriginalTrainingPlan(recurringPlan);
                long sessionId = TrainingPlanUtil.parseHrefId(recurringPlan.getLink("session_template").getHref());
                TrainingPlanSessionRef sessionTemplateRef = new TrainingPlanSessionRef(String.valueOf(sessionId), recurringPlan.getLink("session_template").getHref());
                trainingPlanSessionManager.fetchTrainingPlanSession(sessionTemplateRef,CachePolicy.NETWORK_ONLY,new MyFetchSessionTemplateCallback());

            } else {

                // On failure, disables every view; the view setters must already have been called.
                Toast.makeText(context, context.getString(R.string.tp_error_retrieving_plan_info), Toast.LENGTH_LONG).show();

                setViewDisabled();
            }
        }
    }

    /**
     * Fetches the first exercise object in the training plan session and extracts the activity type,
     * duration, and distance
     */
    public class MyFetchSessionTemplateCallback implements FetchCallback<TrainingPlanSession> {

        @Override
        public void onFetched(TrainingPlanSession entity, UaException exception) {
            if(exception == null && entity != null) {
                //get session template and first exercise in session
                sessionTemplate = entity;
                // Only the first exercise is read; the template is expected to contain at least
                // one, and this call sits outside the try below.
                TrainingPlanExercise exercise = sessionTemplate.getExercises().get(0);
                try {

                    String activityTypeId = exercise.getActivityType();
                    if (activityTypeId != null && activityTypeId.length() > 0) {
                        try {
                            ActivityTypeRef.Builder atRefBuilder = ActivityTypeRef.getBuilder();
                            atRefBuilder.setActivityTypeId(activityTypeId);
                            ActivityTypeRef activityTypeRef = atRefBuilder.build();
                            // This is used to see if there's a difference between this and the activity type of a patched TR
                            activityType = activityTypeManager.fetchActivityType(activityTypeRef);
                            // Holds the same reference as activityType; updateActivityTypeTextView
                            // later replaces the field instead of mutating it, so this keeps the
                            // loaded value.
                            originalActivityType = activityType;
                        } catch (Exception e) {
                            MmfLogger.error("Error extracting activity type");
                        }
                    }

                    // When the exercise has no duration, the previous value is kept, which is -1
                    // on a first load; the snapshot below copies whichever value results.
                    if (exercise.getDurationTotal() != null) {
                        durationInSecs = exercise.getDurationTotal();
                    }

                    // This is used to see if there's a difference between this and the duration of a patched TR
                    originalDurationInSecs = durationInSecs;

                    if (exercise.getDistanceTotal() != null) {
                        distanceInMeters = exercise.getDistanceTotal();
                    }
                    originalDistanceInMeters = distanceInMeters;
                    // Captured before updateFieldsWithTrainingPlan writes the same frequency back
                    // through updateRepeatActivityTextView.
                    originalRepeatFrequency = recurringPlan.getRepeats();

                    // Filling the views is inside the try, so a failure while filling them is
                    // logged, shown to the user and disables the screen.
                    updateFieldsWithTrainingPlan(recurringPlan, exercise, activityType);

                } catch (Exception e) {
                    MmfLogger.error("Training Plan Session Template fetch failed", e);
                    Toast.makeText(context, context.getString(R.string.tp_error_retrieving_plan_info), Toast.LENGTH_LONG).show();
                    setViewDisabled();
                }
            } else {
                Toast.makeText(context, context.getString(R.string.tp_error_retrieving_plan_info), Toast.LENGTH_LONG).show();

                setViewDisabled();
            }
        }
    }

    /**
     * Disable all views when the plan information cannot be retrieved
     */
    public void setViewDisabled() {
        // Every view field is dereferenced, so all view setters must have run before this is
        // called.
        reminderTimeTextView.setEnabled(false);
        endDateTextView.setEnabled(false);
        durationTextView.setEnabled(false);
        distanceTextView.setEnabled(false);
        activityTypeTextView.setEnabled(false);
        titleEditText.setEnabled(false);
        reminderSwitch.setEnabled(false);
        endPlanButton.setEnabled(false);
        doneButton.setEnabled(false);
    }

    @Override
    public BaseController unregister() {
        // Only the callbacks are dropped; a Done or End action after this sends its patch with a
        // null callback.
        endTrainingPlanCallback = null;
        patchCallback = null;
        return this;
    }

    /**
     * Sets the selected activity type and shows its localized name
     */
    public void updateActivityTypeTextView(ActivityType newActivityType) {
        // validateAndBuildPlan detects the change by comparing this type's localized name with the
        // loaded one.
        this.activityType = newActivityType;
        activityTypeTextView.setText(activityTypeManagerHelper.getNameLocale(newActivityType));
    }

    /**
     * Sets the distance in meters and updates the distance text.
     */
    public void updateDistanceText(double distance) {
        this.distanceInMeters = distance;

        distanceTextView.setText(distanceFormat.format(distance, true,true));
    }

    /**
     * Sets the duration in seconds from a value in milliseconds and updates the duration text.
     */
    public void updateDurationText(long duration) {
        // The cast binds before the division: the long is narrowed to int first, and then integer
        // division drops sub-second parts. For example, 95,500 ms gives 95 seconds; values above
        // Integer.MAX_VALUE wrap during the narrowing.
        durationInSecs = (int) duration / 1000;
        durationTextView.setText(durationFormat.format((int) durationInSecs, true));
    }

    /**
     * Update the views on the EditCustomPlanFragment when an existing TrainingPlan has been loaded
     */
    public void updateFieldsWithTrainingPlan(TrainingPlanRecurringImpl trainingPlan,
                                             TrainingPlanExercise exercise,
                                             ActivityType activityType){

        this.recurringPlan = trainingPlan;

        // Applies the stored reminder time string to a calendar holding the current date.
        notificationTime = Utils.setTimeInCalendar(new GregorianCalendar(), trainingPlan.notificationReminderTime);
        reminderSwitch.setChecked(trainingPlan.notificationReminder);
        Calendar cl = notificationTime;
        reminderTimeTextView.setText(new DateTime(cl.getTimeInMillis()).getLocaleTime(context));

        // Besides setting the text, this writes the same end date and frequency back into
        // recurringPlan.
        updateRepeatActivityTextView(trainingPlan.endDate, trainingPlan.getRepeats());

        if (exercise.getDurationTotal() != null) {
            durationTextView.setText(durationFormat.formatText(exercise.getDurationTotal().intValue()));
        }
        titleEditText.setText(trainingPlan.getName());
        activityTypeTextView.setText(activityTypeManagerHelper.getNameLocale(activityType));
        if (exercise.getDistanceTotal() != null) {
            distanceTextView.setText(distanceFormat.format(exercise.getDistanceTotal(), true, true));
        }

        // The loaded state is applied directly, without the expand or collapse animation the
        // switch listener uses.
        switchLinearLayoutContainer.setVisibility(recurringPlan.notificationReminder ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the notification reminder time and updates its text
     */
    public void updateNotificationTextView(Calendar time) {
        notificationTime = time;
        reminderTimeTextView.setText(new DateTime(time.getTimeInMillis()).getLocaleTime(context));
    }

    /**
     * Used when the user wants to change the "Repeat" value of the plan (Repeat once, Repeat weekly,
     * Repeat every two weeks, and changing the date of the repeat once date)
     * @param frequency One of Once, Weekly, and BiWeekly and the TrainingPlanRepetitionFrequency of
     *                  TrainingPlan must be one of these values
     */
    public void updateRepeatActivityTextView(LocalDate selectedTime, TrainingPlanRepetitionFrequency frequency){

        // Edits go straight into the working plan; validateAndBuildPlan compares them with the
        // snapshot.
        recurringPlan.endDate = selectedTime;
        recurringPlan.setRepeats(frequency);

        // ONCE and any unlisted value show only the date. WEEKLY and BI_WEEKLY wrap the date in
        // their format strings. The class name is fully qualified because a different
        // TrainingPlanUtil is imported.
        switch(frequency) {
            case ONCE:
                endDateTextView.setText(com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(recurringPlan.getEndDate()));
                break;
            case WEEKLY:
                endDateTextView.setText(String.format(context.getString(R.string.tp_session_frequency_one_week),
                        com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(recurringPlan.getEndDate())));
                break;
            case BI_WEEKLY:
                endDateTextView.setText(String.format(context.getString(R.string.tp_session_frequency_two_weeks),
                        com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(recurringPlan.getEndDate())));
                break;
            default:
                endDateTextView.setText(com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(recurringPlan.getEndDate()));
        }
    }

    /**
     * Sets the plan's week days from a Sunday to Saturday boolean array
     */
    public void updateWeekDaysWithBoolArray(boolean[] daysOfWeeks) {
        // Stores the days in the working plan and re-renders the reminder time text from
        // notificationTime, which must already be set.
        recurringPlan.weekDays = getWeekday(daysOfWeeks);
        reminderTimeTextView.setText(new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(context));
    }

    /**
     * Reminder switch listener. Updates the container visibility based on whether or not Notification
     * Reminders is enabled
     */
    public class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Sent on every change, including programmatic setChecked calls during loading.
            trainingPlanAnalyticHelper.sendToggleAnalyticEvent("training_plan_edit_custom_plan", isChecked);

            if (isChecked) {
                // Both animations last 200 ms; the final visibility is set in
                // MyReminderContainerAnimationListener when the animation ends.
                AnimUtils.expandView(switchLinearLayoutContainer, 200L, -1, new MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType.ANIMATION_VISIBLE));

            } else {
                AnimUtils.collapseView(switchLinearLayoutContainer, 200L, new MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType.ANIMATION_GONE));
            }
        }
    }

    /**
     * Animation listener for notification reminder container.
     * Hides or shows the container depending on the animation type.
     */
    public class MyReminderContainerAnimationListener implements Animation.AnimationListener {
        TrainingPlanScheduleController.AnimationType animationType;

        public MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType animationType) {
            this.animationType = animationType;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            switch (animationType) {
                case ANIMATION_GONE:
                    switchLinearLayoutContainer.setVisibility(View.GONE);
                    break;
                case ANIMATION_VISIBLE:
                    // Expects the container's grandparent to be a ScrollView. The screen scrolls
                    // to the bottom so the expanded reminder section is in view.
                    ScrollView scrollView = (ScrollView) switchLinearLayoutContainer.getParent().getParent();
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    switchLinearLayoutContainer.setVisibility(View.VISIBLE);

                    break;
            }
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // not used
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // not used
        }
    }

    /**
     * Occurs when the user hits the Done button on EditCustomPlanFragment. Checks if updates
     * are needed with validateAndBuildPlan()
     */
    public class DoneButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // A null result means nothing changed, so no request is sent and the listener is
            // called at once; otherwise, completion is reported only through patchCallback.
            TrainingPlanRecurringImpl newTrainingRecurring = validateAndBuildPlan();

            if (newTrainingRecurring != null) {
                tpManager.patchTrainingPlanRecurring(newTrainingRecurring, recurringPlan.getRef(), patchCallback);
            } else {
                editsFinishedListener.editsFinished();
            }
        }
    }

    /**
     * Implemented by the screen to learn that editing finished without a patch request.
     */
    public interface EditsFinishedListener{
        void editsFinished();
    }
}
