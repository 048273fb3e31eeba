/*
 * Drives the edit screen for a dynamic training plan: it shows the plan's dates, long day,
 * weekdays and reminder settings, and on Done sends a patch holding only the fields that changed.
 * The caller wires views and callbacks through chained setters. setTrainingProgram and
 * setTrainingPlan must run before setWeekdayLayout and setTrainingPlanDescriptionText, and
 * populateViewsWithPlan must run before Done is pressed. setTrainingPlan keeps a baseline built
 * with the plan's copy constructor, while the update methods write user edits straight into the
 * plan object that was passed in. buildTpForPatch compares the two objects field by field to
 * decide what to send through TrainingPlanDynamicManager.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.Utils;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.CustomTypefaceSpan;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicBuilder;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

public class EditDynamicPlanController extends BaseController
{
    @Inject
    TrainingPlanWeekdaySelectorController weekdaySelectorController;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    @ActivityContext
    Context context;
    @Inject
    TrainingPlanDynamicManager trainingPlanDynamicManager;
    @Inject
    TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;

    /**
     * originalTrainingPlan is the baseline for change detection, and planDynamic is the caller's
     * plan object, which the update methods change in place.
     */
    private TrainingPlanDynamicImpl originalTrainingPlan;
    private TrainingPlanDynamicImpl planDynamic;
    private TrainingPlanProgram program;
    private TextView reminderTimeTextView;
    private TextView endDateTextView;
    private TextView startDateTitleTextView;
    private TextView longDayTextView;
    private TextView endTitleDateTextView;
    private SwitchCompat reminderSwitchView;
    /**
     * notificationTime, startDate and longDay are working values that populateViewsWithPlan and
     * the update methods fill in; longDay is read by buildTpForPatch and must be set before Done
     * is pressed.
     */
    private Calendar notificationTime;
    private LinearLayout switchLinearLayoutContainer;
    private LocalDate startDate;
    private CreateCallback<TrainingPlanDynamic> tpCreatedCallback;
    private DeleteCallback<TrainingPlanRef> tpDeleteCallback;
    private WeekDay longDay;

    @Inject
    public EditDynamicPlanController() {
        // hilt inject
    }

    /**
     * The pattern comes from Utils.getLocalizedDateFormat based on "HH:mm". The result is the text
     * stored into planDynamic.notificationReminderTime, so the same value later gets ":00"
     * appended when it is patched.
     */
    private String getNotificationTimeText(Calendar notificationTime)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(Utils.getLocalizedDateFormat("HH:mm"), Locale.getDefault());
        return sdf.format(notificationTime.getTime());
    }

    /**
     * The argument is only kept for getStartDate; the title text is built from
     * planDynamic.startDate. The start_date_title string is filled through String.format and then
     * passed to getFormattedDateText.
     */
    private void updateStartDateTextView(LocalDate startDate)
    {
        this.startDate = startDate;

        startDateTitleTextView.setText(getFormattedDateText(String.format(
                context.getResources().getString(R.string.start_date_title),
                TrainingPlanUtil.formatCalendar(planDynamic.startDate))));
    }

    public TrainingPlanDynamicImpl getDynamicPlan()
    {
        return this.planDynamic;
    }

    public EditDynamicPlanController setCallback(CreateCallback<TrainingPlanDynamic> createCallback)
    {
        this.tpCreatedCallback = createCallback;
        return this;
    }

    public EditDynamicPlanController setDoneButton(Button doneButton)
    {
        doneButton.setOnClickListener(new MyDoneOnClickListener());
        return this;
    }


    public EditDynamicPlanController setEndDateTextView(TextView endDateTextView)
    {
        this.endDateTextView = endDateTextView;
        return this;
    }

    public EditDynamicPlanController setEndDateTitle(TextView endDateTitle)
    {
        this.endTitleDateTextView = endDateTitle;
        return this;
    }

    public EditDynamicPlanController setLongDayTextView(TextView longDayTextView)
    {
        this.longDayTextView = longDayTextView;
        return this;
    }

    public EditDynamicPlanController setReminderSwitchContainer(LinearLayout reminderSwitchContainer)
    {
        this.switchLinearLayoutContainer = reminderSwitchContainer;
        return this;
    }

    public EditDynamicPlanController setReminderSwitchView(SwitchCompat reminderSwitch)
    {
        this.reminderSwitchView = reminderSwitch;
        return this;
    }

    public EditDynamicPlanController setReminderTextView(TextView reminderTextView)
    {
        this.reminderTimeTextView = reminderTextView;
        return this;
    }

    public EditDynamicPlanController setStartDateTextView(TextView startDateTextView)
    {
        this.startDateTitleTextView = startDateTextView;
        return this;
    }

    /**
     * The caller's object is stored by reference, so edits made here are visible to the caller.
     * The copy taken first is what buildTpForPatch diffs against; calling this again resets that
     * baseline.
     */
    public EditDynamicPlanController setTrainingPlan(TrainingPlanDynamicImpl trainingPlan)
    {
        this.originalTrainingPlan = new TrainingPlanDynamicImpl(trainingPlan);
        this.planDynamic = trainingPlan;
        return this;
    }

    /**
     * This reads program, so setTrainingProgram must be called first. The resource is formatted
     * with the recommended, minimum and maximum weekday counts in that order.
     */
    public EditDynamicPlanController setTrainingPlanDescriptionText(TextView textView)
    {
        textView.setText(context.getString(R.string.training_plan_day_picker_description,
                program.getWeekDaysRecommended(),
                program.getWeekDaysMin(),
                program.getWeekDaysMax()));
        return this;
    }

    public EditDynamicPlanController setTrainingProgram(TrainingPlanProgram program)
    {
        this.program = program;
        return this;
    }

    /**
     * This builds a seven-slot flag array where slot j is true when weekDayMap[j] is one of the
     * plan's weekdays. For example, if the plan holds only weekDayMap[1] and weekDayMap[3], the
     * array is false,true,false,true,false,false,false. This needs planDynamic and program to be
     * set, and it assumes weekDayMap has no more than seven entries.
     */
    public EditDynamicPlanController setWeekdayLayout(View weekdayLayout)
    {
        boolean[] weekDayArray = {false, false, false, false, false, false, false};

        for (WeekDay weekDay : planDynamic.weekDays)
        {
            for (int j = 0; j < TrainingPlanWeekdaySelectorController.weekDayMap.length; j++)
            {
                if (TrainingPlanWeekdaySelectorController.weekDayMap[j] == weekDay)
                {
                    weekDayArray[j] = true;
                }
            }
        }

        weekdaySelectorController.setLayout(weekdayLayout)
                .setProgram(program)
                .setLongDay(planDynamic.getLongDay())
                .setUpView(weekDayArray);

        return this;
    }

    @Override
    public BaseController register()
    {
        return this;
    }

    @Override
    public BaseController unregister()
    {
        // Only the create callback is dropped; the delete callback set through
        // setDeletePlanCallback stays.
        this.tpCreatedCallback = null;
        return this;
    }

    /**
     * This returns null when nothing differs from the baseline, and the Done listener then skips
     * the network call. With terminate true, only the stopped flag is set and no field comparison
     * is done.
     */
    private TrainingPlanDynamic buildTpForPatch(boolean terminate)
    {
        TrainingPlanDynamicBuilder tpDynamicBuilder = trainingPlanDynamicManager.getBuilderPatch(planDynamic);
        tpDynamicBuilder.setType(TrainingPlanType.DYNAMIC);
        boolean isChanged = false;

        if (terminate)
        {
            tpDynamicBuilder.setStopped(true);
            isChanged = true;
        }
        else
        {
            // This is a value comparison, so assigning a different LocalDate object that holds
            // the same day does not count as a change.
            if (!Objects.equals(planDynamic.endDate, originalTrainingPlan.endDate))
            {
                tpDynamicBuilder.setEndDate(planDynamic.endDate);
                isChanged = true;
            }

            // Weekdays are compared as sets, so a different order or a duplicate day does not
            // count as a change. The new set is read from the selector controller, not from
            // planDynamic.weekDays.
            Set<WeekDay> originalWeekDays = new HashSet<>(originalTrainingPlan.weekDays);
            Set<WeekDay> newWeekDays = new HashSet<>(weekdaySelectorController.getWeekDayArray());
            if (!originalWeekDays.equals(newWeekDays))
            {
                tpDynamicBuilder.setWeekDays(new ArrayList<>(newWeekDays));
                isChanged = true;
            }
            else
            {
                // When the days are unchanged the builder's weekdays are cleared to null, which
                // keeps the patch builder's weekday value out of the patch.
                tpDynamicBuilder.setWeekDays(null);
            }

            // The comparison uses getValue() of each WeekDay. longDay is null until
            // populateViewsWithPlan runs, so pressing Done before that would fail here.
            if (!originalTrainingPlan.getLongDay().getValue().equals(longDay.getValue()))
            {
                tpDynamicBuilder.setLongDay(longDay);
                isChanged = true;
            }

            if (originalTrainingPlan.getNotificationReminder() != planDynamic.getNotificationReminder())
            {
                tpDynamicBuilder.setHasNotificationReminders(planDynamic.getNotificationReminder());
                isChanged = true;
            }

            // The time string is compared as text. A change is sent with ":00" appended, so a
            // stored "07:30" goes out as "07:30:00".
            if (!originalTrainingPlan.getNotificationReminderTime().equals(planDynamic.getNotificationReminderTime()))
            {
                tpDynamicBuilder.setNotificationReminderTime(planDynamic.getNotificationReminderTime() + ":00");
                isChanged = true;
            }

        }

        if (isChanged)
        {
            return tpDynamicBuilder.build();
        }

        return null;
    }

    /**
     * The deletion analytic is sent before the delete request and does not depend on its outcome.
     * The result goes to the callback from setDeletePlanCallback, which may still be null if that
     * setter was never called.
     */
    public void deleteTrainingPlan()
    {
        trainingPlanAnalyticHelper.sendTrainingPlanDeletedAnalytic(planDynamic);

        trainingPlanDynamicManager.deleteTrainingPlanDynamic(
                planDynamic.getRef(),
                tpDeleteCallback);
    }
    public EditDynamicPlanController setDeletePlanCallback(DeleteCallback<TrainingPlanRef> deleteCallback)
    {
        this.tpDeleteCallback = deleteCallback;
        return this;
    }


    /**
     * This is a linear search through weekDayMap by identity. If longDay is weekDayMap[2], it
     * stops there and returns 2; if longDay is not found, idx ends equal to weekDayMap.length.
     */
    public int getCurrentLongDayIndex()
    {
        WeekDay currLongDay = this.longDay;
        int idx = 0;
        for (WeekDay weekDay : TrainingPlanWeekdaySelectorController.weekDayMap)
        {
            if (currLongDay == weekDay)
            {
                break;
            }
            idx++;
        }

        return idx;
    }

    public LocalDate getEndDate()
    {
        return planDynamic.endDate;
    }

    /**
     * The font asset is applied to the text before the first colon only. "Start: Jan 5" gets the
     * span over "Start". Text with no colon, or with the colon at index 0, comes back unstyled.
     * The typeface is loaded from assets on every call.
     */
    public SpannableStringBuilder getFormattedDateText(String origionalText)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder(origionalText);

        int colonPos = origionalText.indexOf(":");
        if (colonPos > 0)
        {
            Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/armour_bd.ttf");
            CustomTypefaceSpan new_span = new CustomTypefaceSpan(tf);
            builder.setSpan(new_span, 0, colonPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    public Calendar getNotificationTime()
    {
        return notificationTime;
    }

    public LocalDate getStartDate()
    {
        return startDate;
    }

    public TrainingPlanProgram getTrainingPlanProgram()
    {
        return program;
    }

    /**
     * The labels run Sunday to Saturday and are indexed by position in weekDayMap, so the label is
     * right only while weekDayMap uses the same order.
     */
    public String getWeekDayTextOfCurrentLongDay()
    {
        int currLongDay = getCurrentLongDayIndex();
        String[] weekdays = new String[]{
                context.getString(R.string.day_sunday),
                context.getString(R.string.day_monday),
                context.getString(R.string.day_tuesday),
                context.getString(R.string.day_wednesday),
                context.getString(R.string.day_thursday),
                context.getString(R.string.day_friday),
                context.getString(R.string.day_saturday)
        };
        return weekdays[currLongDay];
    }

    /**
     * The switch is set checked before updateNotificationTextView attaches
     * MyReminderSwitchListener. On the first call this setChecked therefore sends no toggle
     * analytic and runs no animation. The end-date title is written here and then written again by
     * updateEndDateTextView.
     */
    public void populateViewsWithPlan(TrainingPlanDynamicImpl trainingPlan)
    {
        notificationTime = Utils.setTimeInCalendar(new GregorianCalendar(), trainingPlan.notificationReminderTime);
        switchLinearLayoutContainer.setVisibility(trainingPlan.getNotificationReminder() ? View.VISIBLE : View.GONE);
        reminderSwitchView.setChecked(trainingPlan.getNotificationReminder());

        longDay = trainingPlan.getLongDay();
        endTitleDateTextView.setText(getFormattedDateText(String.format(
                context.getResources().getString(R.string.end_date_title),
                TrainingPlanUtil.formatCalendar(trainingPlan.endDate))));
        updateEndDateTextView(trainingPlan.endDate);
        updateStartDateTextView(trainingPlan.startDate);

        updateNotificationTextView(notificationTime);

        // The long day goes through the selector's index and back through updateLongDayTextView,
        // which also passes it to the selector and sets the label.
        int idx = weekdaySelectorController.getLongDayIndex(longDay);
        updateLongDayTextView(idx);
    }

    /**
     * This writes the new end date into planDynamic, and buildTpForPatch later compares that value
     * with the baseline; both the plain end-date text and the styled title are refreshed.
     */
    public void updateEndDateTextView(LocalDate endDate)
    {
        planDynamic.endDate = endDate;

        endDateTextView.setText(TrainingPlanUtil.formatCalendar(endDate));
        endTitleDateTextView.setText(getFormattedDateText(String.format(
                context.getResources().getString(R.string.end_date_title),
                TrainingPlanUtil.formatCalendar(planDynamic.endDate))));
    }

    /**
     * longDayIndex must be a valid index into weekDayMap; the chosen day is stored, shown, and
     * pushed to the selector so its long-day marking matches.
     */
    public void updateLongDayTextView(int longDayIndex)
    {
        longDay = TrainingPlanWeekdaySelectorController.weekDayMap[longDayIndex];
        longDayTextView.setText(getWeekDayTextOfCurrentLongDay());

        weekdaySelectorController.updateLongDay(longDay);
    }

    /**
     * The calendar is formatted to text and parsed back, so the stored calendar keeps only what
     * the text holds. The shown time comes from the argument, because the parameter shadows the
     * field. Each call replaces the switch listener with a new one.
     */
    public void updateNotificationTextView(Calendar notificationTime)
    {
        planDynamic.notificationReminderTime = getNotificationTimeText(notificationTime);
        this.notificationTime = Utils.setTimeInCalendar(new GregorianCalendar(), planDynamic.notificationReminderTime);
        DateTime notificationDateTime = new DateTime(notificationTime.getTimeInMillis());
        reminderTimeTextView.setText(notificationDateTime.getLocaleTime(context));

        reminderSwitchView.setOnCheckedChangeListener(new MyReminderSwitchListener());
    }

    /**
     * This only records the flag on planDynamic; the Done press compares it against the baseline
     * and decides whether to send it.
     */
    public void updateReminderSwitch(boolean isChecked)
    {
        planDynamic.notificationReminder = isChecked;
    }

    public class MyDoneOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // With no changes buildTpForPatch returns null; nothing is sent and the screen closes
            // as after a save.
            TrainingPlanDynamic patch = buildTpForPatch(false);
            if (patch == null)
            {
                if (tpCreatedCallback != null)
                {
                    tpCreatedCallback.onCreated(null, null);
                }
                return;
            }
            // The create callback is passed as it is now, which is null after unregister, so a
            // patch sent then reports to no one.
            trainingPlanDynamicManager.patchTrainingPlanDynamic(
                    patch,
                    planDynamic.getRef(),
                    tpCreatedCallback);
        }
    }

    public class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            updateReminderSwitch(isChecked);
            trainingPlanAnalyticHelper.sendToggleAnalyticEvent("training_plan_edit_plan", isChecked);

            if (isChecked)
            {
                // Both directions animate over 200 ms, and the final visibility is set only when
                // the animation ends, through the listener below.
                AnimUtils.expandView(switchLinearLayoutContainer, 200L, -1,
                        new MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType.ANIMATION_VISIBLE));
            }
            else
            {
                AnimUtils.collapseView(switchLinearLayoutContainer, 200L,
                        new MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType.ANIMATION_GONE));
            }
        }
    }

    /**
     * This applies the container's final visibility at animation end: GONE after a collapse and
     * VISIBLE after an expand.
     */
    public class MyReminderContainerAnimationListener implements Animation.AnimationListener
    {
        TrainingPlanScheduleController.AnimationType animationType;

        public MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType animationType)
        {
            this.animationType = animationType;
        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
            // Any other AnimationType value leaves the visibility unchanged.
            switch (animationType)
            {
                case ANIMATION_GONE:
                    switchLinearLayoutContainer.setVisibility(View.GONE);
                    break;

                case ANIMATION_VISIBLE:
                    switchLinearLayoutContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Nothing needs to happen when the animation repeats; the work is done in onAnimationEnd.
         */
        @Override
        public void onAnimationRepeat(Animation animation)
        {
        }

        /**
         * Nothing is done at animation start; the container's visibility changes only at the end.
         */
        @Override
        public void onAnimationStart(Animation animation)
        {
        }
    }

}
