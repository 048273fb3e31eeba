/*
 * Shows the schedule step of dynamic training-plan signup, where the user picks start and end
 * dates, a reminder time and a long day, and may be shown premium upsell views. onCreateViewSafe
 * reads the program and builder from the arguments and hands every view, the creation callback and
 * the entry point to TrainingPlanScheduleController. The inner listeners open platform date and
 * time pickers or the long-day dialog, check the choice, and write accepted values back through
 * that controller. When the controller reports a created plan through MyCreateTpCallBack, the
 * fragment sends analytics, clears stored sessions, flags an active dynamic plan and opens the
 * dashboard's plan tab. The listeners share the controller, the current long-day dialog and an
 * interaction counter, and the premium controller is registered only between start and stop.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.qualifiers.ActivityContext;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.IllegalStateStringThrower;

@AndroidEntryPoint
public class TrainingPlanScheduleFragment extends Hilt_TrainingPlanScheduleFragment {

    /**
     * Key under which createArgs stores the DynamicPlanProgramsBuilder and onCreateViewSafe reads
     * it back.
     */
    public static final String ARG_PLAN_BUILDER = "ARG_SELECTED_DAYS";
    public static final String ARG_PROGRAM = "ARG_PROGRAM";
    /**
     * Program read from ARG_PROGRAM in onCreateViewSafe; it stays null without arguments, and
     * MyCreateTpCallBack then skips its analytics event.
     */
    private TrainingPlanProgram plan = null;
    /**
     * Most recently opened long-day dialog; the OK and Cancel listeners act on it, and
     * onDestroySafe detaches its OK listener.
     */
    private TrainingPlanLongDaySelectorDialog dialog;
    /**
     * Activity context, unwrapped by getHostActivityFromContext to find the HostActivity whose app
     * bar goes to the schedule controller.
     */
    @Inject
    @ActivityContext
    Context context;
    /**
     * Asked for a dialog on each long-day tap.
     */
    @Inject
    Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;
    @Inject
    TrainingPlanScheduleController trainingPlanScheduleController;
    @Inject
    PremiumProductButtonsController premiumProductButtonsController;
    @Inject
    RolloutManager rolloutManager;
    /**
     * Number of times the long-day dialog was opened; sent as long_day_interaction when a plan is
     * created and reset to zero in onDestroySafe.
     */
    private int longDayInteractionCount;

    /**
     * Builds the bundle this fragment expects, storing both objects as parcelables under the keys
     * onCreateViewSafe reads.
     */
    public static Bundle createArgs(TrainingPlanProgram plan,
                                    DynamicPlanProgramsBuilder dynamicPlanProgramsBuilder) {
        Bundle args = new Bundle();
        args.putParcelable(TrainingPlanScheduleFragment.ARG_PROGRAM, plan);
        args.putParcelable(TrainingPlanScheduleFragment.ARG_PLAN_BUILDER, dynamicPlanProgramsBuilder);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_schedule";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        // The host may be absent, so the title is set only when one is attached.
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.schedule_plan));
        }

        View view = inflater.inflate(R.layout.fragment_training_plan_schedule, container, false);
        // Stays empty unless the builder carries an offering; it becomes the entry point for both
        // controllers.
        String offeringType = "";

        DynamicPlanProgramsBuilder dynamicPlanProgramsBuilder = null;
        // Without arguments, plan and builder stay null and are still passed on to the controller
        // as null.
        Bundle args = getArguments();
        if (args != null) {
            plan = args.getParcelable(ARG_PROGRAM);
            dynamicPlanProgramsBuilder = args.getParcelable(ARG_PLAN_BUILDER);

            if (dynamicPlanProgramsBuilder != null && dynamicPlanProgramsBuilder.getOffering() != null) {
                offeringType = dynamicPlanProgramsBuilder.getOffering().getType();
            }
        }

        // Each tappable field gets its own listener, which opens a picker or dialog and reports
        // the choice to the controller.
        TextView endDateTextView = view.findViewById(R.id.end_date);
        endDateTextView.setOnClickListener(new MyEndDateClickListener());

        TextView reminderTextView = view.findViewById(R.id.reminder_time);
        reminderTextView.setOnClickListener(new MyReminderTimeClickListener());

        TextView startDateTextView = view.findViewById(R.id.start_date);
        startDateTextView.setOnClickListener(new MyStartDateClickListener());

        TextView longDayTextView = view.findViewById(R.id.long_day_text);
        longDayTextView.setOnClickListener(new MyLongDayClickListener());

        // The premium buttons layout configured here is the same view later given to the schedule
        // controller as its purchase buttons view.
        premiumProductButtonsController
                .setEntryPoint(offeringType)
                .setUseOrangeButtons(true)
                .setUseNewComplianceUI(true, true)
                .setProductButtonsView(view.findViewById(R.id.premium_product_buttons_layout));

        // Chained setters hand the controller every view it updates, the creation callback and the
        // analytics screen name; populateViewsWithDefaultValues is called only after all of them
        // are set.
        trainingPlanScheduleController.setLocale(getResources().getConfiguration().locale)
                .setEndDateTextView(endDateTextView)
                .setStartDateTextView(startDateTextView)
                .setReminderTextView(reminderTextView)
                .setTrainingPlanBuilder(dynamicPlanProgramsBuilder)
                .setTrainingPlan(plan)
                .setTrainingPlanDescriptionText((TextView) view.findViewById(R.id.training_plan_schedule_description))
                .setWeekdayLayout(view.findViewById(R.id.weekday_view))
                .setLongDayTextView((TextView) view.findViewById(R.id.long_day_text))
                .setReminderSwitchView((SwitchCompat) view.findViewById(R.id.reminder_switch))
                .setReminderSwitchContainer((LinearLayout) view.findViewById(R.id.reminder_section_container))
                .setDoneButton((Button) view.findViewById(R.id.done_button))
                .setMyCreateTpCallBack(new MyCreateTpCallBack())
                .setScreenName(getAnalyticsKey())
                .setEntryPoint(offeringType)
                .setAppBarLayout(getHostActivityFromContext(context).getAppBar())
                .setMvpUpsellView((ConstraintLayout) view.findViewById(R.id.mvp_upsell_view))
                .setMvpUpsellButtonContainer((FrameLayout) view.findViewById(R.id.mvp_upsell_button_container))
                .setMvpUpsellBodyText((TextView) view.findViewById(R.id.upsell_body_text))
                .setMvpUpsellSubText((TextView) view.findViewById(R.id.upsell_sub_text))
                .setMvpUpsellPaddingView(view.findViewById(R.id.mvp_upsell_padding))
                .setOverlay(view.findViewById(R.id.overlay))
                .setPremiumPurchaseButtonsView(view.findViewById(R.id.premium_product_buttons_layout))
                .setFreeTrialButton((Button) view.findViewById(R.id.free_trial_button))
                .populateViewsWithDefaultValues();

        return view;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches a HostActivity; a
     * context that is neither is reported through IllegalStateStringThrower and null is returned.
     */
    private HostActivity getHostActivityFromContext(Context context) {
        if (context instanceof HostActivity) {
            return (HostActivity) context;
        } else if (context instanceof ContextWrapper) {
            return getHostActivityFromContext(((ContextWrapper) context).getBaseContext());
        } else {
            IllegalStateStringThrower.throwIllegalState("Context is not a HostActivity");
            return null;
        }
    }

    /**
     * Releases the controller, resets the interaction count, and detaches the dialog's OK listener
     * so a late OK tap does not reach this fragment.
     */
    @Override
    public void onDestroySafe() {
        trainingPlanScheduleController.unregister();
        longDayInteractionCount = 0;
        if (dialog != null) {
            dialog.setOkButtonClickListener(null);
        }
    }

    /**
     * Premium buttons are registered here and unregistered in onStopSafe, so they listen only
     * while the fragment is started; the upsell view is refreshed on every start.
     */
    @Override
    public void onStartSafe() {
        premiumProductButtonsController.register();
        trainingPlanScheduleController.updateMvpUpsellView();
    }

    @Override
    public void onStopSafe() {
        premiumProductButtonsController.unregister();
    }

    @Override
    public void onDestroyView() {
        // The app bar overlay and the dimmed status bar belong to the activity, so they are reset here.
        if (trainingPlanScheduleController.isMvpPlansShowing()) {
            trainingPlanScheduleController.showOverlay(false);
        }
        super.onDestroyView();
    }

    /**
     * Returns true to consume the back press while MVP plans are showing, hiding them instead of
     * leaving the screen; otherwise the base class decides.
     */
    @Override
    public boolean onBackPressed() {
        MmfLogger.info(TrainingPlanScheduleFragment.class, "onBackPressed");

        if (trainingPlanScheduleController.isMvpPlansShowing()) {
            MmfLogger.info(TrainingPlanScheduleFragment.class, "onBackPressed - hiding MVP plans");
            trainingPlanScheduleController.hideMvpPlans();
            return true;
        }

        MmfLogger.info(TrainingPlanScheduleFragment.class, "onBackPressed - super - (MVP)");
        return super.onBackPressed();
    }

    /**
     * Handles end date button click to show a date dialog
     */
    public class MyEndDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps are ignored when the fragment is detached or has no host, since the picker is
            // built on the host activity.
            HostActivity activity = getHostActivity();
            if (!isAdded() || activity == null) {
                return;
            }

            TrainingPlanProgram programBuilder = trainingPlanScheduleController.getTrainingPlanProgram();

            LocalDate startDate = trainingPlanScheduleController.getStartDate();
            LocalDate endDate = trainingPlanScheduleController.getEndDate();

            // The allowed end range is the start date plus the program's minimum and maximum
            // duration in weeks; for 8 to 12 weeks, ends from start plus 8 weeks through start
            // plus 12 weeks are selectable.
            GregorianCalendar endCalMin = createGregorianCalendar(startDate, programBuilder
                    .getDurationInWeeks()
                    .getMin());
            GregorianCalendar endCalMax = createGregorianCalendar(startDate, programBuilder
                    .getDurationInWeeks()
                    .getMax());

            // The picker opens on the current end date; months pass through unconverted, so
            // LocalDate, GregorianCalendar and DatePicker share one month numbering here.
            DatePickerDialog datePicker = new DatePickerDialog(
                    activity,
                    R.style.TrainingPlanDialog,
                    new MyEndDataDialogListener(endCalMin, endCalMax),
                    endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());

            // Bounds are set on the picker itself, and MyEndDataDialogListener checks the same
            // bounds again when a date is chosen.
            datePicker.getDatePicker().setMinDate(endCalMin.getTimeInMillis());
            datePicker.getDatePicker().setMaxDate(endCalMax.getTimeInMillis());
            datePicker.show();

            // Records the edit with the program title as its label.
            analytics.trackGenericEvent(
                    AnalyticsManager.EventCategory.TRAINING_PLANS,
                    "edit_end_date",
                    programBuilder.getTitle());
        }
    }

    /**
     * Returns midnight of startDate moved forward by whole weeks, the second argument being added
     * as a count of weeks.
     */
    public GregorianCalendar createGregorianCalendar(LocalDate startDate, Integer longDayIndex) {
        GregorianCalendar endCalMin = new GregorianCalendar(
                startDate.getYear(),
                startDate.getMonth(),
                startDate.getDayOfMonth());
        // Adding WEEK_OF_YEAR moves in seven-day steps and carries into later months and years as
        // needed.
        endCalMin.add(Calendar.WEEK_OF_YEAR, longDayIndex);
        endCalMin.set(Calendar.HOUR_OF_DAY, 0);
        endCalMin.set(Calendar.MINUTE, 0);
        endCalMin.set(Calendar.SECOND, 0);
        return endCalMin;
    }

    /**
     * Handles reminder button click to show time dialog
     */
    public class MyReminderTimeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity activity = getHostActivity();
            if (!isAdded() || activity == null) {
                return;
            }

            // The lambda sets hour and minute on this Calendar and passes it to
            // updateNotificationTextView.
            final Calendar notificationTime = trainingPlanScheduleController.getNotificationTime();

            // Opens on the current reminder time, with 24-hour mode following the device setting.
            TimePickerDialog errorCheckTimePicker = new TimePickerDialog(
                    getActivity(),
                    R.style.TrainingPlanDialog,
                    (view, hour, minute) -> {
                        notificationTime.set(Calendar.HOUR_OF_DAY, hour);
                        notificationTime.set(Calendar.MINUTE, minute);

                        trainingPlanScheduleController.updateNotificationTextView(notificationTime);
                    },
                    notificationTime.get(Calendar.HOUR_OF_DAY),
                    notificationTime.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(appContext));

            errorCheckTimePicker.show();
        }
    }

    /**
     * Handles start date button click to show a date dialog
     */
    public class MyStartDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity activity = getHostActivity();
            if (!isAdded() || activity == null) {
                return;
            }

            // The program only goes to the result listener; the lower bound comes from the current
            // time.
            TrainingPlanProgram programBuilder = trainingPlanScheduleController.getTrainingPlanProgram();
            LocalDate startDate = trainingPlanScheduleController.getStartDate();

            DatePickerDialog datePicker = new DatePickerDialog(
                    activity,
                    R.style.TrainingPlanDialog,
                    new MyStartDataDialogListener(programBuilder),
                    startDate.getYear(), startDate.getMonth(), startDate.getDayOfMonth());

            //Subtract the precision of the timer offset to allow user to select today as their start date.
            datePicker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 5000);
            datePicker.show();

            analytics.trackGenericEvent(
                    AnalyticsManager.EventCategory.TRAINING_PLANS,
                    "edit_start_date",
                    programBuilder.getTitle());
        }
    }

    public class MyEndDataDialogListener implements DatePickerDialog.OnDateSetListener {

        /**
         * Bounds from the click listener; endCalMax is shifted by a day inside onDateSet and
         * restored before it returns.
         */
        GregorianCalendar endCalMin;
        GregorianCalendar endCalMax;

        public MyEndDataDialogListener(GregorianCalendar endCalMin, GregorianCalendar endCalMax) {
            this.endCalMin = endCalMin;
            this.endCalMax = endCalMax;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Calendar.set with six fields keeps the current milliseconds, so tappedCal may lie a
            // few milliseconds past midnight.
            Calendar tappedCal = Calendar.getInstance();

            tappedCal.set(year, month, day, 0, 0, 0);

            // Extends the upper bound by a day so a tap on the last allowed day, a few
            // milliseconds past its midnight, still passes the after check; with a 12-week
            // maximum, a tap on start plus 12 weeks is accepted.
            endCalMax.add(Calendar.DAY_OF_MONTH, 1);

            // A date outside the range leaves the end date unchanged.
            if (!tappedCal.before(endCalMin) && !tappedCal.after(endCalMax)) {
                trainingPlanScheduleController.updateEndDateTextView(new LocalDate(year, month, day));
            }

            // Restores endCalMax because this listener keeps the same object for any later
            // selection.
            endCalMax.add(Calendar.DAY_OF_MONTH, -1);
        }
    }

    public class MyStartDataDialogListener implements DatePickerDialog.OnDateSetListener {

        TrainingPlanProgram program;

        public MyStartDataDialogListener(TrainingPlanProgram program) {
            this.program = program;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The tapped day is compared against the builder's start date at midnight; days before
            // it are ignored.
            final DynamicPlanProgramsBuilder dynamicPlanProgramsBuilder = trainingPlanScheduleController
                    .getTrainingPlanProgramBuilder();
            Calendar tOrigin = Calendar.getInstance();
            tOrigin.set(dynamicPlanProgramsBuilder.getStartDate().getYear(),
                    dynamicPlanProgramsBuilder.getStartDate().getMonth(),
                    dynamicPlanProgramsBuilder.getStartDate().getDayOfMonth(),
                    0, 0, 0);
            Calendar tTapped = Calendar.getInstance();
            tTapped.set(year, month, day, 0, 0, 0);

            tTapped.set(year, month, day, 0, 0, 0);

            // An accepted start also recomputes the end date from it through the controller, so
            // both fields change together.
            if (!tTapped.before(tOrigin)) {
                LocalDate tappedDate = new LocalDate(year, month, day);
                trainingPlanScheduleController.updateStartDateTextViewTextView(new LocalDate(year, month, day));
                trainingPlanScheduleController.updateEndDateTextView(
                        trainingPlanScheduleController.createEndDateFromStartDate(tappedDate));
            }
        }
    }


    /**
     * Handles long day button click to show a day selector dialog
     */
    public class MyLongDayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each open counts as one interaction and takes a dialog from the provider, replacing
            // the field the OK and Cancel listeners read.
            HostActivity activity = getHostActivity();
            if (activity != null) {
                longDayInteractionCount++;
                dialog = trainingPlanLongDaySelectorDialogProvider.get();
                dialog.setOkButtonClickListener(new MyDialogOkClickListener());
                dialog.setCancelButtonClickListener(new MyDialogCancelClickListener());
                // The dialog opens on the controller's current long-day index.
                dialog.createAndShowDialogWithStartIndex(trainingPlanScheduleController.getCurrentLongDayIndex());
            }
        }
    }

    public class MyDialogOkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Checks isAdded because the dialog can still be tapped after the fragment is
            // detached.
            if (isAdded() && dialog != null) {
                dialog.hideDialog();
                // The dialog is hidden first, then its selected index is handed to the controller.
                trainingPlanScheduleController.updateLongDayTextView(dialog.getIndexOfCurrentDaySelected());
            }
        }
    }

    public class MyDialogCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (isAdded() && dialog != null) {
                dialog.hideDialog();
            }
        }
    }

    /**
     * Receives the plan-creation result from the controller, to which it is passed in
     * onCreateViewSafe.
     */
    public class MyCreateTpCallBack implements CreateCallback<TrainingPlanDynamic> {

        @Override
        public void onCreated(TrainingPlanDynamic trainingPlanDynamic, UaException error) {
            // Results arriving after detach or without a host are dropped.
            HostActivity activity = getHostActivity();
            if (!isAdded() || activity == null) {
                return;
            }

            // Success needs a null error and a non-null plan; any other mix goes to the error
            // branch, so a null error with a null plan logs the message null.
            if (error == null && trainingPlanDynamic != null) {
                if (plan != null) {
                    final DynamicPlanProgramsBuilder dynamicPlanProgramsBuilder = trainingPlanScheduleController
                            .getTrainingPlanProgramBuilder();
                    final boolean hasOffering = dynamicPlanProgramsBuilder != null
                            && dynamicPlanProgramsBuilder.getOffering() != null;
                    // Offering fields fall back to empty strings when the builder or its offering
                    // is absent.
                    analytics.trackGenericEvent("training_plan_created",
                            AnalyticsManager.mapOf(
                                    "offering_type", hasOffering ? dynamicPlanProgramsBuilder.getOffering().getType() : "",
                                    "plan_intensity", plan.getDifficulty(),
                                    "screen_name", getAnalyticsKey(),
                                    "offering_name", hasOffering ? dynamicPlanProgramsBuilder.getOffering().getName() : "",
                                    "day_of_week_interaction", trainingPlanScheduleController.getDayOfWeekInteractionCount(),
                                    "long_day_interaction", longDayInteractionCount));
                }
                // Clears stored sessions, marks an active dynamic plan in settings, then opens the
                // dashboard on its plan tab.
                TrainingPlanSessionDatabase.getInstance(appContext).deleteAll();
                TrainingPlanSettings.getInstance(getContext()).setHasActiveDynamicPlan(true);
                getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
            } else {
                // String.valueOf keeps a null error printable in the log line.
                String errorMsg = String.valueOf(error);
                MmfLogger.error(TrainingPlanScheduleFragment.class, "Error creating dynamic training plan: " + errorMsg);
            }
        }
    }
}
