/*
 * Lets the user edit an existing custom recurring training plan. Each view in the layout gets a
 * click listener, and those views are handed to an injected EditCustomPlanController, which holds
 * the plan's editable values and fetches or ends the plan. Picker screens send their choices back
 * through onActivityResultSafe, which uses the request code to tell them apart, and dialogs send
 * theirs through listener inner classes; either way the value is passed to the controller, which
 * updates its views. The controller reports back through the edits-finished, patch and end
 * callbacks set here, which send analytics, hide the toolbar spinner and close with RESULT_OK.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanConfirmEndDialog;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class EditCustomPlanFragment extends Hilt_EditCustomPlanFragment {
    /**
     * Bundle key for the recurring plan reference; createArgs writes it and onCreateViewSafe reads
     * it back.
     */
    private static final String ARG_EDIT_PLAN = "ARG_EDIT_PLAN";
    /**
     * Result extra key for the serialized TrainingPlanRepetitionFrequency returned by the repeat
     * screen; it is public, so the same key can be referenced outside this class.
     */
    public static final String ARG_FREQUENCY = "ARG_FREQUENCY";

    /**
     * onActivityResultSafe tells the two picker results apart only by these request codes, so they
     * must stay distinct.
     */
    private static final int REQUEST_CHOOSE_ACTIVITY = 42;
    private static final int REQUEST_CHOOSE_REPETITION = 10001;
    public static final int CUSTOM_PLAN_REQUEST = 4242;

    /**
     * Receives every editable view in onCreateViewSafe and all user input and picker results; this
     * fragment only relays into it.
     */
    @Inject
    EditCustomPlanController editCustomPlanController;
    @Inject
    TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;
    @Inject
    TrainingPlanRecurringManager tpManager;
    @Inject
    TrainingPlanRepository trainingPlanRepository;

    private TextView endPlanButton;
    private TextView activityTypeTextView;

    /**
     * A null or empty reference makes onCreateViewSafe skip the fetch.
     */
    public static Bundle createArgs(String recurringPlanRef) {
        Bundle args = new Bundle();
        args.putString(ARG_EDIT_PLAN, recurringPlanRef);
        return args;
    }

    /**
     * This is the only place the screen sets a result: editsFinished, a successful patch and a
     * successful end all return RESULT_OK through here.
     */
    private void finishWithCalendarRefresh() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_edit_plan";
    }

    /**
     * Uses the same plan type and screen name pair as sendActivityTypeEditedEvent, so all edit
     * events from this screen carry identical attributes.
     */
    private void sendEditedAnalyticEvent(String analyticsEvent){
        analytics.trackGenericEvent(analyticsEvent, AnalyticsManager.mapOf("training_plan_type", "custom_plan",
                "screen_name","training_plan_custom_schedule"));
    }

    public void sendActivityTypeEditedEvent(){
        analytics.trackGenericEvent("training_plan_activity_edited", AnalyticsManager.mapOf("training_plan_type", "custom_plan",
                "screen_name","training_plan_custom_schedule"));
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Runs once per fragment creation, and the lifecycle places it before onCreateViewSafe
        // hands the controller its views.
        editCustomPlanController.register();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        // The title and the cancel-style up icon are applied only when a host activity and its
        // action bar exist.
        if(hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.edit_custom_plan));
            ActionBar actionBar = hostActivity.getSupportActionBar();
            if(actionBar != null){
                actionBar.setHomeAsUpIndicator(R.drawable.cancel_icon_dark);
            }
        }

        // The plan fetch is requested before the inflated views are set on the controller further
        // down.
        if(getArguments() != null) {
            String recurringPlanRef = getArguments().getString(ARG_EDIT_PLAN);
            if(recurringPlanRef != null && recurringPlanRef.length() > 0) {
                editCustomPlanController.fetchTrainingPlanAndSession(recurringPlanRef);
            }
        }

        View editCustomView = inflater.inflate(R.layout.fragment_edit_custom_plan, container, false);

        TextView reminderTime = (TextView) editCustomView.findViewById(R.id.reminder_time);
        reminderTime.setOnClickListener(new MyReminderTimeClickListener());

        TextView endDate = (TextView) editCustomView.findViewById(R.id.end_date);
        endDate.setOnClickListener(new MyRepeatActivityClickListener());

        TextView duration = (TextView) editCustomView.findViewById(R.id.duration);
        // Duration and distance share one listener class, which picks the dialog by its
        // ClickListenerType.
        duration.setOnClickListener(new MyTextListenersClickListener(TrainingPlanCustomActivityFragment.ClickListenerType.DURATION));

        TextView distance = (TextView) editCustomView.findViewById(R.id.distance);
        distance.setOnClickListener(new MyTextListenersClickListener(TrainingPlanCustomActivityFragment.ClickListenerType.DISTANCE));

        activityTypeTextView = (TextView) editCustomView.findViewById(R.id.activity_type);
        activityTypeTextView.setOnClickListener(new MyActivityTypeClickListener());

        endPlanButton = (TextView) editCustomView.findViewById(R.id.end_custom_plan);
        endPlanButton.setOnClickListener(new MyEndCustomPlanClickListener());

        // Each setter returns the controller, so one chain wires every view, the done button and
        // the three callbacks.
        editCustomPlanController.setDurationTextView(duration)
            .setDistanceTextView(distance)
            .setEndDateTextView(endDate)
            .setReminderSwitchContainer((LinearLayout)editCustomView.findViewById(R.id.reminder_section_container))
            .setReminderSwitchView((SwitchCompat) editCustomView.findViewById(R.id.reminder_switch))
            .setTitleEditText((EditText)editCustomView.findViewById(R.id.tp_title_edit_text))
            .setActivityTypeTextView(activityTypeTextView)
            .setEndPlanButton(endPlanButton)
            .setEditsFinishedListener(new MyEditsFinishedListener())
            .setTrainingPlanPatchedCallback(new MyPatchTpCallback())
            .setTrainingPlanEndCallback(new MyEndTpCallback())
            .setReminderTextView(reminderTime)
            .setDoneButton((Button)editCustomView.findViewById(R.id.done_button));

        return editCustomView;
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so cancelling a picker leaves the controller's
        // values unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_CHOOSE_REPETITION && data != null) {
                // The repeat screen returns the week-day booleans, the frequency and the end date
                // as extras under these keys.
                boolean[] weekDaysIntArray = data.getBooleanArrayExtra("ARG_WEEK_DAYS");
                TrainingPlanRepetitionFrequency trainingPlanRepetitionFrequency =
                        (TrainingPlanRepetitionFrequency) data.getSerializableExtra(ARG_FREQUENCY);
                LocalDate endDate = data.getParcelableExtra("ARG_PLAN_END_DATE");
                if(endDate != null) {
                    endDate = new LocalDate(endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
                    editCustomPlanController.updateRepeatActivityTextView(endDate, trainingPlanRepetitionFrequency);
                }

                // for a one-time plan, rebuild the week array from the chosen date and show the start date
                if(trainingPlanRepetitionFrequency == TrainingPlanRepetitionFrequency.ONCE){
                    weekDaysIntArray = editCustomPlanController.createRepeatOnceWeekArray(endDate);
                    endDate = editCustomPlanController.getStartDate();
                }

                // This runs for every repetition result, so the text view is set again after the
                // week days are applied; for ONCE it then shows the start date.
                editCustomPlanController.updateWeekDaysWithBoolArray(weekDaysIntArray);
                editCustomPlanController.updateRepeatActivityTextView(endDate, trainingPlanRepetitionFrequency);
            }

            // The extra key matches what ActivityTypesFragment puts in its result; analytics are
            // sent before the view is updated.
            if(requestCode == REQUEST_CHOOSE_ACTIVITY && data != null) {
                ActivityType activityType = data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
                sendActivityTypeEditedEvent();
                editCustomPlanController.updateActivityTypeTextView(activityType);
            }
        }
    }

    public class MyEditsFinishedListener implements EditCustomPlanController.EditsFinishedListener{
        @Override
        public void editsFinished() {
            // Returns early once detached, so finish is never called without a host activity.
            if(!isAdded() || getHostActivity() == null){
                return;
            }

            finishWithCalendarRefresh();
        }
    }

    public class MyActivityTypeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity host = getHostActivity();
            if(!isAdded() || host == null){
                return;
            }
            // Both options stay false for the activity type list opened from this screen.
            boolean perceivedUnits = false;
            boolean speedPaceMetric = false;
            host.show(ActivityTypesFragment.class, ActivityTypesFragment.createArgs(perceivedUnits, speedPaceMetric), EditCustomPlanFragment.this, REQUEST_CHOOSE_ACTIVITY);
        }
    }

    /**
     * Holds the last picker dialog shown and is replaced on each distance or duration click.
     */
    private BaseDialogFragment dialogFragment;

    /**
     * Any non-positive distance falls back to a default: with hasSpeedMetric true, an input of 0
     * becomes milesToMeters(3) with a maximum of 30; with it false, the input becomes 5000 metres
     * with a maximum of 50. The minimum is always 0.
     */
    public Bundle createDistanceDialogAttributes(double currentDistance, boolean hasSpeedMetric) {
        Bundle args = new Bundle();

        if(currentDistance <= 0){
            //set the default to 3 miles
            if(hasSpeedMetric) {
                currentDistance = Utils.milesToMeters(3f);
            }else{
                //5 kilometers
                currentDistance = 5000f;
            }
        }

        args.putDouble("ARG_INITIAL_DISTANCE", currentDistance);
        args.putInt("ARG_MIN_VALUE", 0);
        args.putInt("ARG_MAX_VALUE", (hasSpeedMetric? 30 : 50));

        return args;
    }

    /**
     * The duration is passed on unchanged, including zero; no default is applied, unlike the
     * distance dialog.
     */
    public Bundle createDurationDialogAttributes(long durationMillis) {
        Bundle args = new Bundle();

        args.putLong("ARG_INITIAL_DURATION", durationMillis);

        return args;
    }

    public class MyTextListenersClickListener implements View.OnClickListener {
        TrainingPlanCustomActivityFragment.ClickListenerType clickListenerType;

        public MyTextListenersClickListener(TrainingPlanCustomActivityFragment.ClickListenerType type) {
            clickListenerType = type;
        }

        @Override
        public void onClick(View view) {
            final FragmentActivity activity = getHostActivity();
            if(!isAdded() || activity == null){
                return;
            }

            switch(clickListenerType){
                case DISTANCE:
                    dialogFragment = new DistancePickerDialogFragment();
                    ((DistancePickerDialogFragment) dialogFragment).setListener(new MyOnDistanceSetListener());
                    // Because this is always true, an unset distance opens the picker at the
                    // 3-mile default with a maximum of 30.
                    boolean showAsMiles = true;
                    dialogFragment.setArguments(createDistanceDialogAttributes(editCustomPlanController.getRaceDistance(), showAsMiles));
                    sendEditedAnalyticEvent("training_plan_distance_edited");
                    break;
                case DURATION:
                    dialogFragment = new DurationPickerDialogFragment();
                    ((DurationPickerDialogFragment) dialogFragment).setListener(new MyOnDurationSetListener());
                    // The controller's duration is cast to long, which drops any fractional part
                    // before the picker sees it.
                    dialogFragment.setArguments(createDurationDialogAttributes((long)editCustomPlanController.getRaceDuration()));
                    sendEditedAnalyticEvent("training_plan_duration_edited");
                    break;
            }

            // Both pickers are shown under the same PACE_DIALOG tag.
            dialogFragment.show(activity.getSupportFragmentManager(), BaseTrainingPlanSignUpFragment.PACE_DIALOG);
        }
    }

    public class MyOnDistanceSetListener implements DistancePickerDialogFragment.OnDistanceSetListener {
        @Override
        public void distanceSet(String activityType, double distance, boolean shouldFetchSlots) {
            // Only the distance is used; the activity type and slot-fetch flag from the picker are
            // ignored, and cancelling keeps the previous value.
            editCustomPlanController.updateDistanceText(distance);
        }

        @Override
        public void dialogCanceled() {

        }
    };

    public class MyOnDurationSetListener implements DurationPickerDialogFragment.OnDurationSetListener{
        @Override
        public void durationSet(long durationMillis) {
            // The picked duration in milliseconds goes straight to the controller; cancelling
            // keeps the earlier value.
            editCustomPlanController.updateDurationText(durationMillis);
        }

        @Override
        public void dialogCanceled() {

        }
    }

    public class MyEndCustomPlanClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Uses the fragment's own fragment manager; the dialog is skipped when it is null or
            // the fragment is detached.
            FragmentManager fm = EditCustomPlanFragment.this.getFragmentManager();
            if(!isAdded() || fm == null){
                return;
            }

            TrainingPlanConfirmEndDialog trainingPlanConfirmEndDialog = new TrainingPlanConfirmEndDialog();
            trainingPlanConfirmEndDialog.setDialogListener(new TrainingPlanConfirmEndDialog.TrainingPlanConfirmEndPlanDialogListener() {
                @Override
                public void onContinue() {
                    // Only confirming ends the plan; the outcome arrives later in MyEndTpCallback.
                    editCustomPlanController.endTrainingPlan();
                }

                @Override
                public void onCancel() { }
            });

            trainingPlanConfirmEndDialog.show(fm, TrainingPlanConfirmEndDialog.class.toString());
        }
    }

    public class MyRepeatActivityClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            HostActivity hostActivity = getHostActivity();
            if(isAdded() && hostActivity != null) {
                LocalDate startDate = editCustomPlanController.getStartDate();
                // The upper limit for the repeat screen is the start date with the year increased
                // by one and the same month and day.
                LocalDate oneYearAfterStart = new LocalDate(startDate.getYear() + 1, startDate.getMonth(),
                            startDate.getDayOfMonth());
                hostActivity.show(TrainingPlanCustomRepeatActivityFragment.class,
                    TrainingPlanCustomRepeatActivityFragment.createArgs(editCustomPlanController.getStartDate(),
                        editCustomPlanController.getEndDate(),
                        oneYearAfterStart,
                        editCustomPlanController.getRepeatFrequency(),
                        editCustomPlanController.getWeekdayArray(), true),
                    EditCustomPlanFragment.this,
                    REQUEST_CHOOSE_REPETITION);
            }
        }
    }

    public class MyReminderTimeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The Calendar returned by the controller is changed in place when a time is picked,
            // then passed back to update the reminder text.
            final Calendar notificationTime = editCustomPlanController.getNotificationTime();
            TimePickerDialog reminderTimePicker = new TimePickerDialog(getActivity(), R.style.TrainingPlanDialog, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    notificationTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    notificationTime.set(Calendar.MINUTE, minute);
                    editCustomPlanController.updateNotificationTextView(notificationTime);
                }
            }, notificationTime.get(Calendar.HOUR_OF_DAY), notificationTime.get(Calendar.MINUTE), DateFormat.is24HourFormat(appContext));

            reminderTimePicker.show();
        }
    }

    public class MyPatchTpCallback implements CreateCallback<TrainingPlanRecurring> {
        @Override
        public void onCreated(TrainingPlanRecurring trainingPlanRecurring, UaException ue) {
            // On success the new reference is logged if a plan came back, analytics are sent and
            // the screen closes; on an error only the spinner is hidden.
            if(ue == null) {
                if(trainingPlanRecurring != null) {
                    String myTrainingPlanRef = trainingPlanRecurring.getRef().getHref();

                    MmfLogger.debug(EditCustomPlanFragment.class, "callback ref = " + myTrainingPlanRef);
                }
                trainingPlanAnalyticHelper.sendTrainingPlanEditedAnalytic(null);

                finishWithCalendarRefresh();
            }

            if(getHostActivity() != null && isAdded()) {
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    public class MyEndTpCallback implements CreateCallback<TrainingPlanRecurring>{
        @Override
        public void onCreated(TrainingPlanRecurring trainingPlanRecurring, UaException ue) {
            // On success this sends the deletion analytic, shows a toast, removes the stored
            // recurring plan from settings, deletes the local copy and closes the screen; on an
            // error it shows a network error toast instead.
            if(ue == null) {
                trainingPlanAnalyticHelper.sendTrainingPlanDeletedAnalytic(null);
                if(isAdded() && getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.tp_plan_stopped, Toast.LENGTH_SHORT).show();
                }

                TrainingPlanSettings settings = TrainingPlanSettings.getInstance(appContext);
                settings.removeRecurringPlan();

                if(trainingPlanRecurring != null) {
                    // The cast is needed because getId is reached through
                    // TrainingPlanRecurringImpl.
                    deletePlanFromDb((TrainingPlanRecurringImpl) trainingPlanRecurring);
                }
                if(isAdded() && getHostActivity() != null) {
                    finishWithCalendarRefresh();
                }
            }else if(isAdded() && getContext() != null) {
                Toast.makeText(getContext(), R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }

            if(getHostActivity() != null && isAdded()) {
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    /**
     * Calls the repository's suspending delete from Java by passing a hand-built Continuation with
     * an empty coroutine context; whatever result or exception resumeWith receives is dropped.
     */
    private void deletePlanFromDb(TrainingPlanRecurringImpl recurringPlan){
        trainingPlanRepository.deleteRecurringPlanWithId(recurringPlan.getId(), new Continuation<Unit>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NotNull Object o) {
                // the result is ignored
            }
        });
    }

}
