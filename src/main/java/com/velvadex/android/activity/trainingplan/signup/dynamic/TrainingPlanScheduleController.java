/*
 * Drives the schedule step of dynamic training plan sign-up. Chained setters wire in views and
 * data, the update methods fill those views with defaults derived from the plan builder and
 * program, and the done button assembles a TrainingPlanDynamic and hands it to the dynamic plan
 * manager along with the stored create callback. The long day, start and end dates and reminder
 * time live in fields that the update methods change and buildTp later reads, while the chosen
 * weekdays are taken from the weekday selector controller. program and planBuilder must be set
 * before setTrainingPlanDescriptionText, setWeekdayLayout and populateViewsWithDefaultValues,
 * because those methods read them. A second strand shows or hides a premium upsell, its purchase
 * buttons and a dimming overlay, depending on whether the offering needs premium and whether the
 * user has it.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicBuilder;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitnessImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoalImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Each setter returns this, so a host can configure the controller in one chain. Nothing is
 * checked at set time, and a view left unset is only dereferenced when a method that uses it runs.
 */
public class TrainingPlanScheduleController extends BaseController {

    @Inject BranchManager branchManager;
    @Inject TrainingPlanDynamicManager trainingPlanDynamicManager;
    /**
     * Owns the weekday selection. This controller seeds it in setWeekdayLayout, keeps its long day
     * in sync, and later reads the chosen days and the interaction count from it.
     */
    @Inject TrainingPlanWeekdaySelectorController weekdaySelectorController;
    /**
     * The activity context is used for string and color lookups. It is also cast or unwrapped to
     * HostActivity for navigation, the premium screen and the status bar color.
     */
    @Inject @ActivityContext Context context;
    @Inject AnalyticsManager analyticsManager;
    @Inject PremiumManager premiumManager;
    @Inject RolloutManager rolloutManager;

    protected ConstraintLayout mvpUpsellView;

    @VisibleForTesting
    protected View mvpUpsellPaddingView;

    private FrameLayout mvpUpsellButtonContainer;
    private TextView mvpUpsellBodyText;
    private TextView mvpUpsellSubText;

    @VisibleForTesting
    protected Button freeTrialButton;
    @VisibleForTesting
    protected View premiumPurchaseButtonsView;

    @VisibleForTesting
    protected View overlay;

    private TextView startDateTextView;
    private TextView endDateTextView;
    private TextView longDayTextView;
    private TextView reminderTimeTextView;
    private SwitchCompat reminderSwitchView;
    private LinearLayout switchLinearLayoutContainer;
    private Button doneButton;

    /**
     * endDate and startDate hold the last values pushed through the update methods, and buildTp
     * sends them. Both stay null until populateViewsWithDefaultValues or an update call sets them.
     */
    private LocalDate endDate;
    private LocalDate startDate;
    /**
     * First derived from the builder's training days in setWeekdayLayout, then replaced by
     * updateLongDayTextView. buildTp sends whatever it holds at that moment.
     */
    private WeekDay longDay;
    /**
     * Only the hour, minute and second of this calendar reach the plan, through the HH:mm:ss
     * format in buildTp.
     */
    private Calendar notificationTime;
    private Locale aLocale;
    private TrainingPlanProgram program;
    /**
     * Passed unchanged to createTrainingPlanDynamic when the done button is tapped.
     */
    private CreateCallback<TrainingPlanDynamic> tpCreatedCallback;
    private DynamicPlanProgramsBuilder planBuilder;
    private String screenName;
    private String entryPoint;
    private AppBarLayout appBarLayout;

    /**
     * True only between showMvpPlans and the next updateMvpUpsellView or hideMvpPlans call, both
     * of which reset it.
     */
    private boolean isMvpPlansShowing;

    @Inject
    public TrainingPlanScheduleController() {
    }

