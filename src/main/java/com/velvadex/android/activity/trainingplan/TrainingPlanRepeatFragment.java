/*
 * Screen for choosing how a training plan repeats (once, weekly or every two weeks), which
 * weekdays it runs on, and the date it ends. The caller passes the start date, end date, upper
 * bound, frequency and day flags through createArgs. onCreateSafe reads them, and onCreateViewSafe
 * builds the frequency rows, day checkboxes and end-date label from that state. Listeners update
 * frequency, endDate and chosenDays in place, and setDaysInterval disables weekdays that fall
 * outside a start-to-end span shorter than a week. onBackPressed returns the current selections as
 * the screen's result.
 */
package com.velvadex.android.activity.trainingplan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class TrainingPlanRepeatFragment extends BaseFragment {
    /**
     * Argument keys; three of them are reused as extra names on the result intent.
     */
    public static final String ARG_PLAN_SELECTED_DATE = "ARG_PLAN_SELECTED_DATE";
    public static final String ARG_PLAN_END_DATE = "ARG_PLAN_END_DATE";
    public static final String ARG_ORIGINAL_UPPER_BOUND = "ARG_ORIGINAL_UPPER_BOUND";
    public static final String ARG_FREQUENCY = "ARG_FREQUENCY";
    public static final String ARG_WEEK_DAYS = "ARG_WEEK_DAYS";
    @Inject
    TrainingPlanManager tpManager;
    // views
    private RelativeLayout tpFreqNone;
    private RelativeLayout tpFreqOneWeek;
    private RelativeLayout tpFreqTwoWeeks;
    private ImageView tpFreqNoneTick;
    private ImageView tpFreqOneWeekTick;
    private ImageView tpFreqTwoWeeksTick;
    private LinearLayout tpEndDateContainer;
    private TextView tpEndDate;
    private LinearLayout tpRepeatHide;

    // data
    private LocalDate endDate;
    /**
     * Latest date the end-date picker allows; set only from the arguments.
     */
    private LocalDate originalUpperBound;
    /**
     * Plan start date: the picker's minimum and the first day of the span in setDaysInterval.
     */
    private LocalDate selectedDate;
    /**
     * Null here makes onBackPressed report a cancelled result.
     */
    private TrainingPlanRepetitionFrequency frequency;
    private GregorianCalendar[] weekDays;
    /**
     * Built Sunday first and rotated to Monday first in onCreateViewSafe when the week starts on
     * Monday.
     */
    private List<String> dayStrings;
    private CheckBox tpDayOneTick;
    private CheckBox tpDayTwoTick;
    private CheckBox tpDayThreeTick;
    private CheckBox tpDayFourTick;
    private CheckBox tpDayFiveTick;
    private CheckBox tpDaySixTick;
    private CheckBox tpDaySevenTick;
    /**
     * Label ids in on-screen order; index i labels the i-th checkbox whatever the first day of the
     * week.
     */
    private int[] dayResIds = new int[]{R.id.tp_day_one,
            R.id.tp_day_two,
            R.id.tp_day_three,
            R.id.tp_day_four,
            R.id.tp_day_five,
            R.id.tp_day_six,
            R.id.tp_day_seven};
    /**
     * One flag per weekday, index 0 Monday through 6 Sunday. It is replaced wholesale by the
     * argument array, which must hold seven entries because every index from 0 to 6 is read.
     */
    private boolean[] chosenDays = new boolean[7];
    /**
     * Last checkbox whose checked state changed, so MyDayClickedListener can re-check it after the
     * click.
     */
    private CompoundButton checkPressed;
    /**
     * Calendar.DAY_OF_WEEK values reached within a span shorter than a week; rebuilt by
     * setDaysInterval.
     */
    private Set<Integer> allowedDays = new HashSet<>();
    private MyDayClickedListener myDayClickedListener = new MyDayClickedListener();
    private MyDaySelectedListener myDaySelectedListener = new MyDaySelectedListener();

    /**
     * weekDays uses the same Monday-first order as chosenDays. frequency and selectedDate must be
     * non-null for the view to build, and originalUpperBound must be non-null before the end-date
     * row is clicked.
     */
    public static Bundle createArgs(
            LocalDate selectedDate,
            LocalDate endDate,
            LocalDate originalUpperBound,
            TrainingPlanRepetitionFrequency repeatFrequency,
            boolean[] weekDays) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN_SELECTED_DATE, selectedDate);
        args.putParcelable(ARG_PLAN_END_DATE, endDate);
        args.putParcelable(ARG_ORIGINAL_UPPER_BOUND, originalUpperBound);
        args.putSerializable(ARG_FREQUENCY, repeatFrequency);
        args.putBooleanArray(ARG_WEEK_DAYS, weekDays);
        return args;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Without arguments the dates and frequency stay null and chosenDays keeps seven false
        // flags.
        if (getArguments() != null) {
            selectedDate = getArguments().getParcelable(ARG_PLAN_SELECTED_DATE);
            LocalDate date = getArguments().getParcelable(ARG_PLAN_END_DATE);
            originalUpperBound = getArguments().getParcelable(ARG_ORIGINAL_UPPER_BOUND);

            // The default one year from today is always computed but used only when no end date
            // was passed.
            Calendar tempCal = GregorianCalendar.getInstance();

            tempCal.add(Calendar.YEAR, 1);
            if (date == null) {
                date = LocalDate.fromCalendar(tempCal);
            }
            endDate = date;
            frequency = (TrainingPlanRepetitionFrequency) getArguments().getSerializable(
                    ARG_FREQUENCY);
            chosenDays = getArguments().getBooleanArray(ARG_WEEK_DAYS);
        }

        // Sunday-first order, matching Calendar.SUNDAY through SATURDAY.
        dayStrings = new ArrayList<String>() {{
            add(getString(R.string.day_sunday));
            add(getString(R.string.day_monday));
            add(getString(R.string.day_tuesday));
            add(getString(R.string.day_wednesday));
            add(getString(R.string.day_thursday));
            add(getString(R.string.day_friday));
            add(getString(R.string.day_saturday));
        }};
        weekDays = new GregorianCalendar[7];
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(getString(R.string.tp_repeat_activity));
        View v = inflater.inflate(R.layout.fragment_training_plan_repeat, container, false);

        GregorianCalendar cal =
                new GregorianCalendar(endDate.getYear(), endDate.getMonth(),
                        endDate.getDayOfMonth());
        cal.set(Calendar.DAY_OF_WEEK, Utils.isMondayFirstDayOfWeek() ? Calendar.MONDAY :
                Calendar.SUNDAY);

        for (int i = 0; i < 7; i++) {
            weekDays[i] = cal;
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        tpFreqNone = (RelativeLayout) v.findViewById(R.id.tp_repeat_freq_none_container);
        tpFreqOneWeek = (RelativeLayout) v.findViewById(R.id.tp_repeat_freq_one_week_container);
        tpFreqTwoWeeks =
                (RelativeLayout) v.findViewById(R.id.tp_repeat_freq_two_weeks_container);

        tpFreqNoneTick = (ImageView) v.findViewById(R.id.tp_repeat_freq_none_tick);
        tpFreqOneWeekTick = (ImageView) v.findViewById(R.id.tp_repeat_freq_one_week_tick);
        tpFreqTwoWeeksTick = (ImageView) v.findViewById(R.id.tp_repeat_freq_two_weeks_tick);

        tpEndDateContainer = (LinearLayout) v.findViewById(R.id.tp_end_date_container);
        tpEndDate = (TextView) v.findViewById(R.id.tp_end_date);

        tpRepeatHide = (LinearLayout) v.findViewById(R.id.tp_repeat_hide);

        tpDayOneTick = (CheckBox) v.findViewById(R.id.tp_day_one_tick);
        tpDayTwoTick = (CheckBox) v.findViewById(R.id.tp_day_two_tick);
        tpDayThreeTick = (CheckBox) v.findViewById(R.id.tp_day_three_tick);
        tpDayFourTick = (CheckBox) v.findViewById(R.id.tp_day_four_tick);
        tpDayFiveTick = (CheckBox) v.findViewById(R.id.tp_day_five_tick);
        tpDaySixTick = (CheckBox) v.findViewById(R.id.tp_day_six_tick);
        tpDaySevenTick = (CheckBox) v.findViewById(R.id.tp_day_seven_tick);

        // One listener serves all three frequency rows and tells them apart by view id.
        MyFrequencySelectedListener listener = new MyFrequencySelectedListener();

        tpFreqNone.setOnClickListener(listener);
        tpFreqOneWeek.setOnClickListener(listener);
        tpFreqTwoWeeks.setOnClickListener(listener);

        tpEndDateContainer.setOnClickListener(new MyDateClickListener());

        // dayStrings is built in onCreateSafe, so it survives view recreation; checking for Sunday
        // at index 0 keeps a second onCreateViewSafe from rotating it twice.
        if (Utils.isMondayFirstDayOfWeek()
                && dayStrings.get(0).equals(getString(R.string.day_sunday))) {
            dayStrings.add(dayStrings.remove(0));
        }

        // Label one gets Monday or Sunday depending on the rotation above.
        int i = 0;
        for (int dayResId : dayResIds) {
            TextView day = (TextView) v.findViewById(dayResId);
            day.setText(dayStrings.get(i++));
        }

        // frequency must be non-null, because a switch on a null enum throws NullPointerException.
        // ONCE also hides tpRepeatHide; WEEKLY and any other value fall to the default one-week
        // tick.
        switch (frequency) {
            case ONCE:
                tpFreqNoneTick.setVisibility(View.VISIBLE);
                tpRepeatHide.setVisibility(View.GONE);
                break;
            case BI_WEEKLY:
                tpFreqTwoWeeksTick.setVisibility(View.VISIBLE);
                break;
            default:
                tpFreqOneWeekTick.setVisibility(View.VISIBLE);
                break;
        }

        // Text is the full weekday name, a comma, then the locale's short date;
        // MyDateClickListener rebuilds the same text after a new pick.
        DateFormat dateFormat =
                DateFormat.getDateInstance(DateFormat.SHORT, getResources().getConfiguration().locale);
        Calendar date =
                new GregorianCalendar(endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("EEEE", getResources().getConfiguration().locale);
        String dateString = simpleDateFormat.format(date.getTime()) + ", " + dateFormat.format(
                date.getTime());
        tpEndDate.setText(dateString);

        // In Sunday-first layouts box one is Sunday and reads index 6, and each later box reads
        // one index lower; in Monday-first layouts box i reads index i.
        tpDayOneTick.setChecked(
                Utils.isMondayFirstDayOfWeek() ? chosenDays[0] : chosenDays[6]);
        tpDayTwoTick.setChecked(
                Utils.isMondayFirstDayOfWeek() ? chosenDays[1] : chosenDays[0]);
        tpDayThreeTick.setChecked(
                Utils.isMondayFirstDayOfWeek() ? chosenDays[2] : chosenDays[1]);
        tpDayFourTick.setChecked(
                Utils.isMondayFirstDayOfWeek() ? chosenDays[3] : chosenDays[2]);
        tpDayFiveTick.setChecked(
                Utils.isMondayFirstDayOfWeek() ? chosenDays[4] : chosenDays[3]);
        tpDaySixTick.setChecked(
                Utils.isMondayFirstDayOfWeek() ? chosenDays[5] : chosenDays[4]);
        tpDaySevenTick.setChecked(
                Utils.isMondayFirstDayOfWeek() ? chosenDays[6] : chosenDays[5]);

        // A CheckBox toggles its state before it dispatches the click, so these run after the
        // checked-change listeners below; MyDayClickedListener relies on that order.
        tpDayOneTick.setOnClickListener(myDayClickedListener);
        tpDayTwoTick.setOnClickListener(myDayClickedListener);
        tpDayThreeTick.setOnClickListener(myDayClickedListener);
        tpDayFourTick.setOnClickListener(myDayClickedListener);
        tpDayFiveTick.setOnClickListener(myDayClickedListener);
        tpDaySixTick.setOnClickListener(myDayClickedListener);
        tpDaySevenTick.setOnClickListener(myDayClickedListener);

        // Attached after the initial setChecked calls above, so those calls do not flip
        // chosenDays.
        tpDayOneTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDayTwoTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDayThreeTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDayFourTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDayFiveTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDaySixTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDaySevenTick.setOnCheckedChangeListener(myDaySelectedListener);

        // Runs last so that days outside a short span start out disabled and unchecked.
        setDaysInterval(v);
        return v;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        // onBackPressed always returns true, so a home press reports as consumed and any other
        // item as not handled.
        return item.getItemId() == android.R.id.home && onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        Intent data = new Intent();

        // If either value is missing the result is a cancelled, empty intent; otherwise the
        // selections go back under the argument keys.
        if (frequency == null || endDate == null) {
            setResult(Activity.RESULT_CANCELED, data);
        } else {
            data.putExtra(ARG_WEEK_DAYS, chosenDays);
            data.putExtra(ARG_FREQUENCY, frequency);
            data.putExtra(ARG_PLAN_END_DATE, endDate);
            setResult(Activity.RESULT_OK, data);
        }
        // Returning true consumes the back press after the screen finishes.
        this.finish();
        return true;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_custom_run_days";
    }

    /**
     * Each branch shows the tick only for the clicked row and hides the other two. frequency
     * changes only when one of the three rows is clicked.
     */
    private class MyFrequencySelectedListener implements View.OnClickListener {

        public void onClick(View v) {
            if (v.getId() == tpFreqNone.getId()) {
                tpFreqNoneTick.setVisibility(View.VISIBLE);
                frequency = TrainingPlanRepetitionFrequency.ONCE;

                // The isShown checks keep a repeated click from animating the section again.
                // Choosing ONCE collapses it, and either repeating option expands it.
                if (tpRepeatHide.isShown()) {
                    AnimUtils.collapseView(tpRepeatHide, 200, null);
                }
            } else {
                tpFreqNoneTick.setVisibility(View.GONE);
                if (!tpRepeatHide.isShown()) {
                    AnimUtils.expandView(tpRepeatHide, 200, null);
                }
            }

            if (v.getId() == tpFreqOneWeek.getId()) {
                tpFreqOneWeekTick.setVisibility(View.VISIBLE);
                frequency = TrainingPlanRepetitionFrequency.WEEKLY;
            } else {
                tpFreqOneWeekTick.setVisibility(View.GONE);
            }
            if (v.getId() == tpFreqTwoWeeks.getId()) {
                tpFreqTwoWeeksTick.setVisibility(View.VISIBLE);
                frequency = TrainingPlanRepetitionFrequency.BI_WEEKLY;
            } else {
                tpFreqTwoWeeksTick.setVisibility(View.GONE);
            }
            // An analytics failure is only logged, so the selection still takes effect.
            try {
                analytics.trackGenericEvent(
                        AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "set_repeat_interval",
                        "custom_plan");
            } catch (Exception e) {
                MmfLogger.error(
                        "Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SET_REPEAT_INTERVAL" + e);
            }
        }
    }

    /**
     * Opens a picker on the current endDate, bounded below by selectedDate and above by
     * originalUpperBound.
     */
    private class MyDateClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            DatePickerDialog dialog =
                    new DatePickerDialog(getActivity(), R.style.TrainingPlanDialog,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker datePicker, int year, int month,
                                                      int dayOfMonth) {
                                    // DatePicker months are zero-based and go straight into
                                    // LocalDate and back into GregorianCalendar, which is also
                                    // zero-based, so months stay consistent across this class.
                                    endDate = new LocalDate(year, month, dayOfMonth);

                                    DateFormat dateFormat =
                                            DateFormat.getDateInstance(DateFormat.SHORT,
                                                    getResources().getConfiguration().locale);
                                    Calendar date =
                                            new GregorianCalendar(endDate.getYear(), endDate.getMonth(),
                                                    endDate.getDayOfMonth());
                                    SimpleDateFormat simpleDateFormat =
                                            new SimpleDateFormat("EEEE",
                                                    getResources().getConfiguration().locale);
                                    String dateString = simpleDateFormat.format(date.getTime()) + ", "
                                            + dateFormat.format(date.getTime());
                                    tpEndDate.setText(dateString);

                                    // getView may return null here; setDaysInterval then updates
                                    // the boxes but not the label colours.
                                    setDaysInterval(getView());
                                }
                            }, endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());

            Calendar startDate =
                    new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(),
                            selectedDate.getDayOfMonth());

            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());

            Calendar maxDate =
                    new GregorianCalendar(originalUpperBound.getYear(), originalUpperBound.getMonth(),
                            originalUpperBound.getDayOfMonth());
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            dialog.setTitle(null);
            dialog.show();
        }
    }

    private class MyDayClickedListener implements View.OnClickListener {
        // forbids users to end up with 0 days selected because that is not a viable option
        @Override
        public void onClick(View v) {
            // MyDaySelectedListener has already flipped this box's flag, so the count reflects the
            // click. If no day remains, re-checking checkPressed fires that listener again and
            // restores the flag.
            int selectedCount = 0;
            for (boolean selected : chosenDays) {
                if (selected) {
                    selectedCount++;
                }
            }
            if (selectedCount == 0) {
                // Example: only Monday is ticked and the user unticks it; the count becomes 0,
                // Monday is re-checked, and chosenDays[0] is true again.
                checkPressed.setChecked(true);
                checkPressed = null;
            }
        }
    }

    private class MyDaySelectedListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * The listener flips the flag instead of copying isChecked. chosenDays therefore stays in
         * step only while every state change passes through here, including setChecked from
         * disableCheckMark and MyDayClickedListener.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each branch assigns selectedDay inside its index expression, leaving the chosenDays
            // index of the box for the analytics call.
            int selectedDay = 0;
            boolean isMondayFirstDay = Utils.isMondayFirstDayOfWeek();
            if (buttonView.getId() == tpDayOneTick.getId()) {
                // Box one is Monday (index 0) in Monday-first layouts and Sunday (index 6)
                // otherwise; the other branches shift in the same way.
                chosenDays[selectedDay = isMondayFirstDay ? 0 : 6] =
                        !chosenDays[selectedDay = isMondayFirstDay ? 0 : 6];
            } else if (buttonView.getId() == tpDayTwoTick.getId()) {
                chosenDays[selectedDay = isMondayFirstDay ? 1 : 0] =
                        !chosenDays[selectedDay = isMondayFirstDay ? 1 : 0];
            } else if (buttonView.getId() == tpDayThreeTick.getId()) {
                chosenDays[selectedDay = isMondayFirstDay ? 2 : 1] =
                        !chosenDays[selectedDay = isMondayFirstDay ? 2 : 1];
            } else if (buttonView.getId() == tpDayFourTick.getId()) {
                chosenDays[selectedDay = isMondayFirstDay ? 3 : 2] =
                        !chosenDays[selectedDay = isMondayFirstDay ? 3 : 2];
            } else if (buttonView.getId() == tpDayFiveTick.getId()) {
                chosenDays[selectedDay = isMondayFirstDay ? 4 : 3] =
                        !chosenDays[selectedDay = isMondayFirstDay ? 4 : 3];
            } else if (buttonView.getId() == tpDaySixTick.getId()) {
                chosenDays[selectedDay = isMondayFirstDay ? 5 : 4] =
                        !chosenDays[selectedDay = isMondayFirstDay ? 5 : 4];
            } else if (buttonView.getId() == tpDaySevenTick.getId()) {
                chosenDays[selectedDay = isMondayFirstDay ? 6 : 5] =
                        !chosenDays[selectedDay = isMondayFirstDay ? 6 : 5];
            }
            checkPressed = buttonView;

            try {
                // dayStrings and chosenDays differ in order only in Sunday-first layouts, where
                // (selectedDay + 1) % 7 converts between them: Monday 0 becomes 1, and Sunday 6
                // becomes 0.
                analytics.trackGenericEvent(
                        AnalyticsManager.EventCategory.TRAINING_PLANS,
                        chosenDays[selectedDay] ? "select_run_days"
                                : "remove_run_days",
                        dayStrings.get(isMondayFirstDay ? selectedDay : (selectedDay + 1) % 7));
            } catch (Exception e) {
                if (chosenDays[selectedDay]) {
                    MmfLogger.error(
                            "Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SELECT_RUN_DAYS" + e);
                } else {
                    MmfLogger.error(
                            "Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_REMOVE_RUN_DAYS" + e);
                }
            }
        }
    }

    /**
     * daysInInterval subtracts day-of-year values, so it only means something when both dates are
     * in the same year. That is why spans that cross a year, like spans of seven days or more,
     * leave every box available.
     */
    private void setDaysInterval(View view) {
        GregorianCalendar start =
                new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(),
                        selectedDate.getDayOfMonth());
        GregorianCalendar end =
                new GregorianCalendar(endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
        int daysInInterval = end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
        // Re-enabling first lets a wider span restore boxes that an earlier call disabled; those
        // boxes stay unchecked.
        tpDayOneTick.setEnabled(true);
        tpDayTwoTick.setEnabled(true);
        tpDayThreeTick.setEnabled(true);
        tpDayFourTick.setEnabled(true);
        tpDayFiveTick.setEnabled(true);
        tpDaySixTick.setEnabled(true);
        tpDaySevenTick.setEnabled(true);

        for (int resId : dayResIds) {
            // view is null when the fragment's view is gone; then only the boxes change.
            if (view != null) {
                TextView text = (TextView) view.findViewById(resId);
                text.setTextColor(getResources().getColor(R.color.black));
            }
        }
        // If end comes before start in the same year the difference is negative, the loop adds
        // nothing, and all seven boxes are disabled.
        if (daysInInterval < 7 && start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
            allowedDays.clear();
            // Example: start on day 100, a Wednesday, and end on day 102. daysInInterval is 2, i
            // runs 0, 1, 2 and adds Wednesday, Thursday and Friday, so the other four boxes are
            // disabled.
            for (int i = 0; i <= daysInInterval; i++) {
                allowedDays.add(start.get(Calendar.DAY_OF_WEEK));
                start.add(Calendar.DAY_OF_YEAR, 1);
            }
            // Each test maps a Calendar weekday to its box. Monday is box one in Monday-first
            // layouts and box two otherwise, and Sunday moves from box seven to box one.
            if (!allowedDays.contains(Calendar.MONDAY)) {
                disableCheckMark(view, Utils.isMondayFirstDayOfWeek() ? tpDayOneTick : tpDayTwoTick,
                        Utils.isMondayFirstDayOfWeek() ? dayResIds[0] : dayResIds[1]);
            }
            if (!allowedDays.contains(Calendar.TUESDAY)) {
                disableCheckMark(view,
                        Utils.isMondayFirstDayOfWeek() ? tpDayTwoTick : tpDayThreeTick, Utils
                                .isMondayFirstDayOfWeek() ? dayResIds[1] : dayResIds[2]);
            }
            if (!allowedDays.contains(Calendar.WEDNESDAY)) {
                disableCheckMark(view,
                        Utils.isMondayFirstDayOfWeek() ? tpDayThreeTick : tpDayFourTick, Utils
                                .isMondayFirstDayOfWeek() ? dayResIds[2] : dayResIds[3]);
            }
            if (!allowedDays.contains(Calendar.THURSDAY)) {
                disableCheckMark(view, Utils.isMondayFirstDayOfWeek() ? tpDayFourTick : tpDayFiveTick,
                        Utils.isMondayFirstDayOfWeek() ? dayResIds[3] : dayResIds[4]);
            }
            if (!allowedDays.contains(Calendar.FRIDAY)) {
                disableCheckMark(view, Utils.isMondayFirstDayOfWeek() ? tpDayFiveTick : tpDaySixTick,
                        Utils.isMondayFirstDayOfWeek() ? dayResIds[4] : dayResIds[5]);
            }
            if (!allowedDays.contains(Calendar.SATURDAY)) {
                disableCheckMark(view, Utils.isMondayFirstDayOfWeek() ? tpDaySixTick : tpDaySevenTick,
                        Utils.isMondayFirstDayOfWeek() ? dayResIds[5] : dayResIds[6]);
            }
            if (!allowedDays.contains(Calendar.SUNDAY)) {
                disableCheckMark(view,
                        Utils.isMondayFirstDayOfWeek() ? tpDaySevenTick : tpDayOneTick, Utils
                                .isMondayFirstDayOfWeek() ? dayResIds[6] : dayResIds[0]);
            }
        }
    }

    /**
     * Unchecking a ticked box fires MyDaySelectedListener, which clears that day's flag, so a
     * disabled day also drops out of chosenDays.
     */
    private void disableCheckMark(View view, CheckBox tick, int textResID) {
        tick.setChecked(false);
        tick.setEnabled(false);
        if (view != null) {
            TextView text = (TextView) view.findViewById(textResID);
            text.setTextColor(getResources().getColor(R.color.tpSubTextLightGray));
        }
    }
}
