/*
 * Lets the user edit an active dynamic training plan. The fragment reads the plan from its
 * arguments and starts fetching the plan's program. It hands the plan and the screen's views to
 * EditDynamicPlanController, and it connects date, time, long-day and confirm dialogs to that
 * controller. The controller reports back through MyPatchCallback, which sets RESULT_OK and
 * finishes on success, and through MyDeleteTpCallBack, which clears the active-plan flag, removes
 * the local copy and opens the dashboard. End-date editing depends on the fetched program, because
 * the allowed range comes from its week bounds.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanConfirmEndDialog;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramRef;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class EditDynamicPlanFragment extends Hilt_EditDynamicPlanFragment {

    /**
     * Key under which createArgs stores the plan and onCreateViewSafe reads it back, so both must
     * use this same constant.
     */
    private static final String ARG_PLAN = "ARG_PLAN";
    public static final int DYNAMIC_PLAN_REQUEST = 2121;

    /**
     * Read from the arguments in onCreateViewSafe. It stays null when the fragment has no
     * arguments, yet it is still passed to the controller in that case.
     */
    private TrainingPlanDynamicImpl planDynamic;

    @Inject
    EditDynamicPlanController editDynamicPlanController;

    /**
     * Kept so that FetchTrainingPlanProgram can find the weekday layout and description views
     * after the fetch returns.
     */
    private View view;

    @Inject
    TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;

    @Inject
    TrainingPlanProgramManager trainingPlanProgramManager;

    /**
     * The long-day dialog opened most recently. MyLongDayClickListener replaces it on every tap,
     * and the OK and Cancel listeners read it and return early while it is null.
     */
    private TrainingPlanLongDaySelectorDialog dialog;

    @Inject
    Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    @Inject
    TrainingPlanRepository trainingPlanRepository;

    /**
     * Wraps the plan as a Parcelable under ARG_PLAN, which is the form onCreateViewSafe expects to
     * read.
     */
    public static Bundle createArgs(TrainingPlanDynamicImpl planDynamic) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PLAN, planDynamic);
        return bundle;
    }

    @Inject
    public EditDynamicPlanFragment() {
    }

    @Override
    public String getAnalyticsKey() {
        // The same string is sent as screen_name in sendEndDateEditedEvent.
        return "training_plan_edit_plan";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.training_plan_edit));
            ActionBar supportActionBar = hostActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setHomeAsUpIndicator(R.drawable.cancel_icon_dark);
            }
        }

        // The program fetch starts before the layout is inflated. FetchTrainingPlanProgram then
        // adds the program-dependent views and fills the screen with the plan.
        if (getArguments() != null) {
            planDynamic = getArguments().getParcelable(ARG_PLAN);
            TrainingPlanProgramRef trainingPlanProgramRef = new TrainingPlanProgramRef(planDynamic.getDynamicProgramTypeHref()); // from plan
            trainingPlanProgramManager.fetchProgram(trainingPlanProgramRef, new FetchTrainingPlanProgram());
        }

        view = inflater.inflate(R.layout.fragment_edit_training_plan, container, false);

        TextView endDateTextView = view.findViewById(R.id.end_date);
        endDateTextView.setOnClickListener(new MyEndDateClickListener());

        TextView reminderTextView = view.findViewById(R.id.reminder_time);
        reminderTextView.setOnClickListener(new MyReminderTimeClickListener());

        TextView startDateTextView = view.findViewById(R.id.start_date_title);
        TextView longDayTextView = view.findViewById(R.id.long_day_text);
        longDayTextView.setOnClickListener(new MyLongDayClickListener());

        TextView createYourOwnPlanButton = view.findViewById(R.id.add_custom_plan);
        createYourOwnPlanButton.setOnClickListener(new MyNewCustomPlanClickListener());

        view.findViewById(R.id.end_plan).setOnClickListener(new MyEndCustomPlanClickListener());

        // Each setter returns the controller, so one chain gives it the plan, every view and both
        // callbacks before any program has arrived.
        editDynamicPlanController.setTrainingPlan(planDynamic)
                .setEndDateTextView(endDateTextView)
                .setStartDateTextView(startDateTextView)
                .setReminderTextView(reminderTextView)
                .setLongDayTextView(longDayTextView)
                .setCallback(new MyPatchCallback())
                .setDeletePlanCallback(new MyDeleteTpCallBack())
                .setEndDateTitle((TextView) view.findViewById(R.id.end_date_title))
                .setReminderSwitchView((SwitchCompat) view.findViewById(R.id.reminder_switch))
                .setReminderSwitchContainer((LinearLayout) view.findViewById(R.id.reminder_section_container))
                .setDoneButton((Button) view.findViewById(R.id.done_button));

        return view;
    }

    /**
     * Runs when the program fetch completes. A failed fetch leaves the controller without a
     * program, and only the program's day-count description is left out. This also relies on view
     * having been set by onCreateViewSafe.
     */
    public class FetchTrainingPlanProgram implements FetchCallback<TrainingPlanProgram> {

        @Override
        public void onFetched(TrainingPlanProgram program, UaException e) {
            // The program and weekday layout are set on both success and failure, so a failed
            // fetch leaves the controller with a null program rather than none at all.
            editDynamicPlanController.setTrainingProgram(program)
                    .setWeekdayLayout(view.findViewById(R.id.weekday_view));
            if (e == null && program != null) {
                editDynamicPlanController.setTrainingPlanDescriptionText((TextView) view.findViewById(R.id.training_plan_schedule_description));
            }
            // Fills the views on both paths, so the plan is shown even when the program could not
            // be fetched.
            editDynamicPlanController.populateViewsWithPlan(planDynamic);
        }

    }

    @Override
    public void onDestroySafe() {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            // Hides the host's floating action button when this fragment is destroyed.
            hostActivity.getFab().hide();
        }
    }

    public class MyEndDateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            // Ignores taps once the fragment is detached or has no host, because the dialog needs
            // the host activity as its context.
            if (!isAdded() || hostActivity == null) {
                return;
            }

            TrainingPlanProgram trainingPlanProgram = editDynamicPlanController.getTrainingPlanProgram();
            if (trainingPlanProgram == null) {
                return;
            }
            LocalDate startDate = editDynamicPlanController.getStartDate();
            LocalDate endDate = editDynamicPlanController.getEndDate();
            // The allowed end dates run from start plus the program's minimum weeks to start plus
            // its maximum weeks. With a start of 1 March and 12 to 16 weeks, that is 24 May to 21
            // June. This needs the program from FetchTrainingPlanProgram to have arrived, and the
            // tap is ignored until it has.
            GregorianCalendar endCalMin = createGregorianCalendar(startDate, trainingPlanProgram.getDurationInWeeks().getMin());
            GregorianCalendar endCalMax = createGregorianCalendar(startDate, trainingPlanProgram.getDurationInWeeks().getMax());

            // The picker opens on the current end date. The LocalDate month goes in unchanged,
            // which matches the zero-based months that DatePickerDialog and Calendar use.
            DatePickerDialog datePickerDialog =
                    new DatePickerDialog(hostActivity,
                            R.style.TrainingPlanDialog,
                            new MyEndDataDialogListener(endCalMin, endCalMax),
                            endDate.getYear(),
                            endDate.getMonth(),
                            endDate.getDayOfMonth());
            // Both limits are millisecond values taken from the midnight calendars, so the picker
            // itself blocks dates outside the program's range.
            datePickerDialog.getDatePicker().setMinDate(endCalMin.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(endCalMax.getTimeInMillis());
            datePickerDialog.show();
        }
    }

    public class MyEndDataDialogListener implements DatePickerDialog.OnDateSetListener {

        /**
         * These are the same calendar objects used for the picker limits. onDateSet changes
         * endCalMax temporarily and then puts it back.
         */
        GregorianCalendar endCalMin;
        GregorianCalendar endCalMax;

        public MyEndDataDialogListener(GregorianCalendar endCalMin, GregorianCalendar endCalMax) {
            this.endCalMin = endCalMin;
            this.endCalMax = endCalMax;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            // getInstance carries the current time's milliseconds, and set(...,0,0,0) does not
            // clear them. The picked date therefore lands just after midnight, while both bounds
            // sit at exact midnight. Picking the minimum date still passes, because it is not
            // before endCalMin. Picking the maximum date would count as after endCalMax, which is
            // why the bound is widened.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            // widen the upper bound by a day so the max date itself is accepted
            endCalMax.add(Calendar.DATE, 1);
            // The controller is updated only for a date inside the range. A date outside it leaves
            // the end date shown as it was.
            if (!calendar.before(endCalMin) && !calendar.after(endCalMax)) {
                editDynamicPlanController.updateEndDateTextView(new LocalDate(year, monthOfYear, dayOfMonth));
            }
            // The analytics event is sent whether or not the date passed the range check.
            sendEndDateEditedEvent();
            // Puts endCalMax back to its original value. Without this, each later pick through
            // this listener would widen the bound by another day.
            endCalMax.add(Calendar.DATE, -1);
        }
    }

    public class MyReminderTimeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            if (!isAdded() || hostActivity == null) {
                return;
            }

            // The calendar returned by the controller is changed in place by onTimeSet and then
            // handed back to updateNotificationTextView.
            final Calendar notificationTime = editDynamicPlanController.getNotificationTime();
            int hour = notificationTime.get(Calendar.HOUR_OF_DAY);
            int minute = notificationTime.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog =
                    new TimePickerDialog(getActivity(),
                            R.style.TrainingPlanDialog,
                            new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view,
                                        int selectedHour, int selectedMinute) {
                                    notificationTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                                    notificationTime.set(Calendar.MINUTE, selectedMinute);
                                    editDynamicPlanController.updateNotificationTextView(notificationTime);
                                }
                            },
                            hour,
                            minute,
                            DateFormat.is24HourFormat(appContext));
            timePickerDialog.show();
        }
    }

    public class MyLongDayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            HostActivity hostActivity = getHostActivity();
            if (hostActivity == null) {
                return;
            }

            // Each tap takes a new dialog from the provider and stores it in the field. The OK and
            // Cancel listeners read the field, so they always act on the most recent dialog.
            dialog = trainingPlanLongDaySelectorDialogProvider.get();
            dialog.setOkButtonClickListener(new MyDialogOkClickListener());
            dialog.setCancelButtonClickListener(new MyDialogCancelClickListener());
            // The dialog opens with the controller's current long day already selected.
            dialog.createAndShowDialogWithStartIndex(editDynamicPlanController.getCurrentLongDayIndex());
        }
    }

    public class MyNewCustomPlanClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            HostActivity hostActivity = getHostActivity();
            if (!isAdded() || hostActivity == null) {
                return;
            }

            hostActivity.show(TrainingPlanCustomActivityFragment.class, null, false);
        }
    }

    public class MyEndCustomPlanClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            FragmentManager fragmentManager = getFragmentManager();


            // The confirm dialog needs a fragment manager, so the tap is ignored when the fragment
            // is detached or has none.
            if (!isAdded() || fragmentManager == null) {
                return;
            }

            TrainingPlanConfirmEndDialog dialog = new TrainingPlanConfirmEndDialog();
            dialog.setDialogListener(new TrainingPlanConfirmEndDialog.TrainingPlanConfirmEndPlanDialogListener() {
                @Override
                public void onCancel() {
                    // do nothing
                }

                @Override
                public void onContinue() {
                    // The controller was given MyDeleteTpCallBack in onCreateViewSafe, and the
                    // rest of the end-plan steps run there.
                    editDynamicPlanController.deleteTrainingPlan();
                }
            });
            // The tag is the class's toString, which is "class " followed by the full class name.
            dialog.show(getFragmentManager(), TrainingPlanConfirmEndDialog.class.toString());
        }
    }

    public class MyDialogOkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (!isAdded() || dialog == null) {
                return;
            }

            dialog.hideDialog();
            // The selected index is read after the dialog is hidden. The dialog instance still
            // holds the selection, so its order relative to hideDialog does not matter.
            editDynamicPlanController.updateLongDayTextView(dialog.getIndexOfCurrentDaySelected());
        }
    }

    public class MyDialogCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (!isAdded() || dialog == null) {
                return;
            }

            dialog.hideDialog();
        }
    }

    public class MyPatchCallback implements CreateCallback<TrainingPlanDynamic> {

        @Override
        public void onCreated(TrainingPlanDynamic trainingPlanRef, UaException error) {
            HostActivity hostActivity = getHostActivity();
            // This analytic goes out before the checks below, so it is sent even for failed
            // requests and when the fragment is no longer attached.
            trainingPlanAnalyticHelper.sendTrainingPlanEditedAnalytic(editDynamicPlanController.getDynamicPlan());

            if (!isAdded() || hostActivity == null) {
                return;
            }
            // On failure the screen stays open and only a toast is shown, so the edits are not
            // lost.
            if (error != null) {
                Toast.makeText(hostActivity, R.string.network_error_message, Toast.LENGTH_SHORT).show();
                return;
            }

            // Reports RESULT_OK to the caller before finishing, so the caller can see that the
            // plan changed.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public class MyDeleteTpCallBack implements DeleteCallback<TrainingPlanRef> {

        @Override
        public void onDeleted(TrainingPlanRef trainingPlan, UaException error) {
            HostActivity hostActivity = getHostActivity();

            // A failed delete returns silently. The active-plan flag and the local row are then
            // left as they were.
            if (!isAdded() || hostActivity == null || error != null) {
                return;
            }

            Toast.makeText(hostActivity, getString(R.string.tp_plan_deleted), Toast.LENGTH_SHORT).show();

            TrainingPlanSettings tps = TrainingPlanSettings.getInstance(appContext);
            // The flag is cleared and the local row is removed before navigating, so the
            // dashboard's MY_PLAN tab does not see the ended plan as active.
            tps.setHasActiveDynamicPlan(false);
            // Uses the id of the plan read from the arguments, not the controller's copy.
            deletePlanFromDb(planDynamic.getId());
            hostActivity.show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
        }
    }

    private void deletePlanFromDb(long planId) {
        // Calls a Kotlin suspend function from Java by passing a Continuation by hand. The return
        // value is discarded and resumeWith ignores what it receives, so nothing here waits for or
        // checks the local delete.
        trainingPlanRepository.deleteDynamicPlanWithId(planId, new Continuation<Unit>() {
            @Override
            public void resumeWith(@NotNull Object o) {
            }

            @NotNull
            @Override
            public CoroutineContext getContext() {
                // With an empty context, the call runs without a dispatcher or a job of its own.
                return EmptyCoroutineContext.INSTANCE;
            }
        });
    }

    private void sendEndDateEditedEvent() {
        // Plan name and fitness level come from the controller's plan, so the event reflects the
        // values being edited.
        analytics.trackGenericEvent("training_plan_end_date_edited",
                AnalyticsManager.mapOf("plan_distance", editDynamicPlanController.getDynamicPlan().name,
                        "estimated_pace", editDynamicPlanController.getDynamicPlan().getTrainingPlanFitnessLevel().getValue(),
                        "screen_name", "training_plan_edit_plan"
                ));
    }

    /**
     * Builds the end-date bounds for MyEndDateClickListener. The weeks value is unboxed, so the
     * result is the start date moved by that many weeks at exact midnight.
     */
    public GregorianCalendar createGregorianCalendar(LocalDate startDate, Integer weeks) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar(startDate.getYear(), startDate.getMonth(), startDate.getDayOfMonth());
        // Adding by WEEK_OF_YEAR moves the date 7 days per week and carries across month and year
        // ends. For example, 20 December plus 2 weeks gives 3 January of the next year.
        gregorianCalendar.add(Calendar.WEEK_OF_YEAR, weeks);
        // The field constructor already gives midnight with zero milliseconds. These sets keep the
        // bound at exact midnight, which both the picker limits and the onDateSet comparison
        // depend on.
        gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0);
        gregorianCalendar.set(Calendar.MINUTE, 0);
        gregorianCalendar.set(Calendar.SECOND, 0);
        return gregorianCalendar;
    }
}