    /**
     * Tapping the overlay acts as a back press, but only when the injected context is itself a
     * HostActivity. Unlike showOverlay, this does not unwrap ContextWrapper layers.
     */
    public TrainingPlanScheduleController setOverlay(View overlay) {
        overlay.setOnClickListener(view -> {
            if (context instanceof HostActivity) {
                ((HostActivity) context).getOnBackPressedDispatcher().onBackPressed();
            }
        });
        this.overlay = overlay;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellPaddingView(View mvpUpsellPaddingView) {
        this.mvpUpsellPaddingView = mvpUpsellPaddingView;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellView(ConstraintLayout mvpUpsellView) {
        this.mvpUpsellView = mvpUpsellView;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellButtonContainer(FrameLayout mvpUpsellButtonContainer) {
        this.mvpUpsellButtonContainer = mvpUpsellButtonContainer;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellBodyText(TextView mvpUpsellBodyText) {
        this.mvpUpsellBodyText = mvpUpsellBodyText;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellSubText(TextView mvpUpsellSubText) {
        this.mvpUpsellSubText = mvpUpsellSubText;
        return this;
    }

    public TrainingPlanScheduleController setFreeTrialButton(Button freeTrialButton) {
        this.freeTrialButton = freeTrialButton;

        // A fresh listener is attached each time the button is set, replacing any earlier one.
        freeTrialButton.setOnClickListener(new MyFreeTrialListener());

        // The label is chosen once, here, from trial eligibility and is not refreshed later,
        // whereas the click handler rechecks eligibility at tap time.
        boolean isTrialEligible = premiumManager.isTrialEligible();
        if (isTrialEligible) {
            this.freeTrialButton.setText(R.string.free_trial_button_text);
        } else {
            this.freeTrialButton.setText(R.string.unlock_premium);
        }
        return this;
    }

    public TrainingPlanScheduleController setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public TrainingPlanScheduleController setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }

    /**
     * Reports the tap, then opens the premium screen as a non-root, non-nag entry carrying this
     * controller's entry point. It casts context straight to HostActivity, so the injected context
     * must be one.
     */
    public class MyFreeTrialListener implements View.OnClickListener {

        private MyFreeTrialListener() {
        }

        @Override
        public void onClick(View v) {
            // button_name reflects eligibility at tap time: start_trial when eligible, otherwise
            // continue.
            analyticsManager.trackGenericEvent(
                    "button_tapped",
                    AnalyticsManager.mapOf("screen_name", "premium_bottom_upsell",
                            "entry_point", getEntryPoint(TrainingPlanScheduleController.this),
                            "button_name", premiumManager.isTrialEligible() ? "start_trial" : "continue",
                            "user_action", "cta_tapped")
            );

            Bundle bundle = PremiumUpgradeArgBuilder.getBuilder()
                    .setIsRoot(false)
                    .setIsNag(false)
                    .setEntryPoint(getEntryPoint(TrainingPlanScheduleController.this))
                    .build();
            ((HostActivity) context).showPremiumFragment(bundle);
        }
    }

    public TrainingPlanScheduleController setPremiumPurchaseButtonsView(View premiumPurchaseButtonsView) {
        this.premiumPurchaseButtonsView = premiumPurchaseButtonsView;
        return this;
    }

    public TrainingPlanScheduleController setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        return this;
    }

    public TrainingPlanScheduleController setLongDayTextView(TextView longDayTextView) {
        this.longDayTextView = longDayTextView;
        return this;
    }

    public TrainingPlanScheduleController setReminderTextView(TextView reminderTimeTextView) {
        this.reminderTimeTextView = reminderTimeTextView;
        return this;
    }

    public TrainingPlanScheduleController setLocale(Locale aLocale) {
        this.aLocale = aLocale;
        return this;
    }

    public TrainingPlanScheduleController setReminderSwitchView(SwitchCompat reminderSwitchView) {
        this.reminderSwitchView = reminderSwitchView;
        return this;
    }

    public TrainingPlanScheduleController setReminderSwitchContainer(
            LinearLayout switchLinearLayoutContainer) {
        this.switchLinearLayoutContainer = switchLinearLayoutContainer;
        return this;
    }

    /**
     * The plan builder supplies the start date, day priorities, goal, fitness data, offering and
     * campaign. Only updateMvpUpsellView checks it for null before use.
     */
    public TrainingPlanScheduleController setTrainingPlanBuilder(DynamicPlanProgramsBuilder trainingPlanBuilder) {
        this.planBuilder = trainingPlanBuilder;
        return this;
    }

    public TrainingPlanScheduleController setTrainingPlan(TrainingPlanProgram trainingPlanProgram) {
        this.program = trainingPlanProgram;
        return this;
    }

    /**
     * Reads program, so setTrainingPlan must come earlier in the chain. The string receives the
     * recommended, minimum and maximum weekday counts in that order.
     */
    public TrainingPlanScheduleController setTrainingPlanDescriptionText(TextView weekdayDescription) {
        // Populate the Text with the program and number of days allowed
        String descriptionText = context.getString(R.string.training_plan_day_picker_description,
                program.getWeekDaysRecommended(),
                program.getWeekDaysMin(),
                program.getWeekDaysMax()
        );
        weekdayDescription.setText(descriptionText);
        return this;
    }

    /**
     * Sets up the weekday selector with the current training days and long day
     */
    public TrainingPlanScheduleController setWeekdayLayout(View view) {
        // The days come from the builder's priority entry whose size matches the program's default
        // weekly day count.
        List<WeekDay> trainingDays = getCurrentTrainingDaysInPlanBuilder();
        longDay = getLongDayFromTrainingDays(trainingDays);

        // One flag per slot of weekDayMap, in that map's order. For example, days found at map
        // indexes 1 and 3 give {false, true, false, true, false, false, false}. A day not found in
        // the map sets no flag.
        boolean[] selectedDays = new boolean[]{false, false, false, false, false, false, false};
        for (WeekDay day : trainingDays) {
            for (int i = 0; i < TrainingPlanWeekdaySelectorController.weekDayMap.length; i++) {
                if (TrainingPlanWeekdaySelectorController.weekDayMap[i] == day) {
                    selectedDays[i] = true;
                    break;
                }
            }
        }

        // The selector receives the program and the derived long day before setUpView gets the
        // flags.
        weekdaySelectorController.setLayout(view).setProgram(program).setLongDay(longDay).setUpView(selectedDays);
        return this;
    }

    public TrainingPlanScheduleController setMyCreateTpCallBack(
            CreateCallback<TrainingPlanDynamic> tpCreatedCallback) {
        this.tpCreatedCallback = tpCreatedCallback;
        return this;
    }

    public TrainingPlanScheduleController setStartDateTextView(TextView startDateTextView) {
        this.startDateTextView = startDateTextView;
        return this;
    }

    public TrainingPlanScheduleController setEndDateTextView(TextView endDateTextView) {
        this.endDateTextView = endDateTextView;
        return this;
    }

    public TrainingPlanScheduleController setDoneButton(Button doneButton) {
        this.doneButton = doneButton;
        doneButton.setOnClickListener(new MyDoneOnClickListener());
        return this;
    }

    @Override
    public BaseController register() {
        return this;
    }

    @Override
    public BaseController unregister() {
        // Dropping the callback here means a done tap after unregistering passes null as the
        // callback.
        this.tpCreatedCallback = null;
        return this;
    }

    /**
     * Gets the selected calendar days from the project builder
     */
    private List<WeekDay> getCurrentTrainingDaysInPlanBuilder() {

        // Returned only when no priority entry matches the default day count.
        ArrayList<WeekDay> daysInBuilder = new ArrayList<>();

        for (List<WeekDay> tempDaysList : planBuilder.getTrainingPlanWorkoutStats().getDaysPriority()) {
            // The first list whose length equals the program's default day count wins and is
            // returned as is. For example, with a default of 4 the first four-day entry is used,
            // even if a later entry also has four days.
            if (tempDaysList.size() == program.getWeekDays().getDef()) {
                return tempDaysList;
            }
        }
        return daysInBuilder;
    }

    /**
     * Find the initial long day from the given list of days
     */
    private WeekDay getLongDayFromTrainingDays(List<WeekDay> daysSelected) {

        // daysSelected must not be empty, since Collections.max throws NoSuchElementException on
        // an empty list.
        List<Integer> longDayIndex = new ArrayList<>();
        for (WeekDay day : daysSelected) {
            longDayIndex.add(day.ordinal());
        }

        // Picks the day with the highest enum ordinal; for example, ordinals 1, 3 and 5 yield
        // WeekDay.values()[5]. It also writes the longDay field as a side effect, besides
        // returning the value.
        longDay = WeekDay.values()[Collections.max(longDayIndex)];
        return longDay;
    }

    /**
     * Sets the day value to the selected index
     */
    public void updateLongDayTextView(int checkedId) {
        // checkedId is an index into weekDayMap, not a view id. A value outside the map's bounds
        // throws ArrayIndexOutOfBoundsException.
        longDay = TrainingPlanWeekdaySelectorController.weekDayMap[checkedId];
        longDayTextView.setText(getWeekDayTextOfCurrentLongDay());

        // The selector is told as well, so its long-day state matches the text shown here.
        weekdaySelectorController.updateLongDay(longDay);
    }

    private String getWeekDayTextOfCurrentLongDay() {
        // Ordered Sunday through Saturday, so the label is right only if weekDayMap uses the same
        // order.
        String[] readableDays = new String[]{
                context.getString(R.string.day_sunday),
                context.getString(R.string.day_monday),
                context.getString(R.string.day_tuesday),
                context.getString(R.string.day_wednesday),
                context.getString(R.string.day_thursday),
                context.getString(R.string.day_friday),
                context.getString(R.string.day_saturday)
        };
        return readableDays[getCurrentLongDayIndex()];
    }

    /**
     * A linear search of weekDayMap. When longDay is absent, it returns the map's length rather
     * than a valid index.
     */
    public int getCurrentLongDayIndex() {
        int longDayIndex = 0;
        for (WeekDay day : TrainingPlanWeekdaySelectorController.weekDayMap) {
            if (longDay == day) {
                return longDayIndex;
            }
            longDayIndex++;
        }

        return longDayIndex;
    }

    /**
     * Updates dates from controller
     * @param calendar the calendar to set
     */
    public void updateEndDateTextView(LocalDate calendar) {
        // Stores the date before formatting, so getEndDate and buildTp see what the view shows.
        endDate = calendar;
        endDateTextView.setText(com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(calendar));
    }

    /**
     * Updates dates from controller
     * @param calendar the calendar to set
     */
    public void updateStartDateTextViewTextView(LocalDate calendar) {
        startDate = calendar;
        startDateTextView.setText(com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(calendar));
    }

    /**
     * Updates dates from controller
     * @param calendar the calendar to set
     */
    public void updateNotificationTextView(Calendar calendar) {
        // The Calendar is kept by reference, so later changes the caller makes to it also change
        // what buildTp formats.
        notificationTime = calendar;
        long notificationMilli = calendar.getTimeInMillis();
        reminderTimeTextView.setText(new DateTime(notificationMilli)
                .getLocaleTime(context));

        // Each call installs a new listener, replacing the previous one. In
        // populateViewsWithDefaultValues the switch is checked before this line runs, so that
        // first setChecked triggers no expand animation unless a listener was already attached.
        reminderSwitchView.setOnCheckedChangeListener(new MyReminderSwitchListener());
    }

    /**
     * Populate all the views default values
     */
    public void populateViewsWithDefaultValues() {
        // Sets the value of the start date
        LocalDate localDate = planBuilder.getStartDate();

        // Sets the value in the end date
        endDate = createEndDateFromStartDate(localDate);

        // Update time picker calendar to 8:30 am
        notificationTime = new GregorianCalendar(localDate.getYear(), localDate.getMonth(),
                localDate.getDayOfMonth());
        // The reminder starts at 08:30:00 on the plan's start date. The start date's fields are
        // read directly, so it must be non-null here, even though createEndDateFromStartDate
        // accepts null.
        notificationTime.set(Calendar.HOUR_OF_DAY, 8);
        notificationTime.set(Calendar.MINUTE, 30);
        notificationTime.set(Calendar.SECOND, 0);

        // Set default check toggle to on
        reminderSwitchView.setChecked(true);

        // The views are updated only after endDate and notificationTime are computed, and these
        // update calls store the same values into the fields again.
        updateEndDateTextView(endDate);
        updateStartDateTextViewTextView(localDate);

        // Sets the values in the time picker
        updateNotificationTextView(notificationTime);

        // Sets  the value of the long run date
        updateLongDayTextView(0); // defaults to sunday
    }

    /**
     * This does the calculation in order to set the end date value below
     * @param startDate the start date
     * @return the end date
     */
    public LocalDate createEndDateFromStartDate(LocalDate startDate) {
        Calendar calendar;
        // A null start date falls back to the current date and time.
        if (startDate != null) {
            calendar = new GregorianCalendar(startDate.getYear(), startDate.getMonth(),
                    startDate.getDayOfMonth());
        } else {
            calendar = new GregorianCalendar();
        }

        // Adds the program's default duration in whole weeks. For example, a 12-week program
        // starting on a Monday ends 84 days later, again on a Monday.
        calendar.add(Calendar.WEEK_OF_YEAR, program.getDurationInWeeks().getDef());
        return LocalDate.fromCalendar(calendar);
    }

    /**
     * Static accessors like this one let the inner listener classes read private state through an
     * explicit controller reference.
     */
    public static String getEntryPoint(TrainingPlanScheduleController trainingPlanScheduleController) {
        return trainingPlanScheduleController.entryPoint;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public int getDayOfWeekInteractionCount() {
        return weekdaySelectorController.getWeekdayInteractionCount();
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public Calendar getNotificationTime() {
        return notificationTime;
    }

    public TrainingPlanProgram getTrainingPlanProgram() {
        return program;
    }

    public DynamicPlanProgramsBuilder getTrainingPlanProgramBuilder() {
        return planBuilder;
    }

    public class MyReminderSwitchListener implements SwitchCompat.OnCheckedChangeListener {

        private MyReminderSwitchListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking the switch expands the reminder options over 200 ms, and unchecking
            // collapses them over the same time. The listener passed in applies the final
            // visibility when the animation ends.
            if (isChecked) {
                AnimUtils.expandView(getSwitchLinearLayoutContainer(TrainingPlanScheduleController.this), 200L, -1,
                        new MyReminderContainerAnimationListener(AnimationType.ANIMATION_VISIBLE));
            } else {
                AnimUtils.collapseView(getSwitchLinearLayoutContainer(TrainingPlanScheduleController.this), 200L,
                        new MyReminderContainerAnimationListener(AnimationType.ANIMATION_GONE));
            }
        }
    }

    public void updateMvpUpsellView() {
        MmfLogger.info(TrainingPlanScheduleController.class, "Determining whether or not to show the MVP upsell screen");
        // Logs and returns early, without touching any view, when there is no builder or offering.
        if (planBuilder == null || planBuilder.getOffering() == null) {
            MmfLogger.error(TrainingPlanScheduleController.class, "MVP plan building or offering are null -- cannot show MVP upsell");
            return;
        }

        TrainingPlanOffering offering = planBuilder.getOffering();

        if (offering == null) {
            MmfLogger.error(TrainingPlanScheduleController.class, "Offering is null -- cannot show MVP upsell");
            return;
        }

        // The upsell appears only when the offering requires premium and the premium feature is
        // not enabled; every other case hides it.
        if (offering.getPremiumRequired() && !premiumManager.isPremiumFeatureEnabled()) {

            MmfLogger.info(TrainingPlanScheduleController.class, "MVP offering requires premium and user is not currently premium enabled - showing MVP upsell");

            // The trial duration key is sent only for trial-eligible users; otherwise null is
            // passed.
            analyticsManager.trackMvpUpsellEvent(
                    "premium_upgrade_viewed",
                    entryPoint,
                    screenName,
                    premiumManager.isTrialEligible(),
                    premiumManager.isTrialEligible() ? AnalyticsKeys.TRIAL_DURATION : null);

            // Track branch deeplinking
            branchManager.trackPremiumUpgradeViewed(context, screenName, entryPoint);

            // A second event is recorded for the bottom upsell, with the same arguments as the
            // first.
            analyticsManager.trackMvpUpsellEvent("premium_bottom_upsell_viewed",
                    entryPoint,
                    screenName,
                    premiumManager.isTrialEligible(),
                    premiumManager.isTrialEligible() ? AnalyticsKeys.TRIAL_DURATION : null);

            mvpUpsellBodyText.setText(context.getString(R.string.training_plan_upsell_button_text));
            mvpUpsellSubText.setText(context.getString(R.string.training_plan_upsell_button_subtext));
            mvpUpsellPaddingView.setVisibility(View.VISIBLE);
            mvpUpsellView.setVisibility(View.VISIBLE);
            // Both branches clear the flag, though this method does not itself hide the purchase
            // buttons; hideMvpPlans does that before calling it.
            isMvpPlansShowing = false;
        } else {
            MmfLogger.info(TrainingPlanScheduleController.class, "Offering does not require MVP or user has MVP status - hiding MVP upsell");
            mvpUpsellView.setVisibility(View.GONE);
            mvpUpsellPaddingView.setVisibility(View.GONE);
            isMvpPlansShowing = false;
        }
    }

    /**
     * Reverses showMvpPlans, then reruns the upsell check. That check logs the viewed analytics
     * events again when the upsell still applies.
     */
    public void hideMvpPlans() {
        MmfLogger.info(TrainingPlanScheduleController.class, "Hiding MVP subscription plans");
        premiumPurchaseButtonsView.setVisibility(View.GONE);
        mvpUpsellButtonContainer.setVisibility(View.VISIBLE);

        showOverlay(false);
        updateMvpUpsellView();
    }

    /**
     * Swaps the upsell button for the purchase buttons and dims the screen. The flag is set last,
     * so isMvpPlansShowing reports this state.
     */
    public void showMvpPlans() {
        MmfLogger.info(TrainingPlanScheduleController.class, "Showing MVP subscription plans");
        analyticsManager.trackMvpUpsellEvent(
                "free_trial_tapped",
                entryPoint,
                screenName,
                premiumManager.isTrialEligible(),
                premiumManager.isTrialEligible() ? AnalyticsKeys.TRIAL_DURATION : null);
        premiumPurchaseButtonsView.setVisibility(View.VISIBLE);
        mvpUpsellButtonContainer.setVisibility(View.GONE);
        showOverlay(true);
        isMvpPlansShowing = true;
    }

    public boolean isMvpPlansShowing() {
        return isMvpPlansShowing;
    }

    /**
     * The argument chooses between showing and hiding the main overlay, the app bar overlay and
     * the dimmed status bar color. The status bar changes only when a HostActivity is found in the
     * context chain.
     */
    public void showOverlay(boolean showPurchaseButtons) {

        HostActivity hostActivity = getHostActivity(context);

        if (showPurchaseButtons) {
            overlay.setVisibility(View.VISIBLE);
            View collapsingBarOverlay = appBarLayout.findViewById(R.id.collapsing_bar_overlay);
            // Tapping the dimmed app bar area acts as a back press, like the main overlay.
            collapsingBarOverlay.setOnClickListener(view -> {
                if (hostActivity != null) {
                    hostActivity.getOnBackPressedDispatcher().onBackPressed();
                }
            });
            collapsingBarOverlay = collapsingBarOverlay.findViewById(R.id.collapsing_bar_overlay);
            collapsingBarOverlay.setVisibility(View.VISIBLE);
            if (hostActivity != null) {
                hostActivity.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.transparentDim));
            }
        } else {
            overlay.setVisibility(View.GONE);
            View collapsingBarOverlay = appBarLayout.findViewById(R.id.collapsing_bar_overlay);
            collapsingBarOverlay.setVisibility(View.GONE);
            if (hostActivity != null) {
                hostActivity.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.lightStatusBar));
            }
        }
    }

    /**
     * Walks down ContextWrapper base contexts until a HostActivity turns up. It returns null if
     * the chain ends at a context that is neither.
     */
    private HostActivity getHostActivity(Context context) {
        if (context instanceof HostActivity) {
            return (HostActivity) context;
        } else if (context instanceof ContextWrapper) {
            return getHostActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Builds the plan from the controller's state at tap time and passes it, with the stored
     * callback, to the dynamic plan manager.
     */
    public class MyDoneOnClickListener implements View.OnClickListener {

        private MyDoneOnClickListener() {
        }

        @Override
        public void onClick(View view) {
            trainingPlanDynamicManager.createTrainingPlanDynamic(buildTrainingPlan(TrainingPlanScheduleController.this), getTpCreatedCallback(TrainingPlanScheduleController.this));
        }
    }

    private TrainingPlanDynamic buildTp() {
        TrainingPlanDynamic plan;
        TrainingPlanDynamicBuilder builder = trainingPlanDynamicManager.getBuilder();
        TrainingPlanGoalImpl trainingPlanGoal = new TrainingPlanGoalImpl();
        // Formats only the time of day, in the US locale so the server gets ASCII digits.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

        // The goal gets a type and value only when the builder has a goal type. Otherwise an empty
        // goal object is still attached to the plan.
        if (planBuilder.getTrainingPlanGoalType() != null) {
            trainingPlanGoal.setType(planBuilder.getTrainingPlanGoalType());
            trainingPlanGoal.setValue(planBuilder.getTargetDistance());
        }

        TrainingPlanFitnessImpl trainingPlanFitness = new TrainingPlanFitnessImpl();
        // Fitness is chosen by precedence: a non-empty workout string wins, then a fitness level.
        // Only when neither is present are race distance and duration set.
        if (planBuilder.getFitnessWorkout() != null && planBuilder.getFitnessWorkout().length() > 0) {
            trainingPlanFitness.setWorkout(planBuilder.getFitnessWorkout());
        } else {
            if (planBuilder.getFitnessLevel() != null) {
                trainingPlanFitness.setLevel(planBuilder.getFitnessLevel());
            } else {
                trainingPlanFitness.setDistance(planBuilder.getFitnessRaceDistance());
                trainingPlanFitness.setDuration(planBuilder.getFitnessRaceDuration());
            }
        }

        // Weekdays come from the selector controller, not from the builder's priority list, so
        // they reflect the user's edits. The reminder time is reduced to its clock part (8:30 am
        // becomes 08:30:00), and the program type href is the base program URL with the program
        // type appended.
        plan = builder
                .setType(TrainingPlanType.DYNAMIC)
                .setStartDate(getStartDate())
                .setEndDate(endDate)
                .setWeekDays(weekdaySelectorController.getWeekDayArray())
                .setMotivation(planBuilder.getMotivation())
                .setPlanGoal(trainingPlanGoal)
                .setPlanWeeklyDistance((double) planBuilder.getWeeklyDistance())
                .setLongDay(longDay)
                .setHasNotificationReminders(reminderSwitchView.isChecked())
                .setNotificationReminderTime(sdf.format(notificationTime.getTime()))
                .setPlanFitness(trainingPlanFitness)
                .setOfferingId(planBuilder.getOffering() != null ? planBuilder.getOffering().getHref() : null)
                .setCampaign(planBuilder.getCampaignRef())
                .setProgramTypeHref(TrainingPlanUtil.getTrainingPlanProgramUrl() + program.getType())
                .build();

        return plan;
    }

    public static LinearLayout getSwitchLinearLayoutContainer(TrainingPlanScheduleController trainingPlanScheduleController) {
        return trainingPlanScheduleController.switchLinearLayoutContainer;
    }

    public class MyReminderContainerAnimationListener implements Animation.AnimationListener {

        /**
         * Decides in onAnimationEnd whether the container ends hidden or visible.
         */
        AnimationType animationType;

        public MyReminderContainerAnimationListener(AnimationType animationType) {
            this.animationType = animationType;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            switch (animationType) {
                case ANIMATION_GONE:
                    getSwitchLinearLayoutContainer(TrainingPlanScheduleController.this).setVisibility(View.GONE);
                    break;
                // Requires the container's grandparent to be a ScrollView; any other layout makes
                // the cast throw ClassCastException. fullScroll(FOCUS_DOWN) moves to the bottom of
                // the scroll content.
                case ANIMATION_VISIBLE:
                    // scrolls to view so it's easier to see the options
                    ScrollView linearLayout = (ScrollView) getSwitchLinearLayoutContainer(TrainingPlanScheduleController.this)
                            .getParent().getParent();
                    linearLayout.fullScroll(View.FOCUS_DOWN);
                    getSwitchLinearLayoutContainer(TrainingPlanScheduleController.this).setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Tells the animation listener which final visibility to apply once the animation ends.
     */
    public enum AnimationType {
        ANIMATION_GONE,
        ANIMATION_VISIBLE
    }

    /**
     * Returns the raw CreateCallback type, so the TrainingPlanDynamic type parameter is dropped at
     * the call site.
     */
    public static CreateCallback getTpCreatedCallback(TrainingPlanScheduleController trainingPlanScheduleController) {
        return trainingPlanScheduleController.tpCreatedCallback;
    }

    /**
     * A static bridge to the private buildTp, used by the done listener.
     */
    public static TrainingPlanDynamic buildTrainingPlan(TrainingPlanScheduleController trainingPlanScheduleController) {
        return trainingPlanScheduleController.buildTp();
    }
}
